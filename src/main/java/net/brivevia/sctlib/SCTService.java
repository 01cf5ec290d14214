/*
 * Background worker that turns each request intent into one SOAP-style HTTP POST and reports the
 * outcome by a broadcast limited to this app. onHandleIntent dispatches on the action. Each
 * handler reads the SCTAPIHelper request stored under "sctHelper", sends its envelope through
 * sendRequest, parses the reply as XML and reads named tags with getValue, then broadcasts a
 * result action. The bank-list handler forwards the raw reply text unparsed. Failures become
 * values rather than exceptions: sendRequest returns the exception text, parsing yields null, and
 * getValue returns "-".
 */
package net.brivevia.sctlib;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * As an IntentService it handles intents one at a time on a worker thread, so the blocking network
 * calls stay off the main thread and requests run in order.
 */
public class SCTService extends IntentService {

    private static final String TAG = "SCTService";

    public SCTService() {
        super("SCTService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or an unknown action does nothing and sends no broadcast.
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals("net.brivevia.sctlib.VALIDATE_MERCHANT")) {
                    validateMerchant(intent);
                } else if (action.equals("net.brivevia.sctlib.DO_TRANSACTION")) {
                    sctCardTransaction(intent);
                } else if (action.equals("net.brivevia.sctlib.EBANKING_LIST")) {
                    loadEbankingList(intent);
                } else if (action.equals("net.brivevia.sctlib.CHECK_STATUS")) {
                    checkStatus(intent);
                }
            }
        }
    }

    private void sctCardTransaction(final Intent mIntent) {
        Log.i(TAG, "sctCardTransaction: ");
        SCTAPIHelper mCardHelper = mIntent.getParcelableExtra("sctHelper");
        String mResult = sendRequest(mCardHelper);
        Element response = getResponseElement(mResult);
        // Any tag missing from the reply, or an unparseable reply, comes back as "-" rather than
        // null, so the activity's null check on STATUS_CODE does not catch these cases.
        String statusCode = getValue(response, "STATUS_CODE");
        String message = getValue(response, "MESSAGE");
        String gtwrefno = getValue(response, "GTWREFNO");
        String txnID = getValue(response, "MERCHANTTXNID");
        String txnSts = getValue(response, "PAYMENT_STATUS");
        Intent intent = new Intent("net.brivevia.sctlib.DO_TRANSACTION_RESULT");
        intent.putExtra("STATUS_CODE", statusCode);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("GTWREFNO", gtwrefno);
        intent.putExtra("MERCHANTTXNID", txnID);
        intent.putExtra("PAYMENT_STATUS", txnSts);
        // setPackage restricts delivery to receivers in this app.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    private void checkStatus(final Intent mIntent) {
        SCTAPIHelper mErrorHelper = mIntent.getParcelableExtra("sctHelper");
        String mResult = sendRequest(mErrorHelper);
        Element response = getResponseElement(mResult);

        String statusCode = getValue(response, "STATUS_CODE");
        String message = getValue(response, "MESSAGE");
        String gtwrefno = getValue(response, "GTWREFNO");
        String txnSts = getValue(response, "TRANSACTION_STATUS");
        String mDecs = getValue(response, "MERCHANT_DECS");
        String transactionId = getValue(response, "MERCHANT_TRANSACTIONID");

        // The result goes out under the same action string as the request, and the activity
        // listens for that action.
        Intent intent = new Intent("net.brivevia.sctlib.CHECK_STATUS");
        intent.putExtra("STATUS_CODE", statusCode);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("GTWREFNO", gtwrefno);
        intent.putExtra("TRANSACTION_STATUS", txnSts);
        intent.putExtra("MERCHANT_DECS", mDecs);
        intent.putExtra("MERCHANT_TRANSACTIONID", transactionId);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    private void validateMerchant(final Intent mIntent) {
        SCTAPIHelper apiHelper = mIntent.getParcelableExtra("sctHelper");
        String mResult = sendRequest(apiHelper);
        Element response = getResponseElement(mResult);
        String statusCode = getValue(response, "STATUS_CODE");
        String message = getValue(response, "MESSAGE");
        String mProcessID = getValue(response, "PROCESSID");
        String mReturnName = getValue(response, "MERCHANT_NAME");
        String mReturnRemarks = getValue(response, "REMARKS");

        Intent intent = new Intent("net.brivevia.sctlib.VALIDATE_MERCHANT_RESULT");
        intent.putExtra("STATUS_CODE", statusCode);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("PROCESSID", mProcessID);
        intent.putExtra("MERCHANT_NAME", mReturnName);
        intent.putExtra("REMARKS", mReturnRemarks);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    private void loadEbankingList(Intent mIntent) {
        SCTAPIHelper mMerchantHelper = mIntent.getParcelableExtra("sctHelper");
        String result = sendRequest(mMerchantHelper);
        Intent intent = new Intent("net.brivevia.sctlib.EBANKING_LIST_RESULT");
        // The reply is forwarded as raw text; when the request failed, this is the exception text,
        // which the activity then fails to parse.
        intent.putExtra("", result);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    /**
     * Takes the text of the first element with that tag anywhere below the root. A null root or a
     * missing tag throws and yields "-"; for example, a reply without GTWREFNO gives "-".
     */
    private String getValue(Element element, String mappingKey) {
        String returnValue;
        try {
            returnValue = element.getElementsByTagName(mappingKey).item(0).getTextContent();
        } catch (Exception e) {
            e.printStackTrace();
            returnValue = "-";
        }
        Log.i(TAG, "getValue: mappingKey: " + mappingKey + "" + "returnValue: " + returnValue);
        return returnValue;
    }

    private Document convertStringToDocument(String xmlStr) {
        DocumentBuilderFactory factory;
        DocumentBuilder builder;
        Document doc;
        factory = DocumentBuilderFactory.newInstance();

        try {
            builder = factory.newDocumentBuilder();
            doc = builder.parse(new InputSource(new StringReader(xmlStr)));
            return doc;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Element getData(String xmlStr) throws IOException {
        Document doc = convertStringToDocument(xmlStr);
        if (doc == null) return null;
        return (Element) doc.getChildNodes().item(0);
    }

    /**
     * Allows 10 s to connect and 15 s between reads, and asks for Expect: 100-continue. The SOAP
     * action and XML content type come from the helper with its UTF-8 envelope.
     */
    private String sendRequest(SCTAPIHelper mHelper) {
        String result;
        try {
            HttpClient httpClient = new DefaultHttpClient();
            HttpParams myParams = httpClient.getParams();
            HttpConnectionParams.setConnectionTimeout(myParams, 10000);
            HttpConnectionParams.setSoTimeout(myParams, 15000);
            HttpProtocolParams.setUseExpectContinue(httpClient.getParams(), true);
            HttpPost httpPost = new HttpPost(mHelper.url);
            httpPost.setHeader("soapaction", mHelper.soapAction);
            httpPost.setHeader("Content-Type", "text/xml; charset=utf-8");
            HttpEntity entity = new StringEntity(mHelper.envelope, "UTF-8");
            httpPost.setEntity(entity);
            ResponseHandler<String> responseHandler = new ResponseHandler<String>() {
                @Override
                public String handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
                    HttpEntity entity = response.getEntity();
                    StringBuffer out = new StringBuffer();
                    byte[] b = EntityUtils.toByteArray(entity);
                    // The bytes are decoded with the platform default charset, not a charset
                    // declared by the response.
                    out.append(new String(b, 0, b.length));
                    return out.toString();
                }
            };
            result = httpClient.execute(httpPost, responseHandler);
            // The connection manager is shut down only when execute returns normally.
            httpClient.getConnectionManager().shutdown();

        } catch (Exception e) {
            // Any failure returns the exception's text instead of XML, so parsing later yields
            // null and every getValue returns "-".
            result = e.toString();
        }
        return result;
    }

    /**
     * Returns null when the reply is not parseable XML; exceptions are swallowed here.
     */
    private Element getResponseElement(String mResult) {
        Element response = null;
        try {
            response = getData(mResult);
        } catch (Exception ignored) {

        }
        return response;
    }

}

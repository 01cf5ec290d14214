package net.brivevia.sctlib;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds one SOAP request for SCTService. Each request method fills url, soapAction and envelope
 * and returns this helper, which then travels to the service as the "sctHelper" extra; only those
 * three fields are parcelled.
 */
public class SCTAPIHelper implements Parcelable {

    public String url;
    public String soapAction;
    public String envelope;

    /**
     * These are not parcelled, so a copy rebuilt from a Parcel holds null merchant fields and
     * cannot build a correct new request.
     */
    private String merchantId;
    private String merchantUsername;

    public SCTAPIHelper(Context context) {
        SCTMerchantCredentials credentials = new SCTMerchantCredentials(context);
        merchantId = credentials.getMerchantId();
        merchantUsername = credentials.getMerchantUsername();
        // The sandbox flag is read once here; changing it later does not move an existing helper.
        url = SCTHelper.serviceURL(credentials.isSandbox());
    }

    /**
     * Read order must match writeToParcel: url, soapAction, envelope.
     */
    protected SCTAPIHelper(Parcel in) {
        url = in.readString();
        soapAction = in.readString();
        envelope = in.readString();
    }

    /**
     * Answered with STATUS_CODE, MESSAGE, PROCESSID, MERCHANT_NAME and REMARKS.
     */
    public SCTAPIHelper validateMerchant(String merchantTxnId, String amount, String description) {
        return build("ValidateMerchant",
                "MerchantTxnID", merchantTxnId,
                "Amount", amount,
                "Description", description);
    }

    /**
     * cardData is the hex AES payload from the card screen. Answered with STATUS_CODE, MESSAGE,
     * GTWREFNO, MERCHANTTXNID and PAYMENT_STATUS.
     */
    public SCTAPIHelper doCardTransaction(String merchantTxnId, String amount, String description,
                                          String cardData, String processId) {
        // Elements go out in the order of these pairs.
        return build("DoCardTransaction",
                "ProcessID", processId,
                "MerchantTxnID", merchantTxnId,
                "Amount", amount,
                "Description", description,
                "CardData", cardData);
    }

    /**
     * Answered with STATUS_CODE, MESSAGE, GTWREFNO, TRANSACTION_STATUS, MERCHANT_DECS and
     * MERCHANT_TRANSACTIONID.
     */
    public SCTAPIHelper checkStatus(String merchantTxnId, String gatewayRefNo) {
        return build("CheckTransactionStatus",
                "MerchantTxnID", merchantTxnId,
                "GTWREFNO", gatewayRefNo);
    }

    /**
     * The reply is read by position, not by tag (SCTPaymentActivity.getVal): Envelope, Body,
     * the response element and the result element each as the first child, then one element per
     * bank whose first three children are the bank code, the bank name and the logo URL. The
     * reply must carry no whitespace between elements.
     */
    public SCTAPIHelper loadEbankList() {
        return build("GetEBankList");
    }

    /**
     * Every operation carries the merchant id and username first, then the given name/value
     * pairs in order.
     */
    private SCTAPIHelper build(String operation, String... params) {
        StringBuilder body = new StringBuilder();
        appendParam(body, "MerchantID", merchantId);
        appendParam(body, "MerchantUsername", merchantUsername);
        // Pairs are read two at a time; an odd trailing name is dropped without error, e.g.
        // build("X", "A", "1", "B") sends only A.
        for (int i = 0; i + 1 < params.length; i += 2) {
            appendParam(body, params[i], params[i + 1]);
        }
        // Each call overwrites soapAction and envelope, so one helper holds only the last request
        // built.
        soapAction = SCTHelper.SOAP_NAMESPACE + "/" + operation;
        // Values pass through escape; element names and the operation are written as given.
        envelope = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body>"
                + "<" + operation + " xmlns=\"" + SCTHelper.SOAP_NAMESPACE + "\">"
                + body
                + "</" + operation + ">"
                + "</soap:Body>"
                + "</soap:Envelope>";
        return this;
    }

    /**
     * A null value is sent as an empty element.
     */
    private static void appendParam(StringBuilder body, String name, String value) {
        body.append('<').append(name).append('>')
                .append(escape(value))
                .append("</").append(name).append('>');
    }

    private static String escape(String value) {
        // A null value and an empty one are sent alike.
        if (value == null) return "";
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // e.g. R&D <x> becomes R&amp;D &lt;x&gt;.
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&apos;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(soapAction);
        dest.writeString(envelope);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild the helper from the "sctHelper" extra.
     */
    public static final Creator<SCTAPIHelper> CREATOR = new Creator<SCTAPIHelper>() {
        @Override
        public SCTAPIHelper createFromParcel(Parcel in) {
            return new SCTAPIHelper(in);
        }

        @Override
        public SCTAPIHelper[] newArray(int size) {
            return new SCTAPIHelper[size];
        }
    };
}

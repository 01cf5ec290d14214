/*
 * Runs the payment screen. On each resume it registers a receiver for four result broadcasts,
 * checks that an amount and a transaction id were supplied, and asks SCTService to validate the
 * merchant. Each request to the service (validation, card payment, status check, bank list) shows
 * a loading dialog and starts the service with a request object built by SCTAPIHelper. The
 * receiver closes that dialog, reads the broadcast extras and swaps a fragment into R.id.dummy.
 * The process id and merchant name returned by a successful validation are kept in fields that
 * later card, web and main-screen calls reuse, so validation has to succeed first. setSCTResult
 * hands the outcome back to the caller and finishes the activity.
 */
package net.brivevia.sctlib;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import net.brivevia.sctlib.fragments.SCTBankListFragment;
import net.brivevia.sctlib.fragments.SCTCardFragment;
import net.brivevia.sctlib.fragments.SCTLoadingFragment;
import net.brivevia.sctlib.fragments.SCTMainFragment;
import net.brivevia.sctlib.fragments.SCTResultFragment;
import net.brivevia.sctlib.fragments.SCTWebViewFragment;
import net.brivevia.sctlib.utils.SCTUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class SCTPaymentActivity extends SCTActivity {
    private static final String TAG = "SCTPaymentActivity";
    /**
     * Type codes accepted by openFragment; BANK_LIST_FRAGMENT is matched there but opens nothing.
     */
    public static final int BANK_LIST_FRAGMENT = 16, CARD_FRAGMENT = 32, MAIN_FRAGMENT = 48;
    /**
     * Index into errorMsg of the first missing input, or -1 when every input is present.
     */
    private int errorPos = -1;
    private String mAmt = "";
    private String mDes = "";
    private String mTnxID = "";
    private String mProcessID = "";
    private String mRemarks = "";
    private String mMerchantName = "";
    /**
     * Set once validation has an outcome, either a status code from the service or a local input
     * error; while it is false, every onResume starts validation again.
     */
    private boolean mValidationAnswered = false;
    /**
     * Labels in the same order as the array passed to checkValidParams: index 0 is the amount,
     * index 1 the transaction id.
     */
    private String[] errorMsg = {"Amount", "Transaction ID"};


    /**
     * Parses the whole string as one DOM document; any exception from building or parsing is
     * printed and turns into a null return.
     */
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

    /**
     * Walks the first child three levels down, then reads each child of that node as one bank
     * record whose first three children give id, un and sn in that order. Records with no children
     * are skipped. A null root, or a node that is not an Element, throws; the receiver catches
     * that and reports the list as failed.
     */
    private ArrayList<SCTEBank> getVal(Element data) {
        Element n1 = (Element) data.getChildNodes().item(0);
        Element n2 = (Element) n1.getChildNodes().item(0);
        Element n3 = (Element) n2.getChildNodes().item(0);
        NodeList nodes = n3.getChildNodes();
        ArrayList<SCTEBank> listItems = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            Element node = (Element) nodes.item(i);
            NodeList item = node.getChildNodes();
            if (item.getLength() > 0) {
                String id = filterData(item.item(0));
                String un = filterData(item.item(1));
                String sn = filterData(item.item(2));
                listItems.add(new SCTEBank(id, un, sn));
            }
        }
        return listItems;
    }


    private String filterData(Node data) {
        return SCTUtils.filterData(data);
    }

    /**
     * Returns the document's first child as the root element, or null when parsing failed.
     */
    private Element getData(String xmlStr) throws IOException {
        Document doc = convertStringToDocument(xmlStr);
        if (doc == null) return null;
        return (Element) doc.getChildNodes().item(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sctlib_activity_sctpayment);

        // Extras missing from the intent come back as null; checkValidParams treats those the same
        // as empty strings.
        if (getIntent() != null) {
            mAmt = getIntent().getStringExtra("amount");
            mDes = getIntent().getStringExtra("description");
            mTnxID = getIntent().getStringExtra("transcation_id");
        }

        // Saved state wins over the launching intent. A key the bundle lacks keeps the intent's
        // value.
        if (savedInstanceState != null) {
            mAmt = savedInstanceState.getString("amount", mAmt);
            mDes = savedInstanceState.getString("description", mDes);
            mTnxID = savedInstanceState.getString("transcation_id", mTnxID);
        }
        setupToolbar();

    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        // When the theme already gives an action bar, the layout toolbar is hidden. Otherwise the
        // toolbar becomes the action bar, so getSupportActionBar below is non-null in both
        // branches.
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        } else {
            toolbar.setVisibility(View.GONE);
        }

        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.sctlib_primaryColor));
        getSupportActionBar().setTitle(getString(R.string.sctlib_sctName));

        // setStatusBarColor exists only from API 21, and it takes effect only with the
        // system-bar-background flag set first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#141668"));
        }
    }

    /**
     * Posted to the UI thread so that any thread can call it. The result goes to the parent
     * activity when this one is embedded, then the activity finishes.
     */
    public void setSCTResult(final Intent intent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getParent() == null) {
                    setResult(RESULT_OK, intent);
                } else {
                    getParent().setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so the user must choose. TERMINATE
     * returns the cancelled result, while CONTINUE only closes the dialog.
     */
    public void alertAndTerminate() {
        new AlertDialog.Builder(this)
                .setTitle("Alert!")
                .setCancelable(false)
                .setMessage("You have not Completed the transaction ( " + mTnxID + " ).\nDo you wish to terminate the Transaction?")
                .setPositiveButton("TERMINATE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelledAndTerminated();
                    }
                })
                .setNegativeButton("CONTINUE", null)
                .create().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is live only between onResume and onPause, so broadcasts sent while the
        // screen is paused are lost.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("net.brivevia.sctlib.VALIDATE_MERCHANT_RESULT");
        intentFilter.addAction("net.brivevia.sctlib.DO_TRANSACTION_RESULT");
        intentFilter.addAction("net.brivevia.sctlib.EBANKING_LIST_RESULT");
        intentFilter.addAction("net.brivevia.sctlib.CHECK_STATUS");
        // From API 33 a dynamic receiver must state whether it is exported. Not exported limits it
        // to this app, matching the service's setPackage on each broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(sct_receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(sct_receiver, intentFilter);
        }
        // Validation reruns on resume until its answer has arrived, so returning from another
        // screen keeps the current fragment, and an answer lost while paused is asked again.
        if (mValidationAnswered) return;
        // Example: amount "100" with an empty transaction id returns 1, so code 3011 is shown with
        // "Transaction ID is Empty.Please provide Transaction ID".
        errorPos = checkValidParams(new String[]{mAmt, mTnxID});
        if (errorPos == -1) {
            showLoadingFragment("Validating Merchant...");
            validateMerchant();
        } else {
            // Marking the input error as answered keeps later resumes on the error screen instead
            // of retrying.
            mValidationAnswered = true;
            showResultFragment("3011", errorMsg[errorPos].concat(" is Empty.Please provide " + errorMsg[errorPos]), "", "", "");
        }
    }

    @Override
    protected void onPause() {

        // Must stay paired with the registration in onResume, because unregistering a receiver
        // that is not registered throws.
        unregisterReceiver(sct_receiver);
        super.onPause();
    }

    private void validateMerchant() {
        // Without the permission, request code 9 is raised and no service call is made on this
        // path.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.INTERNET}, 9);
        } else {
            Intent intent = new Intent(this, SCTService.class);
            // The service reads this request object back under the "sctHelper" key.
            intent.putExtra("sctHelper", new SCTAPIHelper(this).validateMerchant(mTnxID, mAmt, mDes));
            intent.setAction("net.brivevia.sctlib.VALIDATE_MERCHANT");
            startService(intent);
        }
    }

    private BroadcastReceiver sct_receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The loading dialog is closed for every broadcast, including ones that are ignored
            // below.
            dismiss();
            String action = intent.getAction();
            Log.i(TAG, "onReceive: action: " + action);

            // Maps each action to 0–3; an unknown action stays -1 and falls through to the default
            // case.
            int mAction = -1;
            if (action == null) return;
            switch (action) {
                case "net.brivevia.sctlib.VALIDATE_MERCHANT_RESULT":
                    mAction = 0;
                    break;
                case "net.brivevia.sctlib.DO_TRANSACTION_RESULT":
                    mAction = 1;
                    break;
                case "net.brivevia.sctlib.EBANKING_LIST_RESULT":
                    mAction = 2;
                    break;
                case "net.brivevia.sctlib.CHECK_STATUS":
                    mAction = 3;
                    break;
            }

            switch (mAction) {
                case 0:
                    String statusCode = intent.getStringExtra("STATUS_CODE");
                    // A broadcast without a status code leaves mValidationAnswered false, so the
                    // next resume asks again.
                    if (statusCode == null) return;
                    mValidationAnswered = true;
                    String message = intent.getStringExtra("MESSAGE");
                    // Status "0" means success. The process id and merchant name are kept for card
                    // and web payments and for reopening the main fragment.
                    if (statusCode.equals("0")) {
                        mProcessID = intent.getStringExtra("PROCESSID");
                        mMerchantName = intent.getStringExtra("MERCHANT_NAME");
                        intent.getStringExtra("REMARKS");
                        openMainFragment(mMerchantName);
                    } else {
                        showResultFragment(statusCode, message, "", "", "");
                    }
                    break;
                case 1:
                    statusCode = intent.getStringExtra("STATUS_CODE");
                    if (statusCode == null) return;
                    message = intent.getStringExtra("MESSAGE");
                    // Only on success are the gateway reference, merchant transaction id and
                    // payment status passed to the result screen; other codes show just the
                    // message.
                    if (statusCode.equals("0")) {
                        String gtwrefno = intent.getStringExtra("GTWREFNO");
                        String merchantId = intent.getStringExtra("MERCHANTTXNID");
                        String paymetStatus = intent.getStringExtra("PAYMENT_STATUS");
                        showResultFragment(statusCode, message, gtwrefno, merchantId, paymetStatus);
                    } else {
                        showResultFragment(statusCode, message, "", "", "");
                    }
                    break;
                case 2:
                    // The raw reply XML arrives under the same extra key that
                    // SCTService.loadEbankingList writes. A parse or shape failure leaves items
                    // null and shows the failure screen.
                    String result = intent.getStringExtra("");
                    ArrayList<SCTEBank> items = null;
                    try {
                        items = getVal(getData(result));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (items == null) {
                        showResultFragment("", "Failed to Load EBank List", "", "", "");
                        return;
                    }
                    openEbankingListFragment(items);
                    break;
                case 3:
                    statusCode = intent.getStringExtra("STATUS_CODE");
                    if (statusCode == null) return;
                    message = intent.getStringExtra("MESSAGE");
                    // On success the MERCHANT_DECS text fills the result's message slot in place
                    // of MESSAGE.
                    if (statusCode.equals("0")) {
                        String gtwrefno = intent.getStringExtra("GTWREFNO");
                        String tnxstatus = intent.getStringExtra("TRANSACTION_STATUS");
                        String rmrks = intent.getStringExtra("MERCHANT_DECS");
                        String merchentTxnId = intent.getStringExtra("MERCHANT_TRANSACTIONID");
                        showResultFragment(statusCode, rmrks, gtwrefno, merchentTxnId, tnxstatus);
                    } else {
                        showResultFragment(statusCode, message, "", "", "");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The status query pairs the stored merchant transaction id with the id passed in.
     */
    public void checkTransactionStatus(String transactionID) {
        showLoadingFragment("Checking Transaction Status");
        Intent intent = new Intent(this, SCTService.class);
        intent.putExtra("sctHelper", new SCTAPIHelper(this).checkStatus(mTnxID, transactionID));
        intent.setAction("net.brivevia.sctlib.CHECK_STATUS");
        startService(intent);
    }

    /**
     * Sends the stored process id, so this depends on a prior successful validation.
     */
    public void cardTransaction(String cardData) {
        showLoadingFragment("Please Wait...");
        Intent intent = new Intent(this, SCTService.class);
        intent.setAction("net.brivevia.sctlib.DO_TRANSACTION");
        intent.putExtra("sctHelper", new SCTAPIHelper(this).doCardTransaction(mTnxID, mAmt, mDes, cardData, mProcessID));
        startService(intent);
    }

    /**
     * Replaces the content without a back-stack entry, so back does not return to the screen it
     * replaced.
     */
    public void openWebFragment(String url) {
        getSupportFragmentManager().beginTransaction().replace(R.id.dummy, SCTWebViewFragment.newInstance(url, mAmt, "Payment", mProcessID, mTnxID)).commit();
    }

    public void loadEbankingList() {
        showLoadingFragment("Loading Bank List");
        Intent intent = new Intent(this, SCTService.class);
        intent.putExtra("sctHelper", new SCTAPIHelper(this).loadEbankList());
        intent.setAction("net.brivevia.sctlib.EBANKING_LIST");
        startService(intent);
    }

    /**
     * The card screen goes on the back stack, so back returns to the screen it replaced. The main
     * screen is rebuilt from the stored merchant name.
     */
    public void openFragment(int mType) {
        switch (mType) {
            case BANK_LIST_FRAGMENT:
                break;
            case CARD_FRAGMENT:
                dismiss();
                getSupportFragmentManager().beginTransaction().replace(R.id.dummy, SCTCardFragment.newInstance(mAmt, mRemarks)).addToBackStack("SCTCardFragment").commit();
                break;
            case MAIN_FRAGMENT:
                openMainFragment(mMerchantName);
                break;
        }
    }

    private void openEbankingListFragment(ArrayList<SCTEBank> items) {
        dismiss();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.sctlib_enter, R.anim.sctlib_exit);
        fragmentTransaction.replace(R.id.dummy, SCTBankListFragment.newInstance(items)).addToBackStack("SCTBankListFragment").commit();
    }

    /**
     * The most recently shown loading dialog. Each showLoadingFragment overwrites it, so dismiss
     * closes only the latest one.
     */
    SCTLoadingFragment loadingFragment;

    public void showLoadingFragment(String msg) {
        loadingFragment = SCTLoadingFragment.newInstance(msg);
        loadingFragment.show(getSupportFragmentManager(), "Loading");
    }

    /**
     * Replaces without a back-stack entry, making the main screen the base of the flow.
     */
    private void openMainFragment(String title) {
        dismiss();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        SCTMainFragment fragment = SCTMainFragment.newInstance(title);
        fragmentTransaction.replace(R.id.dummy, fragment).commit();
    }

    /**
     * Every outcome screen goes through here. It replaces the current content with no back-stack
     * entry, after closing any loading dialog.
     */
    private void showResultFragment(String code, String msg, String gateway, String mtxnID, String state) {
        dismiss();
        getSupportFragmentManager().beginTransaction().replace(R.id.dummy, SCTResultFragment.newInstance(code, msg, gateway, mtxnID, state)).commit();
    }

    /**
     * Returns the index of the first null or empty entry, or -1 when all are non-empty. Example:
     * {"100", null} returns 1.
     */
    private int checkValidParams(String[] params) {
        int count = 0;
        for (String mParam : params) {
            if (mParam == null) {
                return count;
            } else if (TextUtils.isEmpty(mParam)) {
                return count;
            } else {
                count++;
            }
        }
        return -1;
    }

    /**
     * Cancellation reports status 3011, the same code used for missing input, with empty gateway
     * and transaction fields.
     */
    public void cancelledAndTerminated() {
        Intent i = new Intent();
        i.putExtra("SCT_STATUS_CODE", "3011");
        i.putExtra("SCT_MESSAGE", "Transaction Cancelled");
        i.putExtra("SCT_GTWREFNO", "");
        i.putExtra("SCT_TRANSACTIONID", "");
        setSCTResult(i);
    }

    /**
     * loadingFragment is still null when no dialog was shown, as on the input-error path. The
     * exception is printed and ignored, so callers can always call this.
     */
    private void dismiss() {
        try {
            loadingFragment.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

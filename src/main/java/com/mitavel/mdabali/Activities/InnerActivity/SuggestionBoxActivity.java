/*
 * Lets the user send a suggestion, complaint or question to a chosen branch category, and shows
 * past conversations on a second tab. onCreate wires the views and reads the saved language and
 * user info. It then fetches branch categories, and also conversations when connected. Every
 * request turns a JSON object into a JWT, base64-encodes it a configured number of times and sends
 * it through RestClient. Submitting needs text and a checked chip, then a PIN dialog maps the chip
 * to a type code and posts the query with the selected branch code. All requests share one
 * progress dialog.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.Chatbot.Adapter.ConversationsAdapter;
import com.mitavel.mdabali.Activities.Chatbot.Model.BranchesModel;
import com.mitavel.mdabali.Activities.Chatbot.Model.ConversationsModel;
import com.mitavel.mdabali.Activities.Chatbot.Model.CustomerQueryModel;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Presenter.PostSuggestionPresenter;
import com.mitavel.mdabali.PresenterImpl.PostSuggestionPresenterImpl;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.View.IPostSuggestionView;
import com.mitavel.mdabali.Wiring.AppFunction;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.Response;

public class SuggestionBoxActivity extends AppCompatActivity implements IPostSuggestionView {

    EditText mDetailsEditText;
    Button mSubmit;
    TransparentProgressDialog mProgressDialog;
    PostSuggestionPresenter postSuggestionPresenter;

    /**
     * suggestionType holds the code "1", "2" or "3" that the PIN dialog derives from
     * type_suggestion.
     */
    String pin, suggestionType;
    RegisterReturn registerReturn;
    AlertDialog alertDialog;

    ConnectionDetector connectionDetector;
    String selectedLanguage;
    String[] typesOfSuggestion = {"Suggestion", "Complaint", "Question",};
    /**
     * Stays empty until a chip is checked; the submit button refuses to continue while it is
     * empty.
     */
    String type_suggestion = "";
    ImageView iv_suggestionBox_back;

    ChipGroup chipGroupCal;
    Chip date_today;
    /**
     * Sent under the "IMEI" key in the conversation and query requests.
     */
    String imei;

    @BindView(R.id.ll_form)
    LinearLayout llForm;
    @BindView(R.id.btn_form)
    Button btnForm;
    @BindView(R.id.btn_conversations)
    Button btnConversations;
    @BindView(R.id.swl_conversation)
    SwipeRefreshLayout swlConversations;
    @BindView(R.id.sp_Branches)
    Spinner spBranches;
    @BindView(R.id.rv_conversations)
    RecyclerView rvConversations;

    ConversationsAdapter conversationsAdapter;
    /**
     * Holds the latest conversation data received in getConversationDetails.
     */
    ArrayList<ConversationsModel.Data> dataArrayList;

    /**
     * Sent as the "conversations" value of each new query, which always uses thread_id "0".
     */
    ArrayList<String> emptyThreadList = new ArrayList<>();
    /**
     * Filled from the branches response; spinner positions index into it, so it must stay in the
     * same order as the spinner labels.
     */
    ArrayList<BranchesModel.Data> suggestionBranchList;

    /**
     * Updated on each spinner selection and sent as category_code; it is null until the spinner
     * reports a selection.
     */
    String branchCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion_box);
        ButterKnife.bind(this);
        TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(this);

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        imei = telephonyInfo.getImsiSIM1(); //set imei here

        connectionDetector = new ConnectionDetector(this);
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();

        Gson gson = new Gson();
        String json = GlobalState.singleton.getPREFS_VALID_USER_INFO();
        // The request builders below parse the saved user-info JSON again to get the mobile
        // number, rather than reading this field.
        registerReturn = gson.fromJson(json, RegisterReturn.class);


        mDetailsEditText = (EditText) findViewById(R.id.activity_suggestion_box_details_edit_text);
        mSubmit = (Button) findViewById(R.id.activity_suggestion_box_submit_button);

        iv_suggestionBox_back = (ImageView) findViewById(R.id.iv_suggestionBox_back);
        iv_suggestionBox_back.setOnClickListener(v -> onBackPressed());

        chipGroupCal = (ChipGroup) findViewById(R.id.chipGroupSuggestion);
        // Maps the checked chip's label to one of three localized strings, and any label other
        // than suggestion or complaint counts as a question. When the check is cleared, checkedId
        // is View.NO_ID and findViewById returns null. The resulting NullPointerException is
        // caught and logged, and type_suggestion keeps its last value.
        chipGroupCal.setOnCheckedChangeListener((group, checkedId) -> {
            Chip chip = group.findViewById(checkedId);
            try {

                if (chip.getText().toString().equals(getResources().getString(R.string.suggestion))) {
                    type_suggestion = getResources().getString(R.string.suggestion);
                } else if (chip.getText().toString().equals(getResources().getString(R.string.complaint))) {
                    type_suggestion = getResources().getString(R.string.complaint);
                } else {
                    type_suggestion = getResources().getString(R.string.question);
                }

            } catch (Exception e) {
                Log.e("toasttt", String.valueOf(e.getLocalizedMessage()));
            }
        });

        // The dialog and presenter must exist before getBranches runs, because getBranches shows
        // the dialog at once.
        mProgressDialog = new TransparentProgressDialog(this);
        postSuggestionPresenter = new PostSuggestionPresenterImpl(this);
        onClickButton();
        getBranches();

        spBranches.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes suggestionBranchList directly, which works because
                // setBranchesSpinner builds the labels in that list's order.
                branchCode = suggestionBranchList.get(position).getCode();
                Log.d("branchCode", branchCode);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The branch request above goes out regardless; only the conversation fetch depends on the
        // connection check.
        if (connectionDetector.isConnected()) {
            swlConversations.setRefreshing(false);
            getConversationDetails();
        } else {
            swlConversations.setRefreshing(false);
            android.widget.Toast.makeText(SuggestionBoxActivity.this, "Sorry, No Internet Connection", android.widget.Toast.LENGTH_SHORT).show();
        }


        // Pull-to-refresh reruns the conversation fetch, and every outcome of that fetch turns the
        // refreshing indicator off again.
        swlConversations.setOnRefreshListener(() -> {
            swlConversations.setRefreshing(true);
            getConversationDetails();
        });

        chatbotTypeClick();


    }

    /**
     * Sends the cooperative id, the user's mobile number and a language code to the
     * branch-category endpoint, then fills the spinner on success. The language is "NP" when the
     * saved language equals "ne" ignoring case, and "EN" otherwise.
     */
    private void getBranches() {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("language", selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON becomes a JWT, then base64 is applied AppConstant.JWT_ENCODE_DECODE_LOOP times;
        // the result is the string passed with the URL below.
        String encoded = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("encoded==>>", encoded);

        String url = "https://mobilebanking.example/mobilebanking/api/v2/fetchBranchCategories";

        String decodedMsg1, decoded;
        // Reverses the encoding only to log the decoded JWT; the decoded value is not sent.
        decodedMsg1 = AppFunction.base64DecodeNtimes(encoded, AppConstant.JWT_ENCODE_DECODE_LOOP);
        decoded = AppFunction.decodeToJWT(decodedMsg1);
        Log.d("decoded==>>", decoded);

        // enqueue sends the request asynchronously, and every callback path below dismisses the
        // progress dialog.
        RestClient.getClient().getSuggestionBranches(url, encoded).enqueue(new Callback<BranchesModel>() {
            @Override
            public void onResponse(Response<BranchesModel> response) {

                // response.body() is null on a non-2xx reply, so that case is reported here since
                // it does not reach onFailure.
                if (response.body() == null) {
                    mProgressDialog.dismiss();
                    android.widget.Toast.makeText(SuggestionBoxActivity.this, "Server/Network Issue", android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
                // The status must equal "success" exactly; any other status shows the server's own
                // message as a toast.
                if (response.body().getStatus().equals("success")) {
                    mProgressDialog.dismiss();
                    Log.d("branchesss", new Gson().toJson(response.body()));
                    suggestionBranchList = response.body().getData();
                    Log.d("suggestionBranchList", new Gson().toJson(dataArrayList));
                    setBranchesSpinner(suggestionBranchList);
                } else {

                    mProgressDialog.dismiss();
                    Log.d("sndmsdnbsd", response.body().getMessage());
                    android.widget.Toast.makeText(SuggestionBoxActivity.this, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Throwable t) {
                mProgressDialog.dismiss();
                Log.d("failure", String.valueOf(t.getLocalizedMessage()));
                android.widget.Toast.makeText(SuggestionBoxActivity.this, "Server/Network Issue", android.widget.Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Builds one label per branch from getName, in list order, so spinner position i names
     * suggestionBranchList entry i; an empty list gives an empty spinner.
     */
    private void setBranchesSpinner(ArrayList<BranchesModel.Data> suggestionBranchList) {
        ArrayList<String> categories = new ArrayList<>();

        for (BranchesModel.Data data : suggestionBranchList) {
            categories.add(data.getName());
        }

        // spinner_item_header lays out the closed spinner, and the platform dropdown layout is
        // used for the open list.
        ArrayAdapter arrayAdapter = new ArrayAdapter(SuggestionBoxActivity.this, R.layout.spinner_item_header, categories);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spBranches.setAdapter(arrayAdapter);

    }

    /**
     * Requests the customer's query conversations with only_active "1" and stores the returned
     * data in dataArrayList. Every outcome dismisses the dialog and stops the swipe indicator, so
     * refresh never stays spinning.
     */
    private void getConversationDetails() {
        mProgressDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            object.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            object.put("IMEI", imei);
            object.put("pin", "12345");
            object.put("language", selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN");
            object.put("only_active", "1");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Encoded in the same JWT-plus-repeated-base64 form as the branch request.
        String encoded = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(object), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("encoded==>>", encoded);

        String url = "https://mobilebanking.example/mobilebanking/api/v2/fetchCustomerQueryRequest";

        String decodedMsg1, decoded;
        // As in getBranches, the decode exists only for logging.
        decodedMsg1 = AppFunction.base64DecodeNtimes(encoded, AppConstant.JWT_ENCODE_DECODE_LOOP);
        decoded = AppFunction.decodeToJWT(decodedMsg1);
        Log.d("decodedConv==>>", decoded);

        RestClient.getClient().getConversation(url, encoded).enqueue(new Callback<ConversationsModel>() {
            @Override
            public void onResponse(Response<ConversationsModel> response) {
                // A null body is reported as a server or network issue, the same way getBranches
                // handles it.
                if (response.body() == null) {
                    mProgressDialog.dismiss();
                    swlConversations.setRefreshing(false);
                    android.widget.Toast.makeText(SuggestionBoxActivity.this, "Server/Network Issue", android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
                if (response.body().getStatus().equals("success")) {
                    mProgressDialog.dismiss();
                    swlConversations.setRefreshing(false);
                    Log.d("Conv_response==", new Gson().toJson(response.body()));
                    dataArrayList = response.body().getData();
                    Log.d("ConvdataArrayList", new Gson().toJson(dataArrayList));


                } else {

                    mProgressDialog.dismiss();
                    swlConversations.setRefreshing(false);
                    Log.d("Conv", response.body().getMessage());
                    android.widget.Toast.makeText(SuggestionBoxActivity.this, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mProgressDialog.dismiss();
                swlConversations.setRefreshing(false);
                Log.d("failureResssss", String.valueOf(t.getLocalizedMessage()));
                android.widget.Toast.makeText(SuggestionBoxActivity.this, "Server/Network Issue", android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The two buttons act as tabs. The pressed one takes the primary background with white text,
     * the other turns white with primary text, and only the matching panel, either the form or the
     * conversation list, stays visible.
     */
    private void chatbotTypeClick() {
        btnForm.setOnClickListener(v -> {
            btnForm.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            btnForm.setTextColor(getResources().getColor(R.color.white));

            btnConversations.setBackgroundColor(getResources().getColor(R.color.white));
            btnConversations.setTextColor(getResources().getColor(R.color.colorPrimary));

            llForm.setVisibility(View.VISIBLE);
            swlConversations.setVisibility(View.GONE);

        });

        btnConversations.setOnClickListener(v -> {
            btnConversations.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            btnConversations.setTextColor(getResources().getColor(R.color.white));

            btnForm.setBackgroundColor(getResources().getColor(R.color.white));
            btnForm.setTextColor(getResources().getColor(R.color.colorPrimary));

            swlConversations.setVisibility(View.VISIBLE);
            llForm.setVisibility(View.GONE);

        });


    }

    public void onClickButton() {
        mSubmit.setOnClickListener(v -> {
            // Needs at least one character of detail text and a checked chip before the PIN dialog
            // opens.
            if (mDetailsEditText.getText().length() < 1 || type_suggestion.isEmpty()) {
                Toast.makeText(this, "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                openPinAlertDialog();

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_actionbar_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Both the back image and the up menu item route here.
        super.onBackPressed();
    }

    /**
     * Presenter callback after a suggestion post: it closes the PIN dialog held in the alertDialog
     * field, clears the text and shows the server's message in a new dialog.
     */
    @Override
    public void onSuccessPostSuggestion(MessageAndStatus messageAndStatus) {
        alertDialog.dismiss();
        mDetailsEditText.setText("");
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(messageAndStatus.getMessage());
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton("Okay",
                (dialog, id) -> {
                    dialog.cancel();
                });
        // This local dialog shadows the field, so the field still refers to the PIN dialog.
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onInvalidResponseFromPostSuggestion(MessageAndStatus messageAndStatus) {
        Toast.makeText(this, messageAndStatus.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress(GlobalServiceCase gsc) {
        // Only POST_SUGGESTION toggles the dialog; other cases do nothing.
        switch (gsc) {
            case POST_SUGGESTION:
                mProgressDialog.show();
                break;
        }
    }

    @Override
    public void dismissProgress(GlobalServiceCase gsc) {
        // Matches showProgress: only POST_SUGGESTION dismisses the dialog here.
        switch (gsc) {
            case POST_SUGGESTION:
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void onScreenPause() {
        postSuggestionPresenter.onScreenPause();
    }

    @Override
    public void onServerNetworkIssue(GlobalServiceCase gsc) {
        // Unlike showProgress, this toast appears for every service case.
        android.widget.Toast.makeText(SuggestionBoxActivity.this, "Server/Network Issue", android.widget.Toast.LENGTH_SHORT).show();
    }

    public void openPinAlertDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_pin_validation, null);
        alertDialogBuilder.setView(dialogView); // set the view of the alert dialog to the view we defined above
        // Not cancelable, so only the okay and cancel buttons close the dialog; it is stored in
        // the field for later dismissal.
        alertDialogBuilder.setCancelable(false);
        final EditText pinEditText = (EditText) dialogView.findViewById(R.id.dialog_pin_validation_edit_text);
        final Button okayButton = (Button) dialogView.findViewById(R.id.dialog_pin_validation_okay_button);
        final Button cancelButton = (Button) dialogView.findViewById(R.id.dialog_pin_validation_cancel_button);
        alertDialog = alertDialogBuilder.create();
        okayButton.setOnClickListener(view -> {
            if (pinEditText.getText().length() < 1) {
                Toast.makeText(SuggestionBoxActivity.this, "Please input PIN", Toast.LENGTH_LONG).show();
            } else {
                // Maps the localized label to a type code: suggestion gives "1", complaint "2" and
                // question "3". If no label matches, suggestionType keeps its previous value,
                // which is null before the first match.
                if (type_suggestion.equals(getResources().getString(R.string.suggestion))) {
                    suggestionType = "1";
                } else if (type_suggestion.equals(getResources().getString(R.string.complaint))) {
                    suggestionType = "2";
                } else if (type_suggestion.equals(getResources().getString(R.string.question))) {
                    suggestionType = "3";
                }
                // The query is sent before the dialog closes, and the dialog is dismissed however
                // the request later turns out.
                submitQuery(pinEditText.getText().toString(), mDetailsEditText.getText().toString());
                alertDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Posts a new query carrying the PIN, the type code, the message text, the selected branch
     * code, message_status 1 and the current language. The payload is encoded the same way as the
     * other requests.
     */
    private void submitQuery(String pin, String message) {
        mProgressDialog.show();
        Log.d("emptyArray", new Gson().toJson(emptyThreadList));
        JSONObject object = new JSONObject();
        try {
            object.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            object.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            object.put("IMEI", imei);
            object.put("pin", pin);
            object.put("thread_id", "0");
            object.put("message_type", suggestionType);
            object.put("message_text", message);
            object.put("category_code", branchCode);
            object.put("message_status", 1);
            object.put("language", selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN");
            object.put("conversations", emptyThreadList);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // the payload carries the user's PIN, so it is not logged
        String encoded = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(object), AppConstant.JWT_ENCODE_DECODE_LOOP);

        String url = "https://mobilebanking.example/mobilebanking/api/v2/customerQueryRequest";

        RestClient.getClient().submitQuery(url, encoded).enqueue(new Callback<CustomerQueryModel>() {
            @Override
            public void onResponse(Response<CustomerQueryModel> response) {
                Log.d("query_success", new Gson().toJson(response.body()));
                mProgressDialog.dismiss();
                // A null body, or any status other than "success", shows the server's message when
                // a body exists and a generic message otherwise, and leaves the typed text in
                // place.
                if (response.body() == null || !"success".equals(response.body().getStatus())) {
                    android.widget.Toast.makeText(SuggestionBoxActivity.this, response.body() != null ? response.body().getMessage() : "Server/Network Issue", android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
                // The text box is cleared only on success, so after a failure the typed message
                // remains.
                mDetailsEditText.setText("");
                android.widget.Toast.makeText(SuggestionBoxActivity.this, "Query submitted successfully", android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Throwable t) {
                mProgressDialog.dismiss();
                Log.d("failureResssss", String.valueOf(t.getLocalizedMessage()));
                android.widget.Toast.makeText(SuggestionBoxActivity.this, "Server/Network Issue", android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

}

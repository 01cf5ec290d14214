/*
 * Shows one support-chat thread and lets the user add messages and close it with a satisfaction
 * rating. onCreate reads the thread from the launching intent, builds the reverse-ordered message
 * list and wires the buttons, then fetchThreadConversations loads the existing messages. Sending
 * text or confirming a rating goes through createConversation, which replaces the list with the
 * reply's messages. Both requests share the same payload shape, with the thread fields from
 * conversationItem and the current SATISFIED_TAG. The payload is turned into a JWT, encoded again,
 * and posted to one endpoint.
 */
package com.mitavel.mdabali.Activities.Chatbot.ConversationDetail;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.Chatbot.ChatConfirmationDialog;
import com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Adapter.ChatBotAdapter;
import com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Model.ChatAppMsgDTO;
import com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Model.request.Conversation;
import com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Model.response.create_conversations.ConversationsItem2;
import com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Model.response.create_conversations.CreateConversationResponse;
import com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Model.response.fetch_thread.ConversationsItem;
import com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Model.response.fetch_thread.FetchThreadResponse;
import com.mitavel.mdabali.Activities.Chatbot.Model.ConversationsModel;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.Response;

public class ChatbotActivity extends BaseActivity implements ChatConfirmationDialog.OkayBtnInterface {

    @BindView(R.id.iv_back_chatbot)
    AppCompatImageView ivBack;
    @BindView(R.id.rv_chatbot)
    RecyclerView rvChatBot;
    @BindView(R.id.activity_chatbot_empty_msg_layout)
    LinearLayout mEmptyMsgLl;
    @BindView(R.id.activity_chatbot_rv_ll)
    LinearLayout mRvLl;
    @BindView(R.id.et_chatbot_message)
    EditText mMessage;
    @BindView(R.id.iv_chatbot_sendMessage)
    ImageView mSubmit;
    @BindView(R.id.btn_chatbot_satisfied)
    Button mSatisfiedBtn;
    @BindView(R.id.btn_chatbot_dissatisfied)
    Button mDissatisfiedBtn;
    @BindView(R.id.msg_layout)
    CardView mMsgLayout;
    @BindView(R.id.activity_chatbot_btn_ll)
    LinearLayout mBtnLl;
    @BindView(R.id.activity_chatbot_name_tv)
    TextView mNameTv;
    @BindView(R.id.activity_chatbot_satisfied_msg_tv)
    TextView mSatisfiedMsgTv;

    ChatBotAdapter chatAppMsgAdapter;
    List<ChatAppMsgDTO> msgDtoList;

    String name, initials, imei, selectedLanguage;
    /**
     * Value sent as "message_status". It starts at 1, the dissatisfied button sets 3 and the
     * satisfied button sets 2. A typed send resets it to 1, so only the closing message carries
     * the rating.
     */
    private int SATISFIED_TAG = 1;
    /**
     * Thread parsed from the "conversation_data" extra; every request copies its thread id,
     * message type, message text and category code.
     */
    ConversationsModel.Data conversationItem;
    ChatConfirmationDialog chatConfirmationDialog;
    /**
     * Stays empty and is put as the conversations value of the fetch request, while
     * createConversation sends an encoded string under the same key.
     */
    ArrayList<String> emptyThreadList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatbot);
        ButterKnife.bind(this);
        ivBack.setOnClickListener(view -> onBackPressed());

        // The IMSI of the first SIM is kept in imei and sent under the "IMEI" key of every
        // request.
        TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        imei = telephonyInfo.getImsiSIM1();

        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();


        // Precondition: the intent must carry the thread as JSON with a customer name, since the
        // name is read straight after parsing.
        String data = getIntent().getStringExtra("conversation_data");
        conversationItem = new Gson().fromJson(data, new TypeToken<ConversationsModel.Data>() {
        }.getType());
        //collect the uppercase letters of the name as initials
        name = conversationItem.getCustomerName();

        // Keeps every uppercase character in order, so "Ab Cd" gives "AC"; a name with no capitals
        // gives empty initials, which the adapter receives as is.
        int length = name.length();
        String upperCase = "";

        for (int i = 0; i < length; i++) {
            if (Character.isUpperCase(name.charAt(i))) {
                upperCase = upperCase + name.charAt(i);
            }
        }
        initials = upperCase;


        Log.d("987654", new Gson().toJson(initials));


        // Reverse layout draws item 0 at the bottom, so list index 0 sits nearest the input field.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        linearLayoutManager.setStackFromEnd(false);
        rvChatBot.setLayoutManager(linearLayoutManager);

        msgDtoList = new ArrayList<>();
        // The adapter holds this same list instance, so later changes to msgDtoList show only
        // after notifyDataSetChanged.
        chatAppMsgAdapter = new ChatBotAdapter(msgDtoList, initials);
        rvChatBot.setAdapter(chatAppMsgAdapter);

        // The list and rating buttons are made visible before the text check, even when the field
        // is empty.
        mSubmit.setOnClickListener(v -> {
            mRvLl.setVisibility(View.VISIBLE);
            mEmptyMsgLl.setVisibility(View.GONE);
            mBtnLl.setVisibility(View.VISIBLE);
            String message = mMessage.getText().toString();
            // Only non-empty text is sent; the field is cleared as soon as the request is queued,
            // without waiting for the reply.
            if (!message.isEmpty()) {
                SATISFIED_TAG = 1;
                createConversation(message);
                mMessage.setText("");
            } else {
                new CustomToastNew(this).showErrorToast("Message Field Empty");
            }
        });

        // The rating buttons are wired first, then the existing thread is requested, and its reply
        // fills the list asynchronously.
        satisfiedTypeClick();
        fetchThreadConversations();


    }

    /**
     * Each rating button records its value in SATISFIED_TAG before opening the dialog, so confirm
     * sends the rating of the button pressed last.
     */
    private void satisfiedTypeClick() {
        mDissatisfiedBtn.setOnClickListener(v -> {
            SATISFIED_TAG = 3;
            showConfirmationDialog();
        });
        mSatisfiedBtn.setOnClickListener(v -> {
            SATISFIED_TAG = 2;
            showConfirmationDialog();
        });
    }

    private void showConfirmationDialog() {
        // A new dialog is made on each press; confirm runs only through the dialog's
        // OkayBtnInterface callback.
        chatConfirmationDialog = new ChatConfirmationDialog(this);
        chatConfirmationDialog.show(getSupportFragmentManager(), chatConfirmationDialog.getTag());
    }


    /**
     * Posts one new message to the thread and, when the call succeeds, rebuilds the whole list
     * from the conversations in the reply.
     */
    private void createConversation(String message) {

        // The input card is hidden when a confirmed rating is sent with the closing message.
        if (SATISFIED_TAG == 2 || SATISFIED_TAG == 3) {
            mMsgLayout.setVisibility(View.GONE);
        }

        // The text is wrapped as a one-element JSON array and passed through base64Encode before
        // it goes into the payload.
        Conversation item = new Conversation(message);
        List<Conversation> conversation = new ArrayList<>();
        conversation.add(item);

        Log.d("dsadsa", new Gson().toJson(conversation));
        String conversations = base64Encode(new Gson().toJson(conversation));
        Log.d("encodedConversation", new Gson().toJson(conversations));

        // A JSONException is only printed, so the request is still sent with whatever keys were
        // added before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("IMEI", imei);
            jsonObject.put("thread_id", conversationItem.getThreadId());
            jsonObject.put("message_type", conversationItem.getMessageType());
            jsonObject.put("message_text", conversationItem.getMessageText());
            jsonObject.put("category_code", conversationItem.getBranchCategoryCode());
            jsonObject.put("message_status", SATISFIED_TAG);
            // A selected language of "ne", in any letter case, is sent as "NP"; every other value
            // is sent as "EN".
            jsonObject.put("language", selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN");
            jsonObject.put("conversations", conversations);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The payload becomes a JWT, which base64EncodeNtimes encodes again with y as its count;
        // fetchThreadConversations builds its request the same way.
        String jwt = AppFunction.encodeToJWT(jsonObject);

        int y = 3;

        String encodedJwt = AppFunction.base64EncodeNtimes(jwt, y);

        RestClient.getClient().createConversation("https://cooperative.example/mobilebanking/api/v2/customerQueryRequest", encodedJwt).enqueue(new Callback<CreateConversationResponse>() {
            @Override
            public void onResponse(Response<CreateConversationResponse> response) {
                // A non-2xx reply has an empty body.
                if (response.body() == null) {
                    new CustomToastNew(ChatbotActivity.this).showErrorToast("Server/Network Issue");
                    return;
                }
                if (response.body().getStatus().equals("success")) {
                    Log.d("create_conversations", new Gson().toJson(response.body()));
                    // A success reply without conversations leaves the current list untouched.
                    if (response.body().getData().getConversations() == null) {
                        new CustomToastNew(ChatbotActivity.this).showErrorToast("Couldn't fetch conversation, please try again!");
                    } else {
                        // The list is cleared before it is refilled, so the reply's messages
                        // replace what was shown rather than being added twice.
                        msgDtoList.clear();
                        for (ConversationsItem2 data : response.body().getData().getConversations()) {
                            // Initiator 1 is drawn as a sent message; any other value is drawn as
                            // received.
                            if (data.getInitiator() == 1) {
                                ChatAppMsgDTO chatAppMsgDTO = new ChatAppMsgDTO("MSG_TYPE_SENT", data.getConversationText(), data.getConversationMiti(), data.getInitiatorName());
                                msgDtoList.add(chatAppMsgDTO);
                            } else {
                                ChatAppMsgDTO chatAppMsgDTO = new ChatAppMsgDTO("MSG_TYPE_RECEIVED", data.getConversationText(), data.getConversationMiti(), data.getInitiatorName());
                                msgDtoList.add(chatAppMsgDTO);
                            }
                        }

                        chatAppMsgAdapter.notifyDataSetChanged();
                    }
                } else {
                    // For any status other than "success", the server's own message is shown.
                    new CustomToastNew(ChatbotActivity.this).showInfoToast(response.body().getMessage());
                }

            }

            @Override
            public void onFailure(Throwable t) {
                // The localized message may be null, and String.valueOf logs it as "null" instead
                // of failing.
                Log.d("create_conversations", String.valueOf(t.getLocalizedMessage()));
                new CustomToastNew(ChatbotActivity.this).showErrorToast("Server/Network Issue");
            }
        });

    }


    /**
     * Requests the thread's existing messages once from onCreate and either shows the greeting for
     * an empty thread or fills the list.
     */
    private void fetchThreadConversations() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("IMEI", imei);
            jsonObject.put("thread_id", conversationItem.getThreadId());
            jsonObject.put("message_type", conversationItem.getMessageType());
            jsonObject.put("message_text", conversationItem.getMessageText());
            jsonObject.put("category_code", conversationItem.getBranchCategoryCode());
            jsonObject.put("message_status", SATISFIED_TAG);
            jsonObject.put("language", selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN");
            jsonObject.put("conversations", emptyThreadList);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jwt = AppFunction.encodeToJWT(jsonObject);

        int y = 3;

        String encodedJwt = AppFunction.base64EncodeNtimes(jwt, y);

        RestClient.getClient().fetchThreadConversations("https://cooperative.example/mobilebanking/api/v2/customerQueryRequest", encodedJwt).enqueue(new Callback<FetchThreadResponse>() {
            @Override
            public void onResponse(Response<FetchThreadResponse> response) {
                // Logging comes before the null check; Gson writes a missing body as "null".
                Log.d("fetch_thread", new Gson().toJson(response.body()));
                if (response.body() == null) {
                    new CustomToastNew(ChatbotActivity.this).showErrorToast("Server/Network Issue");
                    return;
                }
                if (response.body().getStatus().equals("success")) {
                    // Null conversations mean an empty thread: the list and rating buttons are
                    // hidden, and a greeting with the customer's name is shown instead.
                    if (response.body().getData().getConversations() == null) {
                        mEmptyMsgLl.setVisibility(View.VISIBLE);
                        mRvLl.setVisibility(View.GONE);
                        mBtnLl.setVisibility(View.GONE);
                        mNameTv.setText(getResources().getString(R.string.hello) + " " + name);
                    } else {
                        mRvLl.setVisibility(View.VISIBLE);
                        mEmptyMsgLl.setVisibility(View.GONE);
                        mBtnLl.setVisibility(View.VISIBLE);
                        // Messages are added without clearing, in reply order; the list is still
                        // empty at this point because this is the only fetch.
                        for (ConversationsItem data : response.body().getData().getConversations()) {
                            if (data.getInitiator() == 1) {
                                ChatAppMsgDTO chatAppMsgDTO = new ChatAppMsgDTO("MSG_TYPE_SENT", data.getConversationText(), data.getConversationMiti(), data.getInitiatorName());
                                msgDtoList.add(chatAppMsgDTO);
                            } else {
                                ChatAppMsgDTO chatAppMsgDTO = new ChatAppMsgDTO("MSG_TYPE_RECEIVED", data.getConversationText(), data.getConversationMiti(), data.getInitiatorName());
                                msgDtoList.add(chatAppMsgDTO);
                            }
                        }

                        chatAppMsgAdapter.notifyDataSetChanged();
                    }

                } else {
                    new CustomToastNew(ChatbotActivity.this).showInfoToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d("fetch_thread", String.valueOf(t.getLocalizedMessage()));
                new CustomToastNew(ChatbotActivity.this).showErrorToast("Server/Network Issue");

            }
        });
    }

    @Override
    public void confirm() {
        mBtnLl.setVisibility(View.GONE);
        // The request is only queued, so the success toast and leaving the screen happen before
        // any reply arrives.
        createConversation("Thank you");
        new CustomToastNew(this).showSuccessToast("Message closed");
        onBackPressed();
    }
}

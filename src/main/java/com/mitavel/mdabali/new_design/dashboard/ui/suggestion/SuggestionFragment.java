/*
 * Lets the user send a suggestion, complaint or question, and browse past conversations of the
 * selected type. onViewCreated wires the type chips, the form and history tab buttons, and
 * pull-to-refresh. Each time getConversationDetails succeeds, it builds a fresh
 * ConversationsAdapter and swipe helper for the list. The form path runs from the submit button to
 * the PIN dialog, then onPinEntered, then submitQuery. suggestionType and type_suggestion are
 * shared state: the chips set both, history fetches read suggestionType, and submission re-derives
 * suggestionType from type_suggestion.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.suggestion;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.Chatbot.Adapter.ConversationsAdapter;
import com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.ChatbotActivity;
import com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Model.request.Conversation;
import com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Model.response.create_conversations.CreateConversationResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;
import com.mitavel.mdabali.new_design.dashboard.ui.suggestion.model.FetchSuggestionsList.SuggestionsListResponse;
import com.mitavel.mdabali.new_design.dashboard.ui.suggestion.model.SuggestionsPost.SuggestionPostRequest;
import com.mitavel.mdabali.new_design.dashboard.ui.suggestion.model.SuggestionsPost.SuggestionsPostResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestionFragment extends BaseFragment implements PinOnlyFragment.PinDialogCallback {
    ConnectionDetector connectionDetector;
    /**
     * imei is filled from TelephonyInfo.getImsiSIM1() in onViewCreated and is sent as the IMEI
     * field of the delete request.
     */
    String selectedLanguage, imei;
    EditText mDetailsEditText;
    ImageView iv_suggestionBox_back;
    Button mSubmit;
    TransparentProgressDialog mProgressDialog;
    RegisterReturn registerReturn;
    /**
     * Numeric type code sent to the server: 2 for suggestion, 1 for complaint, 0 for question. It
     * starts at 2 to match the suggestion chip that onViewCreated checks.
     */
    int suggestionType = 2;
    Context context;
    AlertDialog alertDialog;
    /**
     * Replaced on every successful list fetch and set to null while a fetch is running; the delete
     * callback compares against it to detect a reload.
     */
    ConversationsAdapter conversationsAdapter;

    @BindView(R.id.btn_conversations)
    Button btnConversations;
    @BindView(R.id.btn_form)
    Button btnForm;
    @BindView(R.id.ll_form)
    ScrollView llForm;
    @BindView(R.id.swl_conversation)
    SwipeRefreshLayout swlConversations;
    @BindView(R.id.rv_conversations_1)
    RecyclerView rvConversations;
    @BindView(R.id.emptyLayoutSuggestionConversation)
    View emptyLayoutSuggestionConversation;
    @BindView(R.id.chipSuggestion)
    Chip mSuggestionChip;
    @BindView(R.id.sp_Branches)
    Spinner spBranches;

    TextView emptyLayoutTitle, emptyLayoutDescription;

    /**
     * Swipe background and icon used by onChildDraw. icon is null on KitKat and below, so every
     * use of it sits behind the same SDK check.
     */
    ColorDrawable background;
    Drawable icon;
    /**
     * Localized label of the selected type. It starts empty and is set to the suggestion string in
     * onViewCreated; the submit check rejects an empty value.
     */
    String type_suggestion = "";

    ChipGroup chipGroupCal;
    /**
     * Kept so the previous helper can be detached before a new one is attached after each reload;
     * otherwise stacked helpers would all react to the same swipe.
     */
    ItemTouchHelper swipeHelper;


    /**
     * Swipe-only callback: zero drag flags disable reordering, and a left or right swipe opens a
     * delete confirmation.
     */
    ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
        @Override
        public boolean onMove(RecyclerView recyclerView,
                              RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {
            return false; //true if moved, false otherwise
        }

        @Override
        public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
            // The position is captured now because the dialog buttons run later, after the row has
            // already been swiped out.
            final int adapterPosition = viewHolder.getAdapterPosition();

            final Dialog dialog = new Dialog(viewHolder.itemView.getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.chat_confirmation_dialog);
            // Not cancelable, so the dialog closes only through Cancel or OK, and the swiped row
            // is either restored or removed.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final TextView text = dialog.findViewById(R.id.chat_confirmation_dialog_text_tv);
            final MaterialButton mCancel = dialog.findViewById(R.id.btn_chat_confirmation_dialog_cancel);
            final MaterialButton mOk = dialog.findViewById(R.id.btn_chat_confirmation_dialog_ok);

            text.setText(R.string.really_want_to_delete);
            mCancel.setOnClickListener(v -> {
                // Rebinding the row at this position brings it back from its swiped-out state.
                conversationsAdapter.notifyItemChanged(adapterPosition);
                dialog.dismiss();
            });
            mOk.setOnClickListener(v -> {
                conversationsAdapter.removeAt(adapterPosition);
                dialog.dismiss();
            });

            dialog.show();

        }


        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {


            // Passing a third of dX moves the row one unit for every three units of finger travel.
            // For example, a 90px swipe shifts the row 30px, while the red background below is
            // sized from the full dX.
            super.onChildDraw(c, recyclerView, viewHolder, dX / 3, dY, actionState, isCurrentlyActive);


            View itemView = viewHolder.itemView;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {// the icon is only loaded above KitKat
                //   top and bottom paddings of icon
                int iconMarginVertical = (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
                // Centres the icon vertically. For a 72px row and a 24px icon, the top is the row
                // top plus 24 and the bottom is the row top plus 48. That same 24 is used as the
                // horizontal margin below.
                int iconTopMargin = itemView.getTop() + (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
                int iconBottomMargin = iconTopMargin + icon.getIntrinsicHeight();
                // On a right swipe, the icon spans from 12px past the row's left edge to
                // iconMarginVertical past it. The background runs from the left edge to dX plus
                // 20px, slightly ahead of the row.
                if (dX > 0) {
                    //   left and right paddings of icon
                    int iconLeftMargin = itemView.getLeft() + 12;
                    int iconRightMargin = itemView.getLeft() + iconMarginVertical;
                    icon.setBounds(iconLeftMargin, iconTopMargin, iconRightMargin, iconBottomMargin); //   height of background on swipe right
                    background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + ((int) dX) + 20, itemView.getBottom());
                } else if (dX < 0) { // Swiping to the left
                    // A left swipe mirrors this: the icon ends iconMarginVertical before the right
                    // edge, and the background starts at the right edge plus dX minus 20. For
                    // example, dX = -90 on a row ending at 1080 gives a background from 970 to
                    // 1080.
                    int iconLeftMargin = itemView.getRight() - iconMarginVertical - icon.getIntrinsicWidth();
                    int iconRightMargin = itemView.getRight() - iconMarginVertical;
                    icon.setBounds(iconLeftMargin, iconTopMargin, iconRightMargin, iconBottomMargin);
                    background.setBounds(itemView.getRight() + ((int) dX) - 20, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                } else { // view is unSwiped
                    // With no offset, the background collapses to an empty rectangle, so no red is
                    // drawn.
                    background.setBounds(0, 0, 0, 0);
                }

            }

            background.draw(c);
            // Same SDK guard as above, because icon is null on older versions.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
                icon.draw(c);

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_suggestion, container, false);
        // ButterKnife fills the @BindView fields here; onViewCreated relies on them already being
        // set.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mProgressDialog = new TransparentProgressDialog(getActivity());

        TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(getActivity());

        // Keeps the keyboard hidden when the screen opens, even though the form has a text field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        imei = telephonyInfo.getImsiSIM1();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            icon = ContextCompat.getDrawable(getActivity(),
                    R.drawable.ic_delete_sweep_black_24dp);//set delete icon
        } else {
            icon = null;
        }

        background = new ColorDrawable(Color.RED);//red background behind a swiped row
        context = getActivity();
        connectionDetector = new ConnectionDetector(getActivity());
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        // The stored user-info JSON is parsed into RegisterReturn here; the delete callback parses
        // it again on each call to get the mobile number.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);

        mDetailsEditText = view.findViewById(R.id.activity_suggestion_box_details_edit_text);
        mSubmit = view.findViewById(R.id.activity_suggestion_box_submit_button);
        iv_suggestionBox_back = view.findViewById(R.id.iv_suggestionBox_back);

        iv_suggestionBox_back.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        // The empty state is a nested layout, so its title and description are looked up inside
        // that view.
        emptyLayoutDescription = emptyLayoutSuggestionConversation.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutTitle = emptyLayoutSuggestionConversation.findViewById(R.id.emptyHeadingTV);
        emptyLayoutDescription.setText(getString(R.string.you_haven_t_started_any_conversations));

        // Matches the suggestion chip checked just below and the initial suggestionType of 2.
        type_suggestion = getResources().getString(R.string.suggestion);
        chipGroupCal = view.findViewById(R.id.chipGroupSuggestion);

        mSuggestionChip.setChecked(true);

        // Maps the checked chip's text to a type by comparing it with the localized strings:
        // suggestion gives 2, complaint gives 1, and any other chip gives question and 0. The
        // history button then reads the type label, a space and the history string. When no chip
        // is checked, no chip is found for the id, the resulting exception is caught and logged,
        // and the previous type stays. A chip change does not reload the list.
        chipGroupCal.setOnCheckedChangeListener((group, checkedId) -> {
            Chip chip = group.findViewById(checkedId);
            try {

                if (chip.getText().toString().equals(getResources().getString(R.string.suggestion))) {
                    type_suggestion = getResources().getString(R.string.suggestion);

                    btnConversations.setVisibility(View.VISIBLE);
                    btnConversations.setText(type_suggestion + " " + getString(R.string.history));
                    suggestionType = 2;

                } else if (chip.getText().toString().equals(getResources().getString(R.string.complaint))) {
                    btnConversations.setVisibility(View.VISIBLE);
                    type_suggestion = getResources().getString(R.string.complaint);
                    btnConversations.setText(type_suggestion + " " + getString(R.string.history));
                    suggestionType = 1;

                } else {
                    btnConversations.setVisibility(View.VISIBLE);
                    type_suggestion = getResources().getString(R.string.question);
                    btnConversations.setText(type_suggestion + " " + getString(R.string.history));
                    suggestionType = 0;


                }
            } catch (Exception e) {
                Log.e("toasttt", String.valueOf(e.getLocalizedMessage()));
            }

        });

        onClickButton();

        // The first fetch runs only when online; offline, a network toast is shown instead.
        // onResume still issues its own fetch either way.
        if (connectionDetector.isConnected()) {
            swlConversations.setRefreshing(false);
            getConversationDetails(suggestionType);
        } else {
            swlConversations.setRefreshing(false);
            new CustomToastNew(getActivity()).showNetworkToast("Sorry, No Internet Connection");
        }

        // Pull-to-refresh reloads the list for the current suggestionType; each response branch
        // stops the spinner.
        swlConversations.setOnRefreshListener(() -> {
            swlConversations.setRefreshing(true);
            getConversationDetails(suggestionType);
        });
        chatbotTypeClick();


    }

    /**
     * Loads the conversation list for the given type code and rebuilds the adapter and swipe
     * helper from the result. Every reply path dismisses the progress dialog and stops the refresh
     * spinner. An empty successful list and every failure show the empty layout instead of the
     * list.
     */
    private void getConversationDetails(int suggestion_type) {
        mProgressDialog.show();
        // Cleared before the request, so a pending delete reply from the previous adapter can tell
        // that the list has been reloaded.
        conversationsAdapter = null;
        getRestClient().fetchSuggestionsList(getSharedPref().getAuthToken(),suggestion_type).enqueue(new Callback<SuggestionsListResponse>() {
            @Override
            public void onResponse(Call<SuggestionsListResponse> call, Response<SuggestionsListResponse> response) {


                    // A null body, such as an HTTP error, takes the error branch below.
                    if (response.body() != null && response.body().isStatus()) {
                        mProgressDialog.dismiss();
                        swlConversations.setRefreshing(false);
                        emptyLayoutSuggestionConversation.setVisibility(View.GONE);
                        rvConversations.setVisibility(View.VISIBLE);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        rvConversations.setLayoutManager(layoutManager);

                        // Zero items keeps the success setup but swaps in the empty layout; the
                        // adapter is still built and attached below.
                        if (response.body().getData().size() == 0) {
                            emptyLayoutSuggestionConversation.setVisibility(View.VISIBLE);
                            rvConversations.setVisibility(View.GONE);
                        }
                        // The adapter receives the loaded items, the type code, and callbacks for
                        // deleting a thread and for opening one.
                        conversationsAdapter = new ConversationsAdapter(response.body().getData(),
                                getActivity(), suggestion_type, new ConversationsAdapter.MessageDeleteInterface() {
                            @Override
                            public void callDeleteMessageApi(String threadId, String messageType, String messageText, String categoryCode, int adapterPosition) {
                                // Snapshot of the adapter that issued this delete, checked in the
                                // reply so a removal is applied only if the list has not been
                                // reloaded in the meantime.
                                final ConversationsAdapter deletingAdapter = conversationsAdapter;
                                // The request carries one conversation entry, serialized as a JSON
                                // array and Base64-encoded through BaseActivity.base64Encode.
                                Conversation conversation = new Conversation("Thank you");

                                List<Conversation> conversations = new ArrayList<>();
                                conversations.add(conversation);
                                String encodedConversations = BaseActivity.base64Encode(new Gson().toJson(conversations));

                                Log.d("encodedConversation", new Gson().toJson(encodedConversations));
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    // Builds the delete request from the cooperative id, the
                                    // stored user's mobile number, the device id, the thread
                                    // fields passed in by the adapter, and message_status 3.
                                    jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
                                    jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
                                    jsonObject.put("IMEI", imei);
                                    jsonObject.put("thread_id", threadId);
                                    jsonObject.put("message_type", messageType);
                                    jsonObject.put("message_text", messageText);
                                    jsonObject.put("category_code", categoryCode);
                                    jsonObject.put("message_status", 3);
                                    // Only the language code "ne", in any case, maps to NP; every
                                    // other selection is sent as EN.
                                    jsonObject.put("language", selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN");
                                    jsonObject.put("conversations", encodedConversations);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The JSON is turned into a JWT by AppFunction.encodeToJWT, then
                                // Base64-encoded JWT_ENCODE_DECODE_LOOP times. The log line after
                                // it reverses both steps to show the decoded payload.
                                String encodedPayload = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
                                Log.d("encoded==>>", encodedPayload);
                                Log.d("decodedConv==>>", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedPayload, AppConstant.JWT_ENCODE_DECODE_LOOP)));
                                // This call uses RestClient and the retrofit.Callback API rather
                                // than the getRestClient() client used for the list, and posts the
                                // payload to a fixed endpoint.
                                RestClient.getClient().createConversation("https://coop-bank.example/mobilebanking/api/v2/customerQueryRequest", encodedPayload).enqueue(new retrofit.Callback<CreateConversationResponse>() {
                                    @Override
                                    public void onResponse(retrofit.Response<CreateConversationResponse> response) {
                                        // Only a body whose status equals "success" counts. A null
                                        // body or any other status shows the server message or a
                                        // generic error.
                                        if (response.body() != null && "success".equals(response.body().getStatus())) {
                                            Log.d("create_conversations", new Gson().toJson(response.body()));
                                            // notifyItemRemoved fires only when the snapshot is
                                            // still the current adapter, so a position from an
                                            // older list is never applied to a newer one.
                                            if (deletingAdapter != null && deletingAdapter == conversationsAdapter) {
                                                deletingAdapter.notifyItemRemoved(adapterPosition);
                                            }

                                        } else {
                                            new CustomToastNew(getActivity()).showErrorToast(response.body() != null ? response.body().getMessage() : "Server/Network Issue");
                                        }
                                    }

                                    @Override
                                    public void onFailure(Throwable t) {
                                        Log.d("create_conversations", String.valueOf(t.getLocalizedMessage()));
                                        new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
                                    }
                                });


                            }

                            @Override
                            public void onConversationClicked(String conversationData) {
                                // Opens the chat screen and passes the serialized conversation as
                                // the conversation_data extra.
                                startActivity(new Intent(getActivity(), ChatbotActivity.class).putExtra("conversation_data", conversationData));
                            }
                        });
                        conversationsAdapter.notifyDataSetChanged();
                        // A swipe on a row asks before closing its thread.
                        if (swipeHelper != null) {
                            // Detaching with null removes the old helper's listeners and
                            // decoration from the list before the new helper is attached.
                            swipeHelper.attachToRecyclerView(null);
                        }
                        // The list's swipe handling comes from SwipeController, built around the
                        // new adapter.
                        swipeHelper = new ItemTouchHelper(new SwipeController(conversationsAdapter));
                        swipeHelper.attachToRecyclerView(rvConversations);
                        rvConversations.setAdapter(conversationsAdapter);
                        Log.d("adaptersize", "" + conversationsAdapter.getItemCount());
                    } else {
                        // A non-success or null body shows the empty layout and logs the server
                        // message or, when there is no body, the HTTP status code.
                        mProgressDialog.dismiss();
                        swlConversations.setRefreshing(false);
                        emptyLayoutSuggestionConversation.setVisibility(View.VISIBLE);
                        rvConversations.setVisibility(View.GONE);
                        Log.d("Conv", response.body() != null ? response.body().getMessage() : String.valueOf(response.code()));
                    }

            }

            @Override
            public void onFailure(Call<SuggestionsListResponse> call, Throwable t) {
                // A network or conversion failure gets the same cleanup as the error branch, plus
                // an error toast.
                mProgressDialog.dismiss();
                swlConversations.setRefreshing(false);
                new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
                emptyLayoutSuggestionConversation.setVisibility(View.VISIBLE);
                rvConversations.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Wires the two tab buttons: each fills itself with colorPrimary and white text, resets the
     * other to the inverse colours, and shows only its own panel.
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
            // Opening the history tab always refetches for the current type, so a chip change made
            // on the form tab shows up here.
            getConversationDetails(suggestionType);
        });
    }

    public void onClickButton() {
        mSubmit.setOnClickListener(view -> {
            // The trimmed text must have at least one character, so input of only spaces is
            // rejected. A valid form opens the PIN dialog instead of posting straight away.
            if (mDetailsEditText.getText().toString().trim().length() < 1 || type_suggestion.isEmpty()) {
                new CustomToastNew(getActivity()).showErrorToast("Please fill all fields");
            } else {
                showPinDialog();
            }
        });
    }

    private void showPinDialog() {
        // The dialog reports back through onPinEntered, because this fragment is passed in as its
        // PinDialogCallback.
        PinOnlyFragment pinOnlyFragment = new PinOnlyFragment(this);
        pinOnlyFragment.show(getActivity().getSupportFragmentManager(), "suggestion_form");
    }


    @Override
    public void onPinEntered(String pin) {

        // Any non-empty PIN passes this check; an empty one shows the same toast as an empty form.
        if (pin.length() < 1) {
            new CustomToastNew(getActivity()).showErrorToast("Please fill all fields");
        } else {
            // Re-derives the code from the label, so the posted type matches the chip text. A
            // label that matches none of the three strings leaves suggestionType unchanged.
            if (type_suggestion.equals(getResources().getString(R.string.suggestion))) {
                suggestionType = 2;
            } else if (type_suggestion.equals(getResources().getString(R.string.complaint))) {
                suggestionType = 1;
            } else if (type_suggestion.equals(getResources().getString(R.string.question))) {
                suggestionType = 0;
            }

            // The details text is sent untrimmed, exactly as typed.
            submitQuery(pin, mDetailsEditText.getText().toString());

        }

    }

    private void submitQuery(String pin, String details) {
        // The progress dialog is dismissed on every reply path, and a null body shows the error
        // toast.
        mProgressDialog.show();


        // The request is built from the type code and the details text alone.
        SuggestionPostRequest postRequest = new SuggestionPostRequest(suggestionType, details);

        getRestClient().submitSuggestion(getSharedPref().getAuthToken(), postRequest).enqueue(new Callback<SuggestionsPostResponse>() {
            @Override
            public void onResponse(Call<SuggestionsPostResponse> call, Response<SuggestionsPostResponse> response) {
                mProgressDialog.dismiss();
                if (response.body() != null && response.body().isStatus()) {
                    // The text field is cleared only on success, so a failed submission keeps what
                    // the user typed.
                    mDetailsEditText.setText("");
                    mProgressDialog.dismiss();
                    new CustomToastNew(getActivity()).showSuccessToast("Query submitted successfully");
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(getActivity()).showErrorToast(response.body() != null ? response.body().getMessage() : "Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<SuggestionsPostResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
            }
        });


    }

    @Override
    public void onResume() {
        // Refetches on every resume, which also refreshes the list after returning from the chat
        // screen. On first display, this runs after the fetch made in onViewCreated.
        getConversationDetails(suggestionType);
        super.onResume();
    }
}

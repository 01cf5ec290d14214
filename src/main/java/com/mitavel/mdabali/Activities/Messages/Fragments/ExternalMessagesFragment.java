/*
 * Shows the user's external messages in a list. onCreateView binds the views, reads what
 * getImsiSIM1 returns once READ_PHONE_STATE is granted, and loads the list through
 * fetchExternalMessages when a connection is present; pull-to-refresh calls it again. Each load
 * replaces the adapter and hands it callMessageSeenStatusApi, which posts an encoded seen-status
 * request for one message id. A swipe callback asks for confirmation, then removes or restores the
 * row, and draws a red strip with a delete icon behind the moving row. Both fetch callbacks reset
 * the shared progress dialog, refresh spinner and empty layout.
 */
package com.mitavel.mdabali.Activities.Messages.Fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.Messages.Adapter.ExternalMessagesAdapter;
import com.mitavel.mdabali.Activities.Messages.Model.MessagesResponse;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Implements the adapter's seen-status interface, so callMessageSeenStatusApi can be handed to
 * each new adapter as a method reference.
 */
public class ExternalMessagesFragment extends BaseFragment implements ExternalMessagesAdapter.MessageSeenStatusInterface {

    /**
     * Replaced by a new instance on every successful non-empty load. The swipe dialog reads this
     * field only when a button is pressed, so it acts on the current list.
     */
    ExternalMessagesAdapter externalMessagesAdapter;
    TelephonyInfo telephonyInfo;
    /**
     * Holds what getImsiSIM1 returns and is sent as the IMEI field of the seen-status request. It
     * stays null when the phone-state permission was not yet granted in onCreateView.
     */
    String imei;
    /**
     * Red strip drawn behind a swiped row; one instance is reused, with its bounds set again on
     * each draw.
     */
    ColorDrawable background;
    /**
     * Delete icon for the swipe strip; it is null on KITKAT and below, which is why every use of
     * it in onChildDraw sits behind the same version check.
     */
    Drawable icon;
    TransparentProgressDialog progressDialog;
    ConnectionDetector connectionDetector;
    TextView emptyLayoutDescription, emptyLayoutTitle;
    @BindView(R.id.external_messages_swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.external_messages_rv)
    RecyclerView mRv;
    @BindView(R.id.emptyLayoutExternalMessage)
    View emptyLayoutExternalMessage;
    /**
     * Argument key shared by newInstance and onCreateView.
     */
    private static final String KEY_EXTERNAL_MESSAGES = "key_external_messages";


    /**
     * Puts the string into the arguments bundle. onCreateView expects those arguments, so the
     * fragment should be created here rather than through its bare constructor.
     */
    public static Fragment newInstance(String offerImage) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_EXTERNAL_MESSAGES, offerImage);

        Fragment fragment = new ExternalMessagesFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_external_messages, container, false);


        // getArguments is null if the fragment was not built through newInstance, and this line
        // would then throw.
        String messages = (String) getArguments().getSerializable(KEY_EXTERNAL_MESSAGES);

        // Binding must run before any of the @BindView fields below are read.
        ButterKnife.bind(this, view);
        progressDialog = new TransparentProgressDialog(getActivity());
        background = new ColorDrawable(Color.RED);
        icon = Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT ? ContextCompat.getDrawable(getActivity(), R.drawable.ic_delete_sweep_black_24dp) : null;
        emptyLayoutDescription = (TextView) emptyLayoutExternalMessage.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutTitle = (TextView) emptyLayoutExternalMessage.findViewById(R.id.emptyHeadingTV);

        emptyLayoutTitle.setText(getString(R.string.no_messages));
        emptyLayoutDescription.setText(getString(R.string.no_messages_available_at_the_moment));
        // Without the permission only a request is made and its result is not awaited here, so
        // imei stays null for this view.
        if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE}, AppConstant.REQUEST_READ_PHONE_STATE);
        } else {
            telephonyInfo = TelephonyInfo.getInstance(getActivity());
            imei = telephonyInfo.getImsiSIM1();
        }
        connectionDetector = new ConnectionDetector(getActivity());
        // With no connection the list is not loaded, but the refresh listener below is still set,
        // so pulling down retries the load.
        if (connectionDetector.isConnected()) {
            fetchExternalMessages();

        } else {
            CustomToastNew customToastNew = new CustomToastNew(getActivity());
            customToastNew.showNetworkToast("Sorry, No Internet Connection");
        }
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            fetchExternalMessages();
        });

        return view;
    }

    /**
     * Loads the messages asynchronously and returns at once if the fragment has no activity. Every
     * outcome stops the refresh spinner and dismisses the dialog. Only a true status with at least
     * one message shows the list; a false status, a missing body or a network failure shows the
     * empty layout instead.
     */
    public void fetchExternalMessages() {
        if (getActivity() == null)
            return;
        progressDialog.show();
        getRestClient().fetchMessages(getSharedPref().getAuthToken()).enqueue(new retrofit2.Callback<MessagesResponse>() {
            @Override
            public void onResponse(@NonNull Call<MessagesResponse> call, @NonNull Response<MessagesResponse> response) {
                // The user may have left the screen before the answer came; its dialog went with it.
                if (getActivity() == null)
                    return;
                mSwipeRefreshLayout.setRefreshing(false);

                progressDialog.dismiss();
                // In retrofit2 the body is null for error HTTP codes, so the toast then shows the
                // status text from response.message().
                if (response.body() != null) {
                    if (response.body().isStatus()) {

                        if (response.body().getData().getExternal().size() > 0) {
                            emptyLayoutExternalMessage.setVisibility(GONE);
                            mRv.setVisibility(VISIBLE);
                            // A new layout manager and adapter are built on each load, so a
                            // refresh fully replaces the old list.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            mRv.setLayoutManager(linearLayoutManager);
                            externalMessagesAdapter = new ExternalMessagesAdapter(getActivity(), response.body().getData().getExternal(), ExternalMessagesFragment.this::callMessageSeenStatusApi);
                            mRv.setAdapter(externalMessagesAdapter);
                        } else {
                            emptyLayoutExternalMessage.setVisibility(VISIBLE);
                            mRv.setVisibility(GONE);

                        }
                    } else {
                        CustomToastNew customToastNew = new CustomToastNew(getActivity());
                        customToastNew.showErrorToast(response.body().getMessage());
                        emptyLayoutExternalMessage.setVisibility(VISIBLE);
                        mRv.setVisibility(GONE);

                    }
                } else {
                    CustomToastNew customToastNew = new CustomToastNew(getActivity());
                    customToastNew.showErrorToast(response.message());
                    emptyLayoutExternalMessage.setVisibility(VISIBLE);
                    mRv.setVisibility(GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<MessagesResponse> call, @NonNull Throwable t) {
                if (getActivity() == null)
                    return;
                mSwipeRefreshLayout.setRefreshing(false);

                progressDialog.dismiss();
                // getLocalizedMessage can return null for some throwables; it is logged as "null".
                Log.d("slider_failure", String.valueOf(t.getLocalizedMessage()));
                CustomToastNew customToastNew = new CustomToastNew(getActivity());
                customToastNew.showErrorToast("Server/Network Issue");
                emptyLayoutExternalMessage.setVisibility(VISIBLE);
                mRv.setVisibility(GONE);
            }
        });
    }

    /**
     * Allows swipes in both directions and no drag. A swipe opens a confirm dialog: Cancel calls
     * notifyItemChanged so the row is redrawn in place, and OK removes the row through the
     * adapter.
     */
    ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // The position is taken at swipe time, and both button handlers use that captured
            // value.
            final int position = viewHolder.getAdapterPosition();
            Dialog dialog = new Dialog(viewHolder.itemView.getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.chat_confirmation_dialog);
            // The dialog cannot be cancelled, so the row is only restored or removed through the
            // two buttons.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView dialogTextTv = dialog.findViewById(R.id.chat_confirmation_dialog_text_tv);
            MaterialButton cancelBtn = dialog.findViewById(R.id.btn_chat_confirmation_dialog_cancel);
            MaterialButton okBtn = dialog.findViewById(R.id.btn_chat_confirmation_dialog_ok);
            dialogTextTv.setText(R.string.want_to_make_as_seen);
            cancelBtn.setOnClickListener(v -> {
                externalMessagesAdapter.notifyItemChanged(position);
                dialog.dismiss();
            });
            okBtn.setOnClickListener(v -> {
                externalMessagesAdapter.removeAt(position);
                dialog.dismiss();

            });
            dialog.show();
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Returning false rejects every move, so only swipes are handled.
            return false;
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // The row is drawn at a third of the finger distance, so dX 90 moves it 30 px. The
            // strip below uses the full dX.
            super.onChildDraw(c, recyclerView, viewHolder, dX / 3, dY, actionState, isCurrentlyActive);

            View itemView = viewHolder.itemView;
            // Extra width added to the strip on the side that lies under the row.
            int backgroundCornerOffset = 20;

            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {


                // Example: a row height of 100 and an icon height of 24 give a margin of 38,
                // iconTop = top + 38 and iconBottom = top + 62, which centres the icon vertically.
                int iconMargin = (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
                int iconTop = itemView.getTop() + (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
                int iconBottom = iconTop + icon.getIntrinsicHeight();

                if (dX > 0) { // Swiping to the right
                    int iconLeft = itemView.getLeft() + 12;
                    // On a right swipe the icon spans from left + 12 to left + margin. Its width
                    // therefore follows the margin (26 px in the example), not the icon's own
                    // width.
                    int iconRight = itemView.getLeft() + iconMargin;
                    icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);

                    // With dX 90 the strip spans from left to left + 110.
                    background.setBounds(itemView.getLeft(), itemView.getTop(),
                            itemView.getLeft() + ((int) dX) + backgroundCornerOffset, itemView.getBottom());
                } else if (dX < 0) { // Swiping to the left
                    // On a left swipe the icon keeps its own width and sits the margin in from the
                    // right edge: right - 62 to right - 38 for a 24 px icon.
                    int iconLeft = itemView.getRight() - iconMargin - icon.getIntrinsicWidth();
                    int iconRight = itemView.getRight() - iconMargin;
                    icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);

                    // With dX -90 the strip spans from right - 110 to right.
                    background.setBounds(itemView.getRight() + ((int) dX) - backgroundCornerOffset,
                            itemView.getTop(), itemView.getRight(), itemView.getBottom());
                } else { // view is unSwiped
                    // Empty bounds, so nothing red shows once the row is back in place.
                    background.setBounds(0, 0, 0, 0);
                }

            }
            // Drawn before the icon so the icon lies on top of the strip.
            background.draw(c);

            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
                icon.draw(c);
            }

        }
    };


    @Override
    public void callMessageSeenStatusApi(int externalMessageId) {
        // A JSONException is only logged, so the body may be sent with fewer keys.
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // Parses the stored user-info JSON string into RegisterReturn and takes its mobile
            // number.
            jsonBody.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonBody.put("IMEI", imei);
            jsonBody.put("message_id", externalMessageId);
            jsonBody.put("message_type", 2);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is turned into a JWT, then Base64-encoded repeatedly, JWT_ENCODE_DECODE_LOOP
        // times; the receiving side must undo the same number of rounds.
        String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonBody), AppConstant.JWT_ENCODE_DECODE_LOOP);

        // Uses the retrofit package's Call and client, separate from the retrofit2 client used by
        // fetchExternalMessages, and passes the full endpoint as the first argument.
        retrofit.Call<MessageAndStatus> messageAndStatusCall = RestClient.getClient().updateSeenStatusOfExternalMessage("https://cooperative.example/mobilebanking/v2/api/ay123opcmVhZEludGVybmFsRXh0ZXJuYWxNZXNzYWdl", encodedData);
        messageAndStatusCall.enqueue(new retrofit.Callback<MessageAndStatus>() {

            @Override
            public void onResponse(retrofit.Response<MessageAndStatus> response) {
                // Logs the body as JSON; Gson writes null when there is no body.
                Log.d("SeenStatusResponse", new Gson().toJson(response.body()));
                // The body is checked for null first, so getStatus is only read from a parsed
                // reply.
                if (response.body() != null && response.body().getStatus().equals("success")) {

                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d("Failure ==>", String.valueOf(t.getLocalizedMessage()));
            }

        });
    }
}

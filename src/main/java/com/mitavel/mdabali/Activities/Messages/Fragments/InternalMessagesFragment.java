/*
 * Shows the signed-in user's internal messages in a list loaded from the server, with a
 * pull-to-refresh gesture, an empty-state layout and a swipe-to-confirm flow for marking a message
 * as seen. onCreateView binds the views, prepares the swipe drawables, reads the phone identifier
 * when permission is already granted and starts the first fetch. fetchInternalMessages is the
 * single path for loading: it shows a progress dialog, then on any outcome stops the spinner and
 * switches between the list and the empty layout. The adapter built from each successful response
 * reports seen messages back through callMessageSeenStatusApi, which sends an encoded request that
 * updates nothing on screen.
 */
package com.mitavel.mdabali.Activities.Messages.Fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.mitavel.mdabali.Activities.Messages.Adapter.InternalMessagesAdapter;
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
import retrofit2.Callback;
import retrofit2.Response;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class InternalMessagesFragment extends BaseFragment implements InternalMessagesAdapter.MessageSeenStatusInterface {

    @BindView(R.id.internal_messages_rv)
    RecyclerView mRv;
    @BindView(R.id.internal_messages_swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.emptyLayoutInternalMessage)
    View emptyLayoutInternalMessage;
    /**
     * Bundle key shared by newInstance, which stores the string argument, and onCreateView, which
     * reads it back.
     */
    private static final String KEY_INTERNAL_MESSAGES = "key_internal_messages";
    String selectedLanguage;
    ConnectionDetector connectionDetector;
    TextView emptyLayoutDescription, emptyLayoutTitle;
    TransparentProgressDialog progressDialog;
    /**
     * Set only when READ_PHONE_STATE is already granted as the view is created; otherwise it stays
     * null and callMessageSeenStatusApi sends it as it is.
     */
    String imei;
    TelephonyInfo telephonyInfo;
    /**
     * Drawables painted behind a row while it is swiped; they are reused for every row, with their
     * bounds reset on each onChildDraw call.
     */
    Drawable icon;
    ColorDrawable background;
    InternalMessagesAdapter internalMessagesAdapter;

    /**
     * The string is stored with putSerializable, so onCreateView must read it back with
     * getSerializable and cast it to String.
     */
    public static Fragment newInstance(String s) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_INTERNAL_MESSAGES, s);
        InternalMessagesFragment fragment = new InternalMessagesFragment();

        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_internal_messages, container, false);
        String s = (String) getArguments().getSerializable(KEY_INTERNAL_MESSAGES);
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        ButterKnife.bind(this, view);

        // The icon is loaded only above KitKat, and onChildDraw repeats the same version check
        // before touching it, so the two checks must stay in step.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
            icon = ContextCompat.getDrawable(getActivity(), R.drawable.ic_delete_sweep_black_24dp);
        } else {
            icon = null;
        }
        background = new ColorDrawable(Color.RED);

        progressDialog = new TransparentProgressDialog(getActivity());

        emptyLayoutDescription = emptyLayoutInternalMessage.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutTitle = emptyLayoutInternalMessage.findViewById(R.id.emptyHeadingTV);

        emptyLayoutDescription.setText(getString(R.string.no_messages_available_at_the_moment));
        emptyLayoutTitle.setText(getString(R.string.no_messages));

        // The check is for READ_PHONE_STATE. If it is missing, the request goes through the host
        // activity and the identifier is not read in this pass.
        int internetPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE);
        if (internetPermission != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE}, AppConstant.REQUEST_READ_PHONE_STATE);
        else {
            telephonyInfo = TelephonyInfo.getInstance(getActivity());
            imei = telephonyInfo.getImsiSIM1();
        }

        // Creating instance of the class
        connectionDetector = new ConnectionDetector(getActivity());
        // if internet is available calling fetchInternalMessages();
        if (connectionDetector.isConnected()) {
            fetchInternalMessages();
        } else {
            new CustomToastNew(getActivity()).showNetworkToast("Sorry, No Internet Connection");
        }


        // A pull re-runs the same fetch; both callbacks of fetchInternalMessages turn the spinner
        // off again.
        mSwipeRefreshLayout.setOnRefreshListener
                (() -> {
                            mSwipeRefreshLayout.setRefreshing(true);
                            fetchInternalMessages();
                        }
                );

        return view;

    }

    /**
     * Drag flags are 0, so rows cannot be reordered; only left and right swipes are handled.
     */
    ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            // The position is captured before the dialog opens because both buttons act on it
            // later.
            final int position = viewHolder.getAdapterPosition();
            /*Custom Dialog*/
            final Dialog dialog = new Dialog(viewHolder.itemView.getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.chat_confirmation_dialog);
            // The dialog cannot be dismissed by back or an outside tap, so one of the two buttons
            // always runs and the swiped row is either restored or removed.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            TextView confirmationTextMsg = (TextView) dialog.findViewById(R.id.chat_confirmation_dialog_text_tv);
            MaterialButton cancelBtn = (MaterialButton) dialog.findViewById(R.id.btn_chat_confirmation_dialog_cancel);
            MaterialButton okBtn = (MaterialButton) dialog.findViewById(R.id.btn_chat_confirmation_dialog_ok);

            confirmationTextMsg.setText(R.string.want_to_make_as_seen);

            cancelBtn.setOnClickListener(v -> {
                // Rebinding the item makes the row slide back into place after the cancelled
                // swipe.
                internalMessagesAdapter.notifyItemChanged(position);
                dialog.dismiss();
            });

            okBtn.setOnClickListener(v -> {
                // The adapter removes the item at the captured position; this class sends no
                // request here.
                internalMessagesAdapter.removeAt(position);
                dialog.dismiss();
            });


            dialog.show();
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // The row moves by a third of the finger distance: a 300px drag shifts it 100px. The
            // background bounds below use the full dX, so the red area runs ahead of the row.
            super.onChildDraw(c, recyclerView, viewHolder, dX / 3, dY, actionState, isCurrentlyActive);

            View itemView = viewHolder.itemView;
            // The red background reaches 20px past the moving edge so it is not cut off at the
            // row's corner.
            int backgroundCornerOffset = 20;

            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
                // iconMargin centres the icon vertically: a 120px row with a 24px icon gives 48,
                // so the icon spans from top+48 to top+72.
                int iconMargin = (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
                int iconTop = itemView.getTop() + (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
                int iconBottom = iconTop + icon.getIntrinsicHeight();

                if (dX > 0) { // Swiping to the right
                    // On a right swipe the icon runs from 12px to iconMargin past the row's left
                    // edge, so with a margin of 48 it is squeezed into 36px.
                    int iconLeft = itemView.getLeft() + 12;
                    int iconRight = itemView.getLeft() + iconMargin;
                    icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
                    background.setBounds(itemView.getLeft(), itemView.getTop(),
                            itemView.getLeft() + ((int) dX) + backgroundCornerOffset,
                            itemView.getBottom());

                } else if (dX < 0) { // Swiping to the left
                    // On a left swipe the icon keeps its full intrinsic width and sits iconMargin
                    // in from the right edge.
                    int iconLeft = itemView.getRight() - iconMargin - icon.getIntrinsicWidth();
                    int iconRight = itemView.getRight() - iconMargin;
                    icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
                    background.setBounds(itemView.getRight() + ((int) dX) - backgroundCornerOffset,
                            itemView.getTop(), itemView.getRight(), itemView.getBottom());
                } else { // view is unSwiped
                    // An empty rectangle makes the following background.draw paint nothing once
                    // the row is back at rest.
                    background.setBounds(0, 0, 0, 0);
                }
            }
            background.draw(c);
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
                icon.draw(c);
            }
        }

    };

    /**
     * Returns before any UI work when the fragment is detached. Each successful non-empty response
     * replaces the layout manager and adapter, so list state is rebuilt from scratch on every
     * refresh.
     */
    public void fetchInternalMessages() {
        if (getActivity() == null) {
            return;
        }
        progressDialog.show();

        getRestClient().fetchMessages(getSharedPref().getAuthToken()).enqueue(new Callback<MessagesResponse>() {
            @Override
            public void onResponse(@NonNull Call<MessagesResponse> call, @NonNull Response<MessagesResponse> response) {
                // The user may have left the screen before the answer came; its dialog went with it.
                if (getActivity() == null) {
                    return;
                }
                // The spinner and the dialog are cleared before branching, so every outcome below
                // leaves neither running.
                mSwipeRefreshLayout.setRefreshing(false);
                progressDialog.dismiss();
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        if (response.body().getData().getInternal().size() > 0) {
                            emptyLayoutInternalMessage.setVisibility(GONE);
                            mRv.setVisibility(VISIBLE);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            mRv.setLayoutManager(linearLayoutManager);
                            // The method reference hands seen reports from the adapter to
                            // callMessageSeenStatusApi.
                            internalMessagesAdapter = new InternalMessagesAdapter(getActivity(), response.body().getData().getInternal(), InternalMessagesFragment.this::callMessageSeenStatusApi);
                            mRv.setAdapter(internalMessagesAdapter);
                        } else {
                            emptyLayoutInternalMessage.setVisibility(VISIBLE);
                            mRv.setVisibility(GONE);
                        }
                    } else {
                        // A body whose status is false shows the server's own message and then the
                        // empty layout.
                        new CustomToastNew(getActivity()).showErrorToast(response.body().getMessage());
                        emptyLayoutInternalMessage.setVisibility(VISIBLE);
                        mRv.setVisibility(GONE);
                    }
                } else {
                    // A null body, as with an unsuccessful HTTP response, shows the HTTP status
                    // message instead.
                    new CustomToastNew(getActivity()).showErrorToast(response.message());
                    emptyLayoutInternalMessage.setVisibility(VISIBLE);
                    mRv.setVisibility(GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<MessagesResponse> call, @NonNull Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                mSwipeRefreshLayout.setRefreshing(false);
                progressDialog.dismiss();
                // A transport failure is only logged; the user sees a generic toast and the empty
                // layout.
                Log.d("slider_failure", String.valueOf(t.getLocalizedMessage()));
                new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
                emptyLayoutInternalMessage.setVisibility(VISIBLE);
                mRv.setVisibility(GONE);
            }
        });
    }

    @Override
    public void callMessageSeenStatusApi(int system_id) {
        JSONObject dataObj = new JSONObject();
        try {
            dataObj.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            // The mobile number comes from the user info saved as JSON in GlobalState, parsed into
            // RegisterReturn.
            dataObj.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            dataObj.put("IMEI", imei);
            dataObj.put("message_id", system_id);
            dataObj.put("message_type", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The payload is first turned into a JWT, then Base64-encoded repeatedly,
        // AppConstant.JWT_ENCODE_DECODE_LOOP times in a row.
        String encodedData = AppFunction.encodeToJWT(dataObj);
        encodedData = AppFunction.base64EncodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP);
        // This call uses the older retrofit callback API, with a one-argument onResponse, while
        // fetchMessages uses retrofit2.
        RestClient.getClient().updateSeenStatusOfInternalMessage("https://coop-bank.example/mobilebanking/v2/api/ay123opcmVhZEludGVybmFsRXh0ZXJuYWxNZXNzYWdl", encodedData).enqueue(new retrofit.Callback<MessageAndStatus>() {
            @Override
            public void onResponse(retrofit.Response<MessageAndStatus> response) {
                Log.d("SeenStatusResponse", new Gson().toJson(response.body()));
                if (response.body() != null && response.body().getStatus().equals("success")) {

                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A failure is only logged, and nothing is shown to the user.
                Log.d("Failure ==>", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }
}

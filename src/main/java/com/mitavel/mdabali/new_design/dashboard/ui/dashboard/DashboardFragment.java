/*
 * Builds the home dashboard for a logged-in user. On view creation it sends init-data,
 * dynamic-dashboard, cashback and filter-option requests through getRestClient() with the saved
 * auth token, and each callback writes its result into the view binding and getSharedPref()
 * storage. The init answer picks the primary account, which drives the balance request; the
 * balance and account number show masked or plain according to the shared hidden flag that the eye
 * icon toggles. Mini statement, balance inquiry and deposit statement go through a PIN dialog
 * whose callback reads the bankingType field set by the tapped tile. Every response callback
 * checks isOnPause, which onPause sets and onResume clears, and skips its success handling while
 * paused.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.dashboard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.ADSL.ADSLPaymentActivity;
import com.mitavel.mdabali.Activities.Cashback.CashbackActivity;
import com.mitavel.mdabali.Activities.Cashback.Model.CashbackListResponse.CashbackListResponse;
import com.mitavel.mdabali.Activities.DepositStatement.DepositStatementActivity;
import com.mitavel.mdabali.Activities.DepositStatement.Model.DepositAccountListModel;
import com.mitavel.mdabali.Activities.ICFT.ICFTActivity;
import com.mitavel.mdabali.Activities.ICTNews.ICTNewsActivity;
import com.mitavel.mdabali.Activities.InnerActivity.NEA.NEAOnlineActivity;
import com.mitavel.mdabali.Activities.InnerActivity.OnlineTopUpActivity;
import com.mitavel.mdabali.Activities.InsuranceModule.InsuranceCounter.InsuranceCountersActivity;
import com.mitavel.mdabali.Activities.Internet.InternetActivity;
import com.mitavel.mdabali.Activities.Landline.LandlineActivity;
import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
import com.mitavel.mdabali.Activities.Login.InitData.Data;
import com.mitavel.mdabali.Activities.Login.InitData.InitDataResponse;
import com.mitavel.mdabali.Activities.Login.InitData.LatestMessageNew;
import com.mitavel.mdabali.Activities.Login.UserBalance.UserBalanceResponse;
import com.mitavel.mdabali.Activities.MainActivity;
import com.mitavel.mdabali.Activities.Messages.MessagesActivity;
import com.mitavel.mdabali.Activities.MobileBanking.MobileBankingActivity;
import com.mitavel.mdabali.Activities.NewsAndEvents.NewsAndEventsActivity;
import com.mitavel.mdabali.Activities.NotificationHistory.NotificationHistoryActivity;
import com.mitavel.mdabali.Activities.TransactionHistory.FilterOptions.DfsFillterOptionsResponse;
import com.mitavel.mdabali.Activities.Tv.TvActivity;
import com.mitavel.mdabali.Activities.khanepani.KhanepaniOptionsActivity;
import com.mitavel.mdabali.Adapter.NewFeatureAdapter;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.Fragment.AccessCode.AccessCodeFragmentAdapter;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.MiniStatementDialog;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.Receive.News_Events_Model;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.ETellerBottomSheet.ETellerChooserBottomSheet;
import com.mitavel.mdabali.Utils.SpotBankingBottomSheet.SpotBankingBottomSheet;
import com.mitavel.mdabali.Utils.UnicodeUtils;
import com.mitavel.mdabali.Utils.fundtransferbottomsheet.FundTransferBottomSheet;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.FragmentDashboardV2Binding;
import com.mitavel.mdabali.new_design.dashboard.ui.dashboard.adapter.DynamicDashboardAdapter;
import com.mitavel.mdabali.new_design.dashboard.ui.dashboard.model.MiniStatementResponse;
import com.mitavel.mdabali.new_design.dashboard.ui.dashboard.model.dynamicDashboard.DynamicDashboardDataItem;
import com.mitavel.mdabali.new_design.dashboard.ui.dashboard.model.dynamicDashboard.DynamicDashboardResponse;
import com.mitavel.mdabali.new_design.dashboard.ui.dashboard.model.dynamicDashboard.SubFeaturesItem;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.AccountNumberDialog;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;
import com.mitavel.mdabali.new_design.dashboard.ui.slider.AdvertisementSliderAdapter;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the callbacks of the two PIN dialogs, the account-number dialog, the access-code
 * adapter and the dashboard and new-feature adapters. It passes itself into each of them, so their
 * events arrive in the callback methods near the end of this class.
 */
public class DashboardFragment extends BaseFragment implements AccessCodeFragmentAdapter.AccessCode, PinOnlyFragment.PinDialogCallback, PinDialogFragment.PinDialogCallback, NewFeatureAdapter.MessageSeenStatusInterface, NewFeatureAdapter.ZeroMessageInterface, AccountNumberDialog.AccountNumberCallback, DynamicDashboardAdapter.MissedCallBankingInterface {

    /**
     * Set in onCreateView; network callbacks write into it after that method has returned.
     */
    private FragmentDashboardV2Binding binding;
    TextView emptyTextField;
    RecyclerView mNewFeaturesRv;
    NewFeatureAdapter newFeatureAdapter;
    /**
     * Created once in onCreateView and refilled with setContentView each time they open, so
     * repeated taps reuse the same Dialog objects.
     */
    Dialog newFeaturesDialog, exitDialog, emptyDialog;
    /**
     * Red swipe background and delete icon drawn by onChildDraw; icon is null on KitKat and below.
     */
    ColorDrawable background;
    Drawable icon;
    MiniStatementDialog miniStatementDialog;

    List<News_Events_Model.Data> imageList;
    /**
     * Holds the messages parsed by getLatestMessagesNew; the seen-status flow removes entries from
     * this same list and saves it back.
     */
    List<LatestMessageNew> latestMessageList;
    ArrayList<DepositAccountListModel.Data> depositAccList;
    /**
     * selected_acc_num and selectedAccessCode hold the account picked in showDepositAccountList
     * until onPinEntered(String) forwards them; access_code is only set by the AccessCode
     * callback.
     */
    String access_code = "", imei, selected_acc_num, selectedAccessCode;
    /**
     * Opened from the "MyPrefs" file in onCreateView; it keeps the flag that limits the automatic
     * new-features dialog to one showing.
     */
    SharedPreferences sharedPreferences;
    String MyPREFERENCES = "MyPrefs";
    String accessCodeKey = "accessCodeKey";
    String accNumKey = "accNumKey";
    String accNumToDisplay, language;
    String selectedLanguage;
    /**
     * One of "mst", "bal" or "dstatement", set by the tapped tile just before the PIN dialog
     * opens; both PIN callbacks read it to choose the action.
     */
    String bankingType;

    /**
     * Both are filled by setInitData from the user JSON that saveInitData stored in GlobalState.
     */
    GlobalState state;
    RegisterReturn registerReturn;
    TelephonyInfo telephonyInfo;
    TransparentProgressDialog mProgressDialog;
    AlertDialog alertDialog;
    AdvertisementSliderAdapter advertisementSliderAdapter;

    /**
     * Shown while hidden is true. maskedBalance is replaced by a same-length run of X after each
     * balance answer, while maskedAccNum stays fixed.
     */
    String maskedBalance = "XXXX", maskedAccNum = "XXXXXXXXXXX", maskedInterest = "XXXXXXXXXXX";
    /**
     * Shown while hidden is false; they keep "N/A" until a balance answer arrives.
     */
    String balanceToDisplay = "N/A", interestToDisplay = "N/A";
    /**
     * hidden starts true, so the first render is masked; expanded remembers the view-more state of
     * the popular grid; isOnPause gates every response callback.
     */
    boolean hidden = true, expanded = false, isOnPause = false;
    private FundTransferBottomSheet fundTransferBottomSheet;
    ETellerChooserBottomSheet eTellerChooserBottomSheet;
    SpotBankingBottomSheet spotBankingBottomSheet;
    FrameLayout flDashboard;
    String from = "menu";
    @Override
    public void onPause() {
        super.onPause();
        // Raising the flag makes response callbacks that arrive while paused skip their success
        // handling; onResume lowers it again.
        isOnPause = true;
    }

    /**
     * Replaces the characters from start up to end with maskChar and keeps the rest, so the length
     * never changes. start is clamped up to 0 and end down to the text length; if start still
     * exceeds end an Exception is thrown. Null or empty input returns "", and an empty range
     * returns the text unchanged. Example: "ABCDEF" with start 2 and end 4 gives "AB" + "XX" +
     * "EF" = "ABXXEF"; "12,500.00" with start 0 and end 9 gives "XXXXXXXXX".
     */
    private static String maskString(String strText, int start, int end, char maskChar) throws Exception {

        if (strText == null || strText.equals(""))
            return "";

        if (start < 0)
            start = 0;

        if (end > strText.length())
            end = strText.length();

        if (start > end)
            throw new Exception("End index cannot be greater than start index");

        int maskLength = end - start;

        if (maskLength == 0)
            return strText;

        StringBuilder sbMaskString = new StringBuilder(maskLength);

        for (int i = 0; i < maskLength; i++) {
            sbMaskString.append(maskChar);
        }

        return strText.substring(0, start)
                + sbMaskString.toString()
                + strText.substring(start + maskLength);
    }

    /**
     * Creates the reusable dialogs, starts the init and dashboard requests, applies
     * per-cooperative layout switches and wires every tile before returning the root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDashboardV2Binding.inflate(inflater, container, false);

        newFeaturesDialog = new Dialog(getActivity());
        emptyDialog = new Dialog(getActivity());
        newFeaturesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        emptyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // icon is only loaded above KitKat; onChildDraw uses the same version check before
        // touching it, so a null icon is never drawn.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            icon = ContextCompat.getDrawable(getActivity(), R.drawable.ic_delete_sweep_black_24dp);
        } else {
            icon = null;
        }
        background = new ColorDrawable(Color.RED);
        // One progress dialog shared by every request in this fragment that shows progress.
        mProgressDialog = new TransparentProgressDialog(getActivity());

        // These requests are only enqueued here. Retrofit delivers their callbacks on the main
        // thread after onCreateView returns, so sharedPreferences and language, assigned below,
        // are already set when setInitData and getIctNews read them. Both requests show and
        // dismiss the same mProgressDialog, so the first answer to arrive hides it.
        getInitData();
        callDynamicDashboardApi();

        sharedPreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // Any stored language other than "ne" (ignoring case) maps to "EN"; "NP" later switches
        // numbers to Nepali digits and the statement request's language field to "2".
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        if (selectedLanguage.equalsIgnoreCase("ne")) {
            language = "NP";
        } else {
            language = "EN";
        }

        exitDialog = new Dialog(getActivity());
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Without READ_PHONE_STATE the permission is requested and imei stays unset for this view;
        // the SIM value is read only when the permission is already granted.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE}, AppConstant.REQUEST_READ_PHONE_STATE);
        } else {
            telephonyInfo = TelephonyInfo.getInstance(getActivity());
            imei = telephonyInfo.getImsiSIM1();
        }


        // The missed-call row is hidden only when both numbers are empty; with one set,
        // missedCallBanking later hides the balance entry on its own if its number is empty.
        if (getString(R.string.missed_call_balance).isEmpty() && getString(R.string.missed_call_topup).isEmpty()) {
            binding.missedCallBankingLayout.setVisibility(View.GONE);
        }


        // Layout switches keyed by the COOPERATIVE_ID resource string. The checks are independent,
        // so one ID can match several: "866" shows the digital statement, spot banking and school
        // layouts, and "732" shows digital statement and spot banking.
        if (getString(R.string.COOPERATIVE_ID).equals("325") || getString(R.string.COOPERATIVE_ID).equals("710") || getString(R.string.COOPERATIVE_ID).equals("732") || getString(R.string.COOPERATIVE_ID).equals("866") || getString(R.string.COOPERATIVE_ID).equals("725")) {
            binding.digitalStatementLayout.setVisibility(View.VISIBLE);
        }


        if (getString(R.string.COOPERATIVE_ID).equals("722") || getString(R.string.COOPERATIVE_ID).equals("866")) {
            binding.spotBankingLayout.setVisibility(View.VISIBLE);
            binding.schoolLayout.setVisibility(View.VISIBLE);
        }

        if (getString(R.string.COOPERATIVE_ID).equals("732") || getString(R.string.COOPERATIVE_ID).equals("746")) {
            binding.spotBankingLayout.setVisibility(View.VISIBLE);
        }

        if (getString(R.string.COOPERATIVE_ID).equals("121") || getString(R.string.COOPERATIVE_ID).equals("942")) {
            binding.schoolLayout.setVisibility(View.VISIBLE);
        }


        // For "774" the second spot-banking layout is shown and the remittance layout is hidden.
        if (getString(R.string.COOPERATIVE_ID).equals("774")) {
            binding.spotBankingLayout2.setVisibility(View.VISIBLE);
            binding.remittanceLayout.setVisibility(View.GONE);
        }

        // Flips hidden and draws the other state directly; setUserBalance draws the same two
        // states from the current flag after each balance answer.
        binding.ivEye.setOnClickListener(v -> {
            if (hidden == true) {
                binding.ivEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide));
                binding.userBalanceTv.setText(getString(R.string.rs) + " " + balanceToDisplay);
                binding.accountNumberTv.setText(accNumToDisplay);
                hidden = false;
            } else {
                binding.ivEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_unhide));
                binding.userBalanceTv.setText(getString(R.string.rs) + " " + maskedBalance);
                binding.accountNumberTv.setText(maskedAccNum);
                hidden = true;
            }
        });

        // Refreshes with the stored primary access code, which saveInitData or passData last set.
        binding.refreshBtn.setOnClickListener(view -> {
            fetchUserBalance(getSharedPref().getPrimaryAccessCode());
        });


        // The "menu" mode shows the empty dialog when there are no messages, unlike the automatic
        // first-run call, which stays silent.
        binding.loginMsgIv.setOnClickListener(v -> {
            getLatestMessagesNew("menu");
        });

        binding.logoutBtn.setOnClickListener(v -> {
            showLogoutConfirmationDialog();
        });

        binding.topupCL.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), OnlineTopUpActivity.class));
        });

        binding.internetCL.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), InternetActivity.class));
        });

        binding.adslCL.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), ADSLPaymentActivity.class));
        });

        binding.icftBtn.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ICFTActivity.class));
        });

        binding.neaCL.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), NEAOnlineActivity.class));
        });
        binding.khanepaniCL.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), KhanepaniOptionsActivity.class));
        });
        binding.landlineCL.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), LandlineActivity.class));
        });
        binding.tvCL.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), TvActivity.class));
        });


        binding.notificationsIv.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), NotificationHistoryActivity.class));
        });

        binding.ictNewsLayout.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ICTNewsActivity.class));
        });

        binding.newsLayout.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), NewsAndEventsActivity.class));
        });

        binding.messagesLayout.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), MessagesActivity.class));
        });

        // Unlike the other tiles this one also finishes the host activity, so going back from the
        // cashback screen does not return here.
        binding.cashbackLayout.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), CashbackActivity.class));
            getActivity().finish();
        });

        binding.ministatementCL.setOnClickListener(view -> {
            // bankingType must be assigned before the PIN dialog opens, since onPinEntered reads
            // it to pick the request.
            bankingType = "mst";
            mobileBankingDialog();
        });

        binding.balanceInquiryCL.setOnClickListener(view -> {
            bankingType = "bal";
            mobileBankingDialog();
        });

        binding.depositStatementCL.setOnClickListener(view -> {
            // Uses the same PIN dialog, but onPinEntered sends "dstatement" to
            // DepositStatementActivity instead of making a request.
            bankingType = "dstatement";
            mobileBankingDialog();
        });

        binding.insuranceCL.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), InsuranceCountersActivity.class));
        });

        // Picking an account in the dialog calls back into passData, which switches the primary
        // account and refetches the balance.
        binding.accountNumberTv.setOnClickListener(view -> {
            showAccountNumberDialog();
        });

        // These two run without the progress dialog and leave the screen as it is on failure.
        fetchCashbackDetails();
        getDfsFilterOptions();

        return binding.getRoot();
    }

    /**
     * Fetches the server-driven feature list, splits it by section key, keeps only enabled items,
     * saves the QR flags and builds the two four-column grids plus the other-services launcher.
     */
    private void callDynamicDashboardApi() {
        mProgressDialog.show();
        try {
            // The auth token from getSharedPref() goes with every request this fragment makes.
            Call<DynamicDashboardResponse> response = getRestClient().getDynamicDashboardData(getSharedPref().getAuthToken());
            response.enqueue(new Callback<DynamicDashboardResponse>() {
                @Override
                public void onResponse(Call<DynamicDashboardResponse> call, Response<DynamicDashboardResponse> response) {
                    // The progress dialog is dismissed before the paused check, so it closes even
                    // when a paused answer is dropped.
                    mProgressDialog.dismiss();

                    if (response.body() != null && !isOnPause) {
                        if (response.body().isStatus()) {
                            List<SubFeaturesItem> popularServices = new ArrayList<>();
                            List<SubFeaturesItem> otherServices = new ArrayList<>();
                            List<SubFeaturesItem> miscellaneous = new ArrayList<>();
                            List<SubFeaturesItem> qrList = new ArrayList<>();

                            List<SubFeaturesItem> popularServicesFiltered = new ArrayList<>();
                            List<SubFeaturesItem> miscellaneousFiltered = new ArrayList<>();
                            List<SubFeaturesItem> otherServicesFiltered = new ArrayList<>();


                            // Sections are matched by key ignoring case; unknown keys are skipped,
                            // a missing section leaves its list empty, and when a key repeats the
                            // later section wins.
                            for (DynamicDashboardDataItem data :
                                    response.body().getData()) {
                                if (data.getKey().equalsIgnoreCase("popular-services")) {
                                    popularServices = data.getSubFeatures();
                                } else if (data.getKey().equalsIgnoreCase("miscellaneous")) {
                                    miscellaneous = data.getSubFeatures();
                                } else if (data.getKey().equalsIgnoreCase("other-services")) {
                                    otherServices = data.getSubFeatures();
                                } else if (data.getKey().equalsIgnoreCase("qr")) {
                                    qrList = data.getSubFeatures();
                                }
                            }

                            // Disabled items are dropped from each section; only the filtered
                            // lists are shown or passed on.
                            for (SubFeaturesItem item : popularServices) {
                                if (item.isIsEnable()) {
                                    popularServicesFiltered.add(item);
                                }
                            }

                            for (SubFeaturesItem item : miscellaneous) {
                                if (item.isIsEnable()) {
                                    miscellaneousFiltered.add(item);
                                }
                            }

                            for (SubFeaturesItem item : otherServices) {
                                if (item.isIsEnable()) {
                                    otherServicesFiltered.add(item);
                                }
                            }

                            boolean fonepayQrEnabled = false;
                            boolean smartQrEnabled = false;
                            boolean bankQrEnabled = false;

                            // A QR flag becomes true only for an enabled item with that exact key,
                            // compared case-sensitively unlike the section keys. All three flags
                            // are saved on every successful answer, so a QR type absent from the
                            // answer is saved as false.
                            for (SubFeaturesItem item :
                                    qrList) {
                                if (item.isIsEnable() && item.getKey().equals("fonepay-qr")) {
                                    fonepayQrEnabled = true;
                                } else if (item.isIsEnable() && item.getKey().equals("smart-qr")) {
                                    smartQrEnabled = true;
                                } else if (item.isIsEnable() && item.getKey().equals("bank-qr")) {
                                    bankQrEnabled = true;
                                }
                            }


                            getSharedPref().saveQrData(fonepayQrEnabled, smartQrEnabled, bankQrEnabled);

                            // The grid has four columns, so the link appears only when the enabled
                            // popular items exceed one row: five items show it, four do not.
                            if (popularServicesFiltered.size() > 4) {
                                binding.viewMoreTv.setVisibility(View.VISIBLE);
                            }

                            // The KYC flag is read once and passed to both adapters.
                            boolean isKycSetupDownloaded = getSharedPref().isKycSetupDownloaded();

                            // The popular grid starts with the current expanded value, while the
                            // miscellaneous grid is always created with true.
                            DynamicDashboardAdapter adapter = new DynamicDashboardAdapter(getActivity(), popularServicesFiltered, expanded, DashboardFragment.this, isKycSetupDownloaded);
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
                            binding.popularServicesRv.setLayoutManager(gridLayoutManager);
                            binding.popularServicesRv.setAdapter(adapter);

                            DynamicDashboardAdapter adapter2 = new DynamicDashboardAdapter(getActivity(), miscellaneousFiltered, true, DashboardFragment.this, isKycSetupDownloaded);
                            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 4);
                            binding.miscellaneousRv.setLayoutManager(gridLayoutManager2);
                            binding.miscellaneousRv.setAdapter(adapter2);

                            // Toggles expanded and hands the same filtered list back with the new
                            // state, so only the state given to updateData changes, not the items.
                            binding.viewMoreTv.setOnClickListener(v -> {
                                if (!expanded) {
                                    adapter.updateData(popularServicesFiltered, true);
                                    binding.viewMoreTv.setText(getString(R.string.view_less));
                                    expanded = true;
                                } else {
                                    adapter.updateData(popularServicesFiltered, false);
                                    binding.viewMoreTv.setText(R.string.view_more);
                                    expanded = false;
                                }

                            });

                            // The enabled other-services items travel as a Gson JSON string under
                            // the "other_services_list" extra.
                            binding.otherServicesCL.setOnClickListener(v -> {
                                startActivity(new Intent(getActivity(), MobileBankingActivity.class)
                                        .putExtra("other_services_list", new Gson().toJson(otherServicesFiltered)));
                            });

                        } else {
                            mProgressDialog.dismiss();
                        }
                    } else {
                        mProgressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<DynamicDashboardResponse> call, Throwable t) {
                    mProgressDialog.dismiss();
                }
            });

        } catch (Exception e) {
            mProgressDialog.dismiss();
        }
    }

    private void showAccountNumberDialog() {
        // Uses the tag "dashboard"; the chosen account comes back through passData.
        new AccountNumberDialog(this).show(getActivity().getSupportFragmentManager(), "dashboard");
    }

    /**
     * Shows a fixed count without any request; in Nepali mode the digits pass through
     * UnicodeUtils.toNepali.
     */
    private void getIctNews() {
        if (language.equals("NP")) {
            binding.ictNewsCountTv.setText(UnicodeUtils.toNepali("6"));
        } else {
            binding.ictNewsCountTv.setText("6");
        }
    }

    /**
     * Requests the user's init data; a successful, unpaused answer goes to saveInitData, otherwise
     * only the progress dialog is dismissed.
     */
    private void getInitData() {
        mProgressDialog.show();
        try {
            retrofit2.Call<InitDataResponse> response = getRestClient().getInitData(getSharedPref().getAuthToken());

            response.enqueue(new retrofit2.Callback<InitDataResponse>() {
                @Override
                public void onResponse(Call<InitDataResponse> call, Response<InitDataResponse> response) {

                    mProgressDialog.dismiss();
                    // A paused answer is dropped, and getInitData is only called from
                    // onCreateView, so this class does not request it again.
                    if (response.body() != null && !isOnPause) {
                        Log.d("initData", new Gson().toJson(response.body()));

                        if (response.body().isStatus()) {
                            Data data = response.body().getData();
                            saveInitData(data);
                        }
                    }
                }

                @Override
                public void onFailure(Call<InitDataResponse> call, Throwable t) {
                    mProgressDialog.dismiss();
                }
            });

        } catch (Exception e) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Persists the init answer: the user identity into GlobalState, then counts, JSON-encoded
     * lists and the primary access code into getSharedPref(); finally it picks the account to
     * display and renders through setInitData.
     */
    private void saveInitData(Data data) {
        // The identity is stored as JSON of a RegisterReturn, which setInitData reads back; the
        // logged-in flag is set at the same time.
        RegisterReturn registerReturn = new RegisterReturn(data.getName(), data.getMobileNo(), data.getCbsCustomerCode());

        Gson data_var = new Gson();
        String validUser = data_var.toJson(registerReturn);
        GlobalState singleton = GlobalState.singleton;
        singleton.setPrefsValidUserInfo(validUser, 1);
        singleton.setPrefsIsLoggedIn("true", 1);

        List<String> list = new ArrayList<String>();
        List<String> accessCode = new ArrayList<String>();
        List<AccountDetailsItem> fundTransferList = new ArrayList<>();
        List<AccountDetailsItem> primaryAccount = new ArrayList<>();

        if (data.getAccountDetails() != null) {
            // Sorts the answer's own account list in place by access code, ignoring case, so the
            // JSON saved below keeps that order and the first primary account is the one with the
            // lowest code. Example: codes "b2", "A1", "a3" become "A1", "a3", "b2".
            Collections.sort(data.getAccountDetails(), new Comparator<AccountDetailsItem>() {
                @Override
                public int compare(AccountDetailsItem obj1, AccountDetailsItem obj2) {
                    // ## Ascending order
                    return obj1.getAccessCode().compareToIgnoreCase(obj2.getAccessCode());
                }
            });


            // One pass sorts accounts into the fund-transfer and primary lists, and an account can
            // land in both; list and accessCode only feed the two log lines.
            for (AccountDetailsItem item : data.getAccountDetails()) {
                if (item.isFundTransferAllowed()) {
                    fundTransferList.add(item);
                }

                if (item.isIsPrimaryAccount()) {
                    primaryAccount.add(item);
                }

                list.add(item.getAccountNo());
                accessCode.add(item.getAccessCode());
            }
            Log.d("accessCode", String.valueOf(accessCode.size()));
            Log.d("accNumber", String.valueOf(list.size()));
        }

        String accessCodeToSave = "";

        // With several primary accounts the first after sorting wins; with none, accessCodeToSave
        // stays "" and the stored primary access code is left unchanged.
        if (primaryAccount.size() > 0) {
            accessCodeToSave = primaryAccount.get(0).getAccessCode();
            getSharedPref().setPrimaryAccessCode(primaryAccount.get(0).getAccessCode());
        }

        // Everything is stored in one call; the account, banner, message, fund-transfer and
        // security-tip lists are saved as Gson JSON strings that later reads parse with a
        // TypeToken.
        getSharedPref().saveInitData(data.getNewsCount(),
                data.getInternalMessageCount(),
                data.getExternalMessageCount(),
                data.getOffersCount(),
                new Gson().toJson(data.getAccountDetails()),
                new Gson().toJson(data.getBannerImages()),
                new Gson().toJson(data.getLatestMessage()),
                new Gson().toJson(data.getLatestMessageNew()),
                new Gson().toJson(fundTransferList),
                new Gson().toJson(data.getSecurityTips()),
                accessCodeToSave);

        if (primaryAccount.size() > 0) {
            // The display text is "accountNo (accessCode)": account "100200" with code "S01" gives
            // "100200 (S01)"; with no primary account it is "N/A".
            accNumToDisplay = primaryAccount.get(0).getAccountNo() + " (" + primaryAccount.get(0).getAccessCode() + ")";
            // Right after login the access code is only known from here, so the balance is
            // fetched now rather than on the resume that came before this answer.
            fetchUserBalance(accessCodeToSave);
        } else {
            accNumToDisplay = "N/A";
        }

        // setInitData reads back what was just saved, so it has to run after the saves above.
        setInitData();
    }

    /**
     * Fetches the balance for the given access code. Every path, including failure, a false status
     * and a paused answer, ends in setUserBalance, which redraws from the last stored values and
     * the hidden flag.
     */
    private void fetchUserBalance(String access_code) {
        mProgressDialog.show();
        try {
            retrofit2.Call<UserBalanceResponse> response = getRestClient().getUserBalance(getSharedPref().getAuthToken(), access_code);

            response.enqueue(new retrofit2.Callback<UserBalanceResponse>() {
                @Override
                public void onResponse(Call<UserBalanceResponse> call, Response<UserBalanceResponse> response) {

                    mProgressDialog.dismiss();
                    if (response.body() != null && !isOnPause) {

                        if (response.body().isStatus()) {
                            try {
                                // On success the balance and interest line are replaced; a null
                                // interest rate gives the rs prefix with "Interest (0%)" and
                                // "0.00", otherwise the rate and the accrued amount are inserted.
                                balanceToDisplay = response.body().getData().getGoodBalance();
                                if (response.body().getData().getInterestRate() == null) {
                                    interestToDisplay = "Interest (0%): " + getString(R.string.rs) + " " + "0.00";
                                } else {
                                    interestToDisplay = "Interest (" + response.body().getData().getInterestRate() + "%): " + getString(R.string.rs) + " " + response.body().getData().getAccruedInterestAmount();
                                }

                                // The mask is as long as the balance text, so "12,500.00" (nine
                                // characters) becomes "XXXXXXXXX". An exception while reading the
                                // data is only printed, and setUserBalance still runs.
                                int count = balanceToDisplay.length();
                                maskedBalance = maskString(balanceToDisplay, 0, count, 'X');
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            setUserBalance();
                        } else {
                            setUserBalance();
                        }
                    } else {
                        setUserBalance();
                    }
                }

                @Override
                public void onFailure(Call<UserBalanceResponse> call, Throwable t) {
                    mProgressDialog.dismiss();
                    setUserBalance();
                }
            });

        } catch (Exception e) {
            mProgressDialog.dismiss();
            setUserBalance();
        }
    }

    /**
     * Redraws the eye icon, balance and account number for the current hidden state. Exceptions
     * are swallowed, so a callback that arrives after the fragment is detached, where
     * requireContext throws, leaves the views as they were.
     */
    private void setUserBalance() {
        try {
            if (hidden == true) {
                binding.ivEye.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_unhide));
                binding.userBalanceTv.setText(getString(R.string.rs) + " " + maskedBalance);
                binding.accountNumberTv.setText(maskedAccNum);
            } else {
                binding.ivEye.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_hide));
                binding.userBalanceTv.setText(getString(R.string.rs) + " " + balanceToDisplay);
                binding.accountNumberTv.setText(accNumToDisplay);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Renders the stored init data: message and news counts, the banner slider or fallback image,
     * the news count, and after a delay the one-time new-features dialog.
     */
    private void setInitData() {
        Gson data_var = new Gson();
        state = GlobalState.singleton;
        registerReturn = data_var.fromJson(state.getPREFS_VALID_USER_INFO(), RegisterReturn.class);

        binding.newsCount.setText(String.valueOf(getSharedPref().getNewsCount()));
        binding.internalMessagesCount.setText(String.valueOf(getSharedPref().getInternalMessagesCount()));
        binding.externalMessagesCount.setText(String.valueOf(getSharedPref().getExternalMessagesCount()));

        Type typeAdvertisementImages = new TypeToken<ArrayList<String>>() {
        }.getType();
        ArrayList<String> advertisementImages = new Gson().fromJson(getSharedPref().getBannerImages(), typeAdvertisementImages);

        // A null or empty image list falls back to the static banner; otherwise the slider
        // replaces it.
        if (advertisementImages != null && advertisementImages.size() != 0) {
            binding.bannerImage.setVisibility(View.GONE);
            binding.imageSlider.setVisibility(View.VISIBLE);
            advertisementSliderAdapter = new AdvertisementSliderAdapter(getActivity(), advertisementImages);
            binding.imageSlider.setSliderAdapter(advertisementSliderAdapter);
        } else {
            binding.bannerImage.setVisibility(View.VISIBLE);
            binding.imageSlider.setVisibility(View.GONE);
        }

        getIctNews();

        // Show the new features dialog only once
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs one second later on the thread that created the Handler. The flag is
                // written even when getLatestMessagesNew("") shows nothing because the list is
                // empty, so the automatic dialog is attempted only once while the flag stays
                // stored.
                boolean shownDialog = sharedPreferences.getBoolean("new_feature_dialog_shown", false);

                if (!shownDialog) {
                    getLatestMessagesNew("");

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("new_feature_dialog_shown", true);
                    editor.apply();
                }
            }
        }, 1000);


    }

    /**
     * Shows the cashback total as a positive amount. The request always asks for "EN"; Nepali
     * digits are applied only when displaying. Example: a sum of -1234.5 becomes the rs prefix
     * followed by "1,234.50".
     */
    private void fetchCashbackDetails() {
        Call<CashbackListResponse> call = getRestClient().getCashbackData(getSharedPref().getAuthToken(), "EN");

        call.enqueue(new Callback<CashbackListResponse>() {
            @Override
            public void onResponse(Call<CashbackListResponse> call, Response<CashbackListResponse> response) {
                if (response.body() != null && !isOnPause) {
                    if (response.body().isStatus()) {
                        double cashbackSum = response.body().getData().getCashbackSum();

                        if (language.equals("NP")) {
                            binding.cashBackTv.setText(getString(R.string.rs) + " " + UnicodeUtils.toNepali(formatDecimal(Math.abs(cashbackSum))));
                        } else {
                            binding.cashBackTv.setText(getString(R.string.rs) + " " + formatDecimal(Math.abs(cashbackSum)));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CashbackListResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches transaction-history filter options and stores them as JSON through
     * saveDfsFilterOptions; a failure, a false status or a paused answer stores nothing.
     */
    private void getDfsFilterOptions() {
        Call<DfsFillterOptionsResponse> call = getRestClient().fetchDfsFilterOptions(getSharedPref().getAuthToken());
        call.enqueue(new Callback<DfsFillterOptionsResponse>() {
            @Override
            public void onResponse(Call<DfsFillterOptionsResponse> call, Response<DfsFillterOptionsResponse> response) {
                if (response.body() != null && !isOnPause) {
                    Log.d("dfsData", new Gson().toJson(response.body()));

                    if (response.body().isStatus()) {
                        com.mitavel.mdabali.Activities.TransactionHistory.FilterOptions.Data data = response.body().getData();
                        saveDfsFilterOptions(data);
                    }
                }
            }

            @Override
            public void onFailure(Call<DfsFillterOptionsResponse> call, Throwable t) {

            }
        });
    }

    private void saveDfsFilterOptions(com.mitavel.mdabali.Activities.TransactionHistory.FilterOptions.Data data) {
        getSharedPref().saveDfsFilterOptions(new Gson().toJson(data));
    }


    /**
     * Always two decimal places with grouping. DecimalFormat uses only the interval after the last
     * separator, so digits are grouped in threes: 1234567.5 becomes "1,234,567.50".
     */
    public String formatDecimal(double number) {
        DecimalFormat nf = new DecimalFormat("#,##,##,##,##,##0.00");
        return nf.format(number);
    }


    /**
     * Parses the stored message JSON. With "menu", an empty list shows the empty dialog and a
     * non-empty one the messages dialog; any other argument shows the messages only when there are
     * some. A null parse result shows nothing in either mode.
     */
    private void getLatestMessagesNew(String string) {
        Type type = new TypeToken<List<LatestMessageNew>>() {
        }.getType();
        latestMessageList = new Gson().fromJson((getSharedPref().getLatestMessageNew()), type);

        if (latestMessageList != null) {
            if (string.equals("menu")) {
                if (latestMessageList.size() < 1) {
                    showEmptyDialog();
                } else {
                    showNewFeaturesDialog(latestMessageList);
                }
            } else {
                if (latestMessageList.size() > 0) {
                    showNewFeaturesDialog(latestMessageList);
                }
            }
        }


    }

    /**
     * Reuses the single emptyDialog and resets its content each time; it closes through the close
     * icon, back, or a touch outside.
     */
    @SuppressLint("SetTextI18n")
    private void showEmptyDialog() {
        emptyDialog.setContentView(R.layout.dialog_empty_layout);
        emptyDialog.setCancelable(true);
        emptyDialog.setCanceledOnTouchOutside(true);
        Window window = emptyDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView closeDialog = emptyDialog.findViewById(R.id.closeDialog);
        TextView description = emptyDialog.findViewById(R.id.emptyDescriptionTV);
        TextView emptyHeading = emptyDialog.findViewById(R.id.emptyHeadingTV);

        description.setText(getString(R.string.no_messages_available_at_the_moment));
        emptyHeading.setText(getString(R.string.no_messages));

        closeDialog.setOnClickListener(v -> emptyDialog.dismiss());
        emptyDialog.show();

    }

    /**
     * Fills the reused newFeaturesDialog with the message list. Back and outside touches do not
     * close it; only skip, close or the adapter's dismissDialog callback do.
     */
    @SuppressLint("SetTextI18n")
    private void showNewFeaturesDialog(List<LatestMessageNew> latestMessageList) {
        newFeaturesDialog.setContentView(R.layout.new_features_dialog);
        newFeaturesDialog.setCancelable(false);
        Window window = newFeaturesDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView close = newFeaturesDialog.findViewById(R.id.new_features_dialog_close_btn);
        TextView skip = newFeaturesDialog.findViewById(R.id.new_features_dialog_skip);
        // The list view, the empty text and the adapter are kept in fields because
        // removeLatestMessageFromDbById and the swipe callback update them while the dialog is
        // open.
        mNewFeaturesRv = newFeaturesDialog.findViewById(R.id.new_features_dialog_rv);
        emptyTextField = newFeaturesDialog.findViewById(R.id.new_features_dialog_empty);
        mNewFeaturesRv.setVisibility(View.VISIBLE);
        emptyTextField.setVisibility(View.GONE);

        TextView heading = newFeaturesDialog.findViewById(R.id.new_features_dialog_title_tv);
        heading.setText(getString(R.string.new_feature_added));

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        mNewFeaturesRv.setLayoutManager(mLayoutManager);
        // The fragment is passed twice, once as the seen-status callback and once as the
        // zero-message callback.
        newFeatureAdapter = new NewFeatureAdapter(getContext(), latestMessageList, this, this);

        // Swiping a message asks for confirmation through simpleItemTouchCallback.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(mNewFeaturesRv);
        mNewFeaturesRv.setAdapter(newFeatureAdapter);

        skip.setOnClickListener(v -> newFeaturesDialog.dismiss());
        close.setOnClickListener(v -> newFeaturesDialog.dismiss());

        newFeaturesDialog.show();

    }

    private void showLogoutConfirmationDialog() {
        exitDialog.setContentView(R.layout.new_logout_conformation_dialog);
        exitDialog.setCancelable(true);
        exitDialog.setCanceledOnTouchOutside(true);
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        MaterialButton logout = exitDialog.findViewById(R.id.b_logout);
        MaterialButton noThanks = exitDialog.findViewById(R.id.b_noThanks);

        // Clears GlobalState and then the shared preferences before starting MainActivity and
        // finishing the host activity.
        logout.setOnClickListener(v -> {
            exitDialog.dismiss();
            GlobalState.singleton.logoutUser();
            getSharedPref().clearSharedPrefs();
            startActivity(new Intent(getActivity(), MainActivity.class));
            requireActivity().finish();
        });

        noThanks.setOnClickListener(v -> exitDialog.dismiss());
        exitDialog.show();
    }

    // Region Deposit Statement
    public void showDepositAccountList() {
        // Lists deposit accounts from the stored JSON. Account numbers and access codes go into
        // two lists in the same order, so the tapped index picks matching values; these are kept
        // in selected_acc_num and selectedAccessCode for onPinEntered(String). A null or empty
        // list shows the error toast instead.
        Type type = new TypeToken<ArrayList<AccountDetailsItem>>() {
        }.getType();
        ArrayList<AccountDetailsItem> depositAccounts = new Gson().fromJson(getSharedPref().getDepositAccountDetail(), type);

        if (depositAccounts != null) {
            ArrayList<String> accNumList = new ArrayList<>();
            ArrayList<String> accessCodes = new ArrayList<>();

            for (AccountDetailsItem item : depositAccounts) {
                accNumList.add(item.getAccountNo());
                accessCodes.add(item.getAccessCode());
            }

            Log.d("accNumList", String.valueOf(accNumList.size()));

            if (accNumList.size() > 0) {
                AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity());
                builderSingle.setTitle(getResources().getString(R.string.your_deposit_account));
                builderSingle.setItems(accNumList.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selected_acc_num = accNumList.get(which);
                        selectedAccessCode = accessCodes.get(which);
                        showPinDialog();
                    }
                });
                AlertDialog alert = builderSingle.create();
                alert.show();
            } else {
                CustomToastNew customToast = new CustomToastNew(getActivity());
                customToast.showErrorToast(getActivity().getString(R.string.deposit_statement_error_msg));
            }
        } else {
            CustomToastNew customToast = new CustomToastNew(getActivity());
            customToast.showErrorToast(getActivity().getString(R.string.deposit_statement_error_msg));
        }
    }

    private void showPinDialog() {
        // PinOnlyFragment answers through the one-argument onPinEntered.
        PinOnlyFragment pinDialogFragment = new PinOnlyFragment(this);
        pinDialogFragment.show(getActivity().getSupportFragmentManager(), "deposit_statement");
    }
    // End Region

    private void mobileBankingDialog() {
        // PinDialogFragment answers through the three-argument onPinEntered with the PIN, access
        // code and account number.
        PinDialogFragment pinDialogFragment = new PinDialogFragment(this);
        pinDialogFragment.show(getActivity().getSupportFragmentManager(), "mobile_banking");

    }

    /**
     * Shows the missed-call dialog; each entry opens its configured number through an ACTION_VIEW
     * tel: intent. Only the balance entry is hidden when its number is empty; the top-up entry
     * keeps its layout visibility.
     */
    private void missedCallBanking() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        View alertView = getLayoutInflater().inflate(R.layout.dialog_missed_call_banking, null);
        builder.setView(alertView);
        android.app.AlertDialog missedCallDialog = builder.create();
        missedCallDialog.setCancelable(true);
        missedCallDialog.show();

        LinearLayout balanceInquiry = alertView.findViewById(R.id.missed_call_banking_balance_inquiry);
        LinearLayout topup = alertView.findViewById(R.id.missed_call_banking_topup);
        ImageView cancel = alertView.findViewById(R.id.cancelBtn_missedCallBanking);

        cancel.setOnClickListener(v -> {
            missedCallDialog.dismiss();
        });

        if (getResources().getString(R.string.missed_call_balance).isEmpty()) {
            balanceInquiry.setVisibility(View.GONE);
        } else {
            balanceInquiry.setVisibility(View.VISIBLE);
        }

        balanceInquiry.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("tel:" + getResources().getString(R.string.missed_call_balance)));
            startActivity(intent);

        });

        topup.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("tel:" + getResources().getString(R.string.missed_call_topup)));
            startActivity(intent);
        });
    }

    /**
     * Dismisses the progress dialog and shows the message in a non-cancellable alert that closes
     * only through its Okay button; the dialog is kept in alertDialog.
     */
    public void openSuccessDialog(MessageAndStatus messageAndStatus) {
        mProgressDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(messageAndStatus.getMessage());
        Log.e("askas", new Gson().toJson(messageAndStatus.getMessage()));
        builder.setCancelable(false);
        builder.setPositiveButton(
                "Okay",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void AccessCode(String accessCode) {
        this.access_code = accessCode;
    }

    @Override
    public void onPinEntered(String pin, String accessCode, String accountNumber) {
        // An empty PIN or access code only shows a toast. For "dstatement" the values go to
        // DepositStatementActivity without a request here; the other types go to
        // fetchStatementOrBalance.
        if (pin.length() < 1) {
            Toast.makeText(getContext(), "Please fill all fields", Toast.LENGTH_LONG).show();
        } else if (accessCode.isEmpty()) {
            Toast.makeText(getContext(), "Please fill all fields", Toast.LENGTH_LONG).show();
        } else {
            if (bankingType.equals("dstatement")) {
                Intent intent = new Intent(getActivity(), DepositStatementActivity.class);
                intent.putExtra("access_code", accessCode);
                intent.putExtra("account_number", accountNumber);
                intent.putExtra("pin", pin);
                intent.putExtra("account_list", depositAccList);

                startActivity(intent);

            } else {
                fetchStatementOrBalance(pin, accessCode);
            }
        }
    }

    /**
     * Builds the JSON payload with the cooperative ID, access code, PIN and a language code ("1"
     * for EN, "2" otherwise), passes it through AppFunction.encodeToJWT and then
     * base64EncodeNtimes with AppConstant.JWT_ENCODE_DECODE_LOOP, and sends the result in a
     * BaseRequest.
     */
    private void fetchStatementOrBalance(String pin, String accessCode) {
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("access_code", accessCode);
            jsonObject.put("pin", pin);
            if (language.equalsIgnoreCase("EN")) {
                jsonObject.put("language", "1");
            } else {
                jsonObject.put("language", "2");
            }
        } catch (JSONException e) {
            // A JSONException is only printed; the token is then built from whichever fields were
            // already put.
            e.printStackTrace();
        }
        String token = AppFunction.encodeToJWT(jsonObject);
        String encoded_token = AppFunction.base64EncodeNtimes(token, AppConstant.JWT_ENCODE_DECODE_LOOP);

        // bankingType is "mst" or "bal" here, since onPinEntered sends "dstatement" elsewhere. The
        // two branches share the same response handling and differ only in the endpoint.
        if (bankingType.equals("mst")) {
            Call<MiniStatementResponse> call = getRestClient().getMiniStatement(getSharedPref().getAuthToken(), new BaseRequest(encoded_token));
            call.enqueue(new Callback<MiniStatementResponse>() {
                @Override
                public void onResponse(Call<MiniStatementResponse> call, Response<MiniStatementResponse> response) {
                    if (response.body() != null && !isOnPause) {
                        if (response.body().isStatus()) {

                            // The same MiniStatementDialog shows both answers and receives
                            // bankingType along with the data; the progress dialog closes only
                            // after it is shown.
                            miniStatementDialog = new MiniStatementDialog(getActivity(), response.body().getData(), bankingType);
                            miniStatementDialog.show(getActivity().getSupportFragmentManager(), miniStatementDialog.getTag());
                            mProgressDialog.dismiss();
                        } else {
                            mProgressDialog.dismiss();
                            CustomToastNew customToast = new CustomToastNew(getActivity());
                            customToast.showErrorToast(response.body().getMessage());
                        }
                    } else {
                        // A null body and a paused fragment both end in the generic network toast.
                        mProgressDialog.dismiss();
                        CustomToastNew customToast = new CustomToastNew(getActivity());
                        customToast.showErrorToast("Server/Network Issue");
                    }
                }

                @Override
                public void onFailure(Call<MiniStatementResponse> call, Throwable t) {
                    mProgressDialog.dismiss();
                    CustomToastNew customToast = new CustomToastNew(getActivity());
                    customToast.showErrorToast("Server/Network Issue");
                }
            });
        } else if (bankingType.equals("bal")) {
            Call<MiniStatementResponse> call = getRestClient().getBalanceInquiry(getSharedPref().getAuthToken(), new BaseRequest(encoded_token));
            call.enqueue(new Callback<MiniStatementResponse>() {
                @Override
                public void onResponse(Call<MiniStatementResponse> call, Response<MiniStatementResponse> response) {
                    if (response.body() != null && !isOnPause) {
                        if (response.body().isStatus()) {

                            miniStatementDialog = new MiniStatementDialog(getActivity(), response.body().getData(), bankingType);
                            miniStatementDialog.show(getActivity().getSupportFragmentManager(), miniStatementDialog.getTag());
                            mProgressDialog.dismiss();
                        } else {
                            mProgressDialog.dismiss();
                            CustomToastNew customToast = new CustomToastNew(getActivity());
                            customToast.showErrorToast(response.body().getMessage());
                        }
                    } else {
                        // As in the statement branch, a null body or a paused fragment gives the
                        // generic network toast.
                        mProgressDialog.dismiss();
                        CustomToastNew customToast = new CustomToastNew(getActivity());
                        customToast.showErrorToast("Server/Network Issue");
                    }
                }

                @Override
                public void onFailure(Call<MiniStatementResponse> call, Throwable t) {
                    mProgressDialog.dismiss();
                    CustomToastNew customToast = new CustomToastNew(getActivity());
                    customToast.showErrorToast("Server/Network Issue");
                }
            });
        }
    }

    @Override
    public void callMessageSeenStatusApi(String id) {
        mProgressDialog.show();
        Call<BaseResponse> call = getRestClient().fetchMessageSeenStatusWithId(getSharedPref().getAuthToken(), id);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A false status while not paused closes the progress dialog and shows the
                // server's message.
                if (response.body() != null && !isOnPause) {
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();
                        removeLatestMessageFromDbById(id);
                    } else {
                        mProgressDialog.dismiss();
                        CustomToastNew customToast = new CustomToastNew(getContext());
                        customToast.showErrorToast(response.body().getMessage());
                    }
                } else {
                    // A null body or a paused fragment dismisses the dialog and shows the body's
                    // message when there is one, else the generic text.
                    mProgressDialog.dismiss();
                    CustomToastNew customToast = new CustomToastNew(getContext());
                    customToast.showErrorToast(response.body() != null ? response.body().getMessage() : "Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                CustomToastNew customToast = new CustomToastNew(getContext());
                customToast.showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Finds the first message with the given ID, removes it, saves the shorter list back as JSON
     * and refreshes the open dialog. An unknown ID changes nothing. It needs latestMessageList and
     * the dialog fields set by showNewFeaturesDialog. Example: removing the only message leaves
     * size 0, which hides the list and shows emptyTextField.
     */
    private void removeLatestMessageFromDbById(String id) {
        int position = -1;
        for (int i = 0; i < latestMessageList.size(); i++) {
            if (latestMessageList.get(i).getMessageId().equals(id)) {
                position = i;
                break;
            }
        }

        if (position != -1) {
            latestMessageList.remove(position);
            getSharedPref().saveLatestMessage(new Gson().toJson(latestMessageList));

            newFeatureAdapter.updateData(latestMessageList);

            if (latestMessageList.size() < 1) {
                mNewFeaturesRv.setVisibility(View.GONE);
                emptyTextField.setVisibility(View.VISIBLE);
            } else {
                mNewFeaturesRv.setVisibility(View.VISIBLE);
                emptyTextField.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void dismissDialog() {
        // ZeroMessageInterface callback; closes the messages dialog.
        newFeaturesDialog.dismiss();
    }

    /**
     * Swipe-only helper: the drag directions are 0, so onMove never reorders, and a swipe either
     * way starts the confirmation.
     */
    ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @SuppressLint("ResourceType")
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // The position is read at swipe time and captured by both button handlers.
            int position = viewHolder.getAdapterPosition();

            Dialog dialog = new Dialog(viewHolder.itemView.getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.chat_confirmation_dialog);
            // Not cancellable, so one of the two buttons has to answer.
            dialog.setCancelable(false);

            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            TextView text = dialog.findViewById(R.id.chat_confirmation_dialog_text_tv);
            MaterialButton cancel = dialog.findViewById(R.id.btn_chat_confirmation_dialog_cancel);
            MaterialButton ok = dialog.findViewById(R.id.btn_chat_confirmation_dialog_ok);
            text.setText(R.string.want_to_make_as_seen);

            cancel.setOnClickListener(v -> {
                // notifyItemChanged makes the RecyclerView rebind the row, which brings the swiped
                // item back into place.
                newFeatureAdapter.notifyItemChanged(position);
                dialog.dismiss();
            });

            ok.setOnClickListener(v -> {
                newFeatureAdapter.removeAt(position);
                dialog.dismiss();
            });

            dialog.show();
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // The row is drawn at a third of the finger's travel while the red background follows
            // the full dX: a dX of 300 moves the row 100 pixels and makes the background 320 wide.
            super.onChildDraw(c, recyclerView, viewHolder, dX / 3, dY, actionState, isCurrentlyActive);

            View itemView = viewHolder.itemView;
            int backgroundCornerOffset = 20; //so background is behind the rounded corners of itemView

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                // iconMargin centres the icon vertically: a 120 px row with a 48 px icon gives a
                // margin of 36, iconTop at top + 36 and iconBottom at top + 84.
                int iconMargin = (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
                int iconTop = itemView.getTop() + (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
                int iconBottom = iconTop + icon.getIntrinsicHeight();

                if (dX > 0) { // Swiping to the right
                    // Right swipe: the icon spans from left + 12 to left + iconMargin, and the
                    // background from the left edge to left + dX + 20.
                    int iconLeft = itemView.getLeft() + 12;
                    int iconRight = itemView.getLeft() + iconMargin;
                    icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);

                    background.setBounds(itemView.getLeft(), itemView.getTop(),
                            itemView.getLeft() + ((int) dX) + backgroundCornerOffset,
                            itemView.getBottom());
                } else if (dX < 0) { // Swiping to the left
                    // Left swipe, where dX is negative: the icon sits iconMargin in from the right
                    // edge, and the background runs from right + dX − 20 to the right edge.
                    int iconLeft = itemView.getRight() - iconMargin - icon.getIntrinsicWidth();
                    int iconRight = itemView.getRight() - iconMargin;
                    icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);

                    background.setBounds(itemView.getRight() + ((int) dX) - backgroundCornerOffset,
                            itemView.getTop(), itemView.getRight(), itemView.getBottom());
                } else { // view is unSwiped
                    // With no offset the shared background collapses to an empty rectangle, so
                    // drawing it paints nothing.
                    background.setBounds(0, 0, 0, 0);
                }
            }


            // The background is drawn on every API level, the icon only where it was loaded.
            background.draw(c);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
                icon.draw(c);
        }
    };

    @Override
    public void onPinEntered(String pin) {
        // PinOnlyFragment callback. Only "dstatement" is handled: the account picked in
        // showDepositAccountList and the PIN go to DepositStatementActivity and the host activity
        // finishes. An empty PIN shows a toast, and other banking types do nothing.
        if (pin.length() < 1) {
            Toast.makeText(getContext(), "Please fill all fields", Toast.LENGTH_LONG).show();
        } else {

            if (bankingType.equals("dstatement")) {
                Intent intent = new Intent(getActivity(), DepositStatementActivity.class);
                intent.putExtra("access_code", selectedAccessCode);
                intent.putExtra("account_number", selected_acc_num);
                intent.putExtra("pin", pin);
                intent.putExtra("account_list", depositAccList);
                startActivity(intent);
                getActivity().finish();
            }
        }
    }

    @Override
    public void passData(String val, String access_code) {
        // AccountNumberDialog callback. The balance request is only enqueued and its callback runs
        // later on the main thread, so the accNumToDisplay set below is already current when
        // setUserBalance draws it. The code is also saved as the primary access code used by
        // refresh and onResume.
        fetchUserBalance(access_code);
        getSharedPref().setPrimaryAccessCode(access_code);
        accNumToDisplay = val + " (" + getSharedPref().getPrimaryAccessCode() + ")";
    }

    /**
     * The balance request is queued before the flag is cleared. Its callback runs later on the
     * main thread and so sees isOnPause as false. A result that arrives while paused is lost, and
     * the next resume fetches it again. Before the first init answer there is no primary access
     * code yet; saveInitData fetches the balance then.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!getSharedPref().getPrimaryAccessCode().isEmpty()) {
            fetchUserBalance(getSharedPref().getPrimaryAccessCode());
        }
        isOnPause = false;
    }


    @Override
    public void showMissedCallBankingDialog() {
        // DynamicDashboardAdapter callback that opens the missed-call dialog.
        missedCallBanking();
    }

}

package com.mitavel.mdabali;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.AccessCode.AccessCodeAdapter;
import com.mitavel.mdabali.Activities.AccessCode.AccessCodeModel;
import com.mitavel.mdabali.Activities.Amount.AmountAdapter;
import com.mitavel.mdabali.Activities.Amount.AmountModel;
import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
import com.mitavel.mdabali.Activities.Start.StartActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.LogoutListener;
import com.mitavel.mdabali.Utils.SharedPrefUtil;
import com.mitavel.mdabali.Wiring.EncryptionUtil;
import com.mitavel.mdabali.new_design.sms.SmsDashboard;
import com.mitavel.mdabali.receiver.NetworkChangeReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the signed-in screens: the retrofit2 client and preferences, the preset amount and
 * access-code strips, and the user session. While a user is signed in, the session starts with
 * the screen and restarts on every touch; when it runs out the screen closes and the PIN screen
 * opens. While a screen is in front, a lost network opens SMS banking (SmsDashboard, whose
 * SmsBaseActivity registers its own receiver and returns to the dashboard when the network is back).
 */
public class BaseActivity extends AppCompatActivity implements NetworkChangeReceiver.BroadcastCallBack, LogoutListener {

    /**
     * One HTTP client for every retrofit2 call of the app, with 30 second timeouts.
     */
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addNetworkInterceptor(new StethoInterceptor())
            .build();

    /**
     * Exists only between onResume and onPause, and never on SMS screens.
     */
    private NetworkChangeReceiver networkReceiver;

    /**
     * The retrofit2 API on the app's server (EncryptionUtil.getUrl()). Calls that need it pass
     * the Authorization header themselves, from getSharedPref().getAuthToken().
     */
    static RestClient.RetroApiInterface createRestClient() {
        // Retrofit requires the base URL to end with '/'; without it the builder throws.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(new EncryptionUtil().getUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(HTTP_CLIENT)
                .build();
        return retrofit.create(RestClient.RetroApiInterface.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Compared this way so a missing flag (null) means not signed in.
        if ("true".equals(GlobalState.singleton.getPrefsIsLoggedIn())) {
            GlobalState.singleton.startUserSession();
            GlobalState.singleton.registerSessionListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen in front is the one that closes when the session runs out.
        GlobalState.singleton.registerSessionListener(this);
        // SMS screens register their own receiver; a second one here would react to the same
        // change twice.
        if (!(this instanceof SmsBaseActivity)) {
            networkReceiver = new NetworkChangeReceiver(this);
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            // Cleared so a later onPause without a new registration does not unregister twice,
            // which throws.
            networkReceiver = null;
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        GlobalState.singleton.onUserInteracted();
    }

    @Override
    public void onSessionLogout() {
        // Finishing first removes this screen, so Back from the PIN screen cannot return to it.
        finish();
        startActivity(new Intent(this, StartActivity.class));
    }

    public RestClient.RetroApiInterface getRestClient() {
        // Builds a new proxy per call; hold the result if several calls are made in a row.
        return createRestClient();
    }

    public SharedPrefUtil getSharedPref() {
        return new SharedPrefUtil(this);
    }

    /**
     * Base64 with line breaks (Base64.DEFAULT), as Helper.BaseActivity writes it.
     */
    public static String base64Encode(String text) {
        return com.mitavel.mdabali.Helper.BaseActivity.base64Encode(text);
    }

    /**
     * Fills the strip with the preset amounts of the given service and returns them. Taps go to
     * the context when it is an AmountAdapter.AmountInterface; callers may set their own adapter
     * on the returned list.
     */
    public List<AmountModel> amountLoad(Context context, RecyclerView recyclerView, String type) {
        String[] amounts;
        // A null type gets the default list; matching is case-sensitive, so "dth" or "Tv" also
        // gets the default amounts (10 to 1000).
        switch (type == null ? "" : type) {
            case "postpaid":
                amounts = new String[]{"100", "200", "300", "500", "1000"};
                break;
            case "landline":
                amounts = new String[]{"100", "200", "300", "500", "1000", "2000", "3000", "4000", "5000"};
                break;
            case "tv":
                amounts = new String[]{"350", "400", "500", "1000", "2000", "5000"};
                break;
            case "DTH":
                amounts = new String[]{"1000", "2000", "5000"};
                break;
            case "internet":
                amounts = new String[]{"100", "200", "500", "1000", "1500", "2000", "3000", "5000"};
                break;
            case "adsl":
                amounts = new String[]{"100", "200", "230", "500", "1000", "2000", "3000", "4000", "5000"};
                break;
            case "subisu":
                amounts = new String[]{"400", "1000", "1500", "3000", "5000"};
                break;
            default:
                amounts = new String[]{"10", "50", "100", "200", "500", "1000"};
                break;
        }
        List<AmountModel> amountModels = new ArrayList<>();
        for (String amount : amounts) {
            amountModels.add(new AmountModel(amount));
        }
        // Otherwise the strip is left without an adapter and the caller sets its own.
        if (context instanceof AmountAdapter.AmountInterface) {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(new AmountAdapter((AmountAdapter.AmountInterface) context, amountModels));
        }
        return amountModels;
    }

    /**
     * Fills the strip with the access codes of the user's deposit accounts, as saved from the
     * dashboard's init data. The adapter reports a tapped code to its context, so the listener
     * passed here is the screen itself.
     */
    public void loadAccessCode(AccessCodeAdapter.AccessCode accessCode, RecyclerView recyclerView) {
        // Gson returns null for a null string, so nothing saved gives an empty strip.
        List<AccountDetailsItem> accounts = new Gson().fromJson(getSharedPref().getDepositAccountDetail(),
                new TypeToken<List<AccountDetailsItem>>() {
                }.getType());
        List<AccessCodeModel> accessCodes = new ArrayList<>();
        if (accounts != null) {
            for (AccountDetailsItem account : accounts) {
                accessCodes.add(new AccessCodeModel(account.getAccessCode()));
            }
        }
        // The listener must also be a Context; any other listener throws ClassCastException here.
        recyclerView.setAdapter(new AccessCodeAdapter((Context) accessCode, accessCodes));
    }

    @Override
    public void NoInternetConeection() {
        // The state replayed on registering (sticky broadcast) is no loss, so the SMS screens
        // opened offline stay.
        if (!networkReceiver.isInitialStickyBroadcast()) {
            startActivity(new Intent(this, SmsDashboard.class));
        }
    }

    @Override
    public void InternetConnected() {
    }
}

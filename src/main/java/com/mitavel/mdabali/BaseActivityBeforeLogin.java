package com.mitavel.mdabali;

import androidx.appcompat.app.AppCompatActivity;

import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.SharedPrefUtil;

/**
 * Base of the screens before the dashboard (register, login, PIN unlock): the same retrofit2
 * client and preferences as BaseActivity, without the user session.
 */
public class BaseActivityBeforeLogin extends AppCompatActivity {

    /**
     * A new API proxy on each call, all sharing BaseActivity's one HTTP client, timeouts and
     * connection pool.
     */
    public RestClient.RetroApiInterface getRestClient() {
        return BaseActivity.createRestClient();
    }

    public SharedPrefUtil getSharedPref() {
        return new SharedPrefUtil(this);
    }
}

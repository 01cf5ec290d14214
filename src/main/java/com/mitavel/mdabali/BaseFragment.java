package com.mitavel.mdabali;

import androidx.fragment.app.Fragment;

import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.SharedPrefUtil;

/**
 * Base of the dashboard tabs and other fragments that call the server: the same retrofit2 client
 * and preferences as BaseActivity. getSharedPref needs the fragment to be attached.
 */
public class BaseFragment extends Fragment {

    /**
     * Delegates to BaseActivity.createRestClient, so fragments and activities reach the server in
     * the same way.
     */
    public RestClient.RetroApiInterface getRestClient() {
        return BaseActivity.createRestClient();
    }

    /**
     * requireContext throws IllegalStateException when the fragment is detached, for example in a
     * late network callback.
     */
    public SharedPrefUtil getSharedPref() {
        return new SharedPrefUtil(requireContext());
    }
}

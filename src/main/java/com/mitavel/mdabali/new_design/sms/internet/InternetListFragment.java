/*
 * Shows the internet option list and, when its option row is tapped, asks the host through
 * SwitchFragmentCallback to show a new SubisuFragment. The callback must be set with
 * setOnSwitchFragmentCallback before any tap, because the click handler calls it directly.
 */
package com.mitavel.mdabali.new_design.sms.internet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.R;

public class InternetListFragment extends Fragment {

    SwitchFragmentCallback mCallback;

    @BindView(R.id.ll_internet_subisu)
    LinearLayout mSubisuLL;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_internet_list_sms, container, false);
        ButterKnife.bind(this, view);
        // A new fragment is built on every tap, so repeated taps hand over separate instances.
        mSubisuLL.setOnClickListener(v -> mCallback.switchFragment(new SubisuFragment()));
        return view;
    }

    public void setOnSwitchFragmentCallback(SwitchFragmentCallback callback) {
        mCallback = callback;
    }

}

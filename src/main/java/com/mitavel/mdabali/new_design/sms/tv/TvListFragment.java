/*
 * Inflates the TV list layout and makes the row mDishHomeLt open SmsDishHomeFragment through the
 * host's SwitchFragmentCallback. The host must call setOnSwitchFragmentCallback before any click.
 */
package com.mitavel.mdabali.new_design.sms.tv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.sms.internet.SwitchFragmentCallback;

public class TvListFragment extends Fragment {
    @BindView(R.id.ll_tv_dishhome)
    LinearLayout mDishHomeLt;
    /**
     * Null until setOnSwitchFragmentCallback runs, so a click before then throws
     * NullPointerException.
     */
    SwitchFragmentCallback mCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_sms_tv_list,container,false);
        ButterKnife.bind(this,view);
        mDishHomeLt.setOnClickListener((view1)->{
            // Each click creates a new instance, and repeated clicks add separate copies to the
            // back stack.
            mCallback.switchFragment(new SmsDishHomeFragment());
        });
        return view;
    }
    public
    void setOnSwitchFragmentCallback(SwitchFragmentCallback v){
        mCallback=v;
    }
}

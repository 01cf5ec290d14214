/*
 * Acts only as a jump-off point: when its view is created it starts ScanQrActivity and at once
 * triggers the host's back press, so the fragment is left as soon as it opens and the inflated
 * layout is returned only to satisfy onCreateView.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.scan_qr;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitavel.mdabali.Activities.ScanQrActivity;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.R;

public class ScanQRFragment extends BaseFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_scan_qr, container, false);
        startActivity(new Intent(getActivity(), ScanQrActivity.class));
        requireActivity().onBackPressed();
        return rootView;
    }


}

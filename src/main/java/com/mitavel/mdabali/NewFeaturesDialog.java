/*
 * Shows a plain dialog built from the new_features_dialog layout, with a close icon, a skip text
 * and a vertical list. The Activity given to the constructor is both the dialog's owner and the
 * context for the list's layout manager. Views are bound in onCreate after setContentView.
 */
package com.mitavel.mdabali;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.LoginMessage.LoginMessageResponse;

import java.util.ArrayList;

public class NewFeaturesDialog extends Dialog {
    /**
     * Owner activity; also passed to the LinearLayoutManager, whose default orientation is
     * vertical.
     */
    public Activity context;

    @BindView(R.id.new_features_dialog_close_btn)
    ImageView mCloseBtn;
    @BindView(R.id.new_features_dialog_skip)
    TextView mSkipTv;
    @BindView(R.id.new_features_dialog_rv)
    RecyclerView mNewFeaturesRv;
    ArrayList<LoginMessageResponse.Data> dataArrayList;

    public NewFeaturesDialog(Activity context, ArrayList<LoginMessageResponse.Data> dataArrayList) {
        super(context);
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_features_dialog);
        // Must follow setContentView: binding a Dialog searches its window's decor view, which
        // holds these views only once content is set.
        ButterKnife.bind(this);
        mCloseBtn.setOnClickListener(view -> dismiss());
        mSkipTv.setOnClickListener(view -> dismiss());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        mNewFeaturesRv.setLayoutManager(manager);
    }
}

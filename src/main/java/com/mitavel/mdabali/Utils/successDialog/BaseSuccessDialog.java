/*
 * Shows a success dialog listing BaseSlipModel key and value pairs through BaseSuccessAdapter in a
 * vertical list. It cannot be cancelled, so the user leaves only through its two buttons. Each
 * button calls its BaseSuccessInterface method and then dismisses the dialog. onStart stretches
 * the window to full width and makes its background transparent so the layout's own shape shows.
 */
package com.mitavel.mdabali.Utils.successDialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.Utils.successDialog.adapter.BaseSuccessAdapter;
import com.mitavel.mdabali.databinding.BaseSuccessDialogBinding;

import java.util.ArrayList;

public class BaseSuccessDialog extends Dialog {
    BaseSuccessDialogBinding binding;
    private Activity context;
    ArrayList<BaseSlipModel> arrayList;
    private BaseSuccessInterface mListener;


    public BaseSuccessDialog(Activity context, BaseSuccessInterface mListener, ArrayList<BaseSlipModel> arrayList) {
        super(context);
        this.context = context;
        this.arrayList = arrayList;
        this.mListener = mListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and outside taps no longer close the dialog, so the listener is always told
        // which button ended it.
        setCancelable(false);

        binding = BaseSuccessDialogBinding.inflate(LayoutInflater.from(context), null, false);
        View view = binding.getRoot();
        setContentView(view);
        // The listener runs before dismiss, so it acts while the dialog is still showing.
        binding.okayBtn.setOnClickListener(v -> {
            mListener.okay();
            dismiss();

        });

        binding.viewSlipBtn.setOnClickListener(v -> {
            mListener.viewSlip();
            dismiss();

        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        binding.baseSuccessRv.setLayoutManager(linearLayoutManager);
        BaseSuccessAdapter baseSuccessAdapter = new BaseSuccessAdapter(context, arrayList);
        binding.baseSuccessRv.setAdapter(baseSuccessAdapter);


    }

    @Override
    public void onStart() {
        super.onStart();
        // The window size has to be set on the window itself; the layout's root parameters are not
        // used here because it is inflated with no parent.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Implemented by the caller: viewSlip for the slip button, okay for the okay button.
     */
    public interface BaseSuccessInterface {
        void viewSlip();
        void okay();
    }
}

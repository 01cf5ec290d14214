/*
 * Shows the confirmation layout as a DialogFragment with cancel and OK buttons. Cancel only
 * dismisses. OK calls confirm on the stored context and then dismisses, so that context must
 * implement OkayBtnInterface. The context comes from the constructor or, if none was given, from
 * onAttach.
 */
package com.mitavel.mdabali.Activities.Chatbot;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.R;

public class ChatConfirmationDialog extends DialogFragment {

    Context context;
    @BindView(R.id.btn_chat_confirmation_dialog_cancel)
    Button mCancelBtn;

    @BindView(R.id.btn_chat_confirmation_dialog_ok)
    Button mOkayBtn;

    public ChatConfirmationDialog(Context context) {
        this.context = context;

    }

    public ChatConfirmationDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context passed to the constructor is kept; the attached one is used only when none was
        // given, as with the no-argument constructor Android uses when it re-creates the fragment.
        if (this.context == null) {
            this.context = context;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, so it must run here in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_MaterialComponents_Light_Dialog_Alert);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.chat_confirmation_dialog, container);

        ButterKnife.bind(this, view);
        mCancelBtn.setOnClickListener(v -> dismiss());
        mOkayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OkayBtnInterface) (context)).confirm();
                dismiss();
            }
        });
        return view;
    }


    public interface OkayBtnInterface {
        void confirm();

    }
}

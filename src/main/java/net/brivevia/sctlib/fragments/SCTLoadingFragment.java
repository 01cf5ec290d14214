package net.brivevia.sctlib.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import net.brivevia.sctlib.utils.SCTUtils;

/**
 * Progress dialog shown while a gateway request runs. It is built in code (the library has no
 * layout for it); back closes it, a tap outside does not.
 */
public class SCTLoadingFragment extends DialogFragment {

    private static final String MESSAGE = "message";

    /**
     * The message travels in the arguments so it survives the fragment being recreated. Recreation
     * goes through the no-argument constructor and would lose a constructor parameter.
     */
    public static SCTLoadingFragment newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        SCTLoadingFragment fragment = new SCTLoadingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        // pxIntoDp converts dp to px despite its name.
        int padding = SCTUtils.pxIntoDp(24);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(context);
        // Left padding only, to space the text from the spinner.
        message.setPadding(padding, 0, 0, 0);
        // With no arguments, for example when created without newInstance, the text is set to null
        // and shows empty.
        message.setText(getArguments() != null ? getArguments().getString(MESSAGE) : null);

        // Spinner first, text second, so in the horizontal row the spinner sits left of the
        // message.
        layout.addView(new ProgressBar(context));
        layout.addView(message);

        AlertDialog dialog = new AlertDialog.Builder(context).setView(layout).create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}

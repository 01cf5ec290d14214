package com.mitavel.mdabali.Utils.dabalidialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.mitavel.mdabali.R;
import com.mitavel.mdabali.databinding.DialogDabaliBinding;

/**
 * Builds a typed AlertDialog around one shared layout; T lets setters chain and return the
 * subclass.
 */
public abstract class DBaseDialog<T extends DBaseDialog> {


    /**
     * Dialog object .
     */
    private AlertDialog dialog;

    /**
     * Context object .
     */
    private final Context context;

    /**
     * DabaliType object .
     */
    private final DabaliType dabaliType;

    private DialogDabaliBinding mBinding;


    /**
     * Constructor .
     *
     * @param context      context
     * @param dabaliType dialog type
     */

    public DBaseDialog(Context context, DabaliType dabaliType) {
        // Fields must be set before init, which reads both to style the header.
        this.dabaliType = dabaliType;
        this.context = context;
        init(new AlertDialog.Builder(context));
    }


    /**
     * Constructor .
     *
     * @param context      context
     * @param dabaliType dialog type
     * @param theme        theme
     */
    public DBaseDialog(Context context, DabaliType dabaliType, int theme) {
        this.dabaliType = dabaliType;
        this.context = context;
        init(new AlertDialog.Builder(context, theme));
    }


    /**
     * Init .
     *
     * @param builder dialog builder
     */
    private void init(AlertDialog.Builder builder) {
        this.mBinding = DialogDabaliBinding.inflate(LayoutInflater.from(context), null, false);
        switch (dabaliType) {
            case SUCCESS:
                mBinding.ivIcon.setVisibility(View.VISIBLE);
                mBinding.tvTitle.setText(context.getString(R.string.success));
                mBinding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.success_green));
                mBinding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_success));
                break;
            case ERROR:
                mBinding.ivIcon.setVisibility(View.VISIBLE);
                mBinding.tvTitle.setText(context.getString(R.string.error));
                mBinding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.error_red));
                mBinding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_error));
                break;
            case INFO:
                mBinding.ivIcon.setVisibility(View.VISIBLE);
                mBinding.tvTitle.setText(context.getString(R.string.info));
                mBinding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                mBinding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_info2));
                break;
            default:
                mBinding.ivIcon.setVisibility(View.GONE);
                break;
        }
        // The view is set once here, so later setters change the already-built dialog's views
        // directly.
        this.dialog = builder.setView(mBinding.getRoot()).create();
    }

    /**
     * Set message .
     *
     * @param resId res id
     * @return T object
     */
    public T setMessage(@StringRes int resId) {
        return setMessage(string(resId));
    }

    /**
     * Set message .
     *
     * @param message message
     * @return T object
     */
    public T setMessage(CharSequence message) {
        mBinding.tvMessage.setVisibility(View.VISIBLE);
        mBinding.tvMessage.setText(message);
        // Unchecked cast; correct only while T is the concrete subclass itself.
        return (T) this;
    }


    /**
     * Set title .
     *
     * @param resId res id
     * @return T object
     */
    public T setTitle(@StringRes int resId) {
        return setTitle(string(resId));
    }

    /**
     * Set Title .
     *
     * @param title title
     * @return T object
     */
    public T setTitle(CharSequence title) {
        // Overrides the title that init set for SUCCESS, ERROR or INFO, but keeps its color.
        mBinding.tvTitle.setText(title);
        return (T) this;
    }


    /**
     * Get string.
     *
     * @param resId resId
     * @return string String
     */
    protected String string(int resId) {
        return context.getString(resId);
    }


    /**
     * Show .
     *
     * @return AlertDialog alert dialog
     */
    public AlertDialog show() {
        dialog.show();
        return dialog;
    }


    /**
     * Set cancelable.
     *
     * @param cancelable cancelable
     * @return T object
     */
    public T setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return (T) this;
    }

    /**
     * Create Dialog .
     *
     * @return Dialog Dialog
     */
    public Dialog create() {
        return dialog;
    }


    /**
     * Dismiss .
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Is showing boolean.
     *
     * @return true if showing
     */
    boolean isShowing() {
        // Package-private; reports false before the dialog exists.
        return dialog != null && dialog.isShowing();
    }

    /**
     * Get dialog context.
     *
     * @return context
     */
    protected Context getContext() {
        return context;
    }



    /**
     * Find view .
     *
     * @param <ViewClass> view type
     * @param id          res id
     * @return View view type
     */
    protected <ViewClass extends View> ViewClass findView(int id) {
        // Looks up inside the dialog layout, so ids from other layouts return null.
        return mBinding.getRoot().findViewById(id);
    }

    /**
     * Set positive click listener.
     *
     * @param listener listener
     * @return dialog
     */
    public T setPositiveClickListener(OnPositiveClickListener listener) {
        // The dialog is not dismissed on click; the listener receives it and must dismiss it
        // itself.
        mBinding.btnPositive.setOnClickListener(v -> listener.onPositiveClickListener(dialog));
        return (T) this;
    }

    /**
     * Set negative click listener.
     *
     * @param listener listener
     * @return dialog
     */
    public T setNegativeClickListener(OnNegativeClickListener listener) {
        // The negative button shows only once a listener is set.
        mBinding.btnNegative.setVisibility(View.VISIBLE);
        mBinding.btnNegative.setOnClickListener(v -> listener.onNegativeClickListener(dialog));
        return (T) this;
    }


    /**
     * Positive click listener .
     */
    public interface OnPositiveClickListener {
        void onPositiveClickListener(AlertDialog dialog);

    }


    /**
     * Negative click listener .
     */
    public interface OnNegativeClickListener {
        void onNegativeClickListener(AlertDialog dialog);
    }

}

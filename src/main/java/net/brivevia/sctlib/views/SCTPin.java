package net.brivevia.sctlib.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import net.brivevia.sctlib.R;

/**
 * The type SCTPin.
 */
public class SCTPin extends SCTMasterEditText implements TextWatcher {

    /**
     * The PIN length that triggers the listener.
     */
    private final int maxLength = 4;
    private static final String TAG = "SCTPin";
    private SCTCardValidateListener validateListener;


    /**
     * Instantiates a new SCTPin.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public SCTPin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setMaxLength(maxLength);
        this.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The view listens to its own text changes.
        this.addTextChangedListener(this);
    }

    /**
     * Sets sct card validate listener.
     *
     * @param listener the validateListener
     */
    public void setSCTCardValidateListener(SCTCardValidateListener listener) {
        this.validateListener = listener;
    }


    /**
     * Instantiates a new Sct pin.
     *
     * @param context the context
     */
    public SCTPin(Context context) {
        this(context, null);
    }

    /**
     * Instantiates a new Sct pin.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public SCTPin(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // The listener, if set, runs each time the length reaches four.
        if (s.length() == maxLength && validateListener != null)
            validateListener.onSuccess(SCTPin.this);
    }

    /**
     * Gets pin no.
     *
     * @return the pin no
     */
    public String getPinNo() {
        return this.getText().toString();
    }
}

package net.brivevia.sctlib.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import net.brivevia.sctlib.R;

/**
 * this Class is master of card , date , and pin EditText
 * Each of these has adjusted keypad
 * */
public class SCTMasterEditText extends TextInputEditText {
    private static final String TAG = "SCTMasterEditText";
    private final Context context;

    public SCTMasterEditText(Context context) {
        this(context, null);
    }

    public SCTMasterEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public SCTMasterEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Blocks text selection so the cursor stays where the formatting watchers put it.
        this.setTextIsSelectable(false);
        this.setHintTextColor(Color.parseColor("#727272"));
        this.setTextColor(Color.parseColor("#111111"));
        this.setTextAppearance(context, android.R.style.TextAppearance_Medium);
        // Only numeric keys are offered; SCTCard adds spaces and SCTExp adds the slash by code.
        this.setInputType(InputType.TYPE_CLASS_NUMBER);
        this.getBackground().setColorFilter(Color.parseColor("#c3c9c9"), PorterDuff.Mode.SRC_ATOP);

    }

    /**
     * Gets master context of each of SCTCard, SCTExp and SCTPin
     * */
    public Context getMasterContext() {
        return context;
    }

    /**
     * Sets max length.
     *
     * @param length is max character in each of SCTCard, SCTExp and SCTPin
     */
    public void setMaxLength(int length) {
        // This replaces every existing input filter with a single length limit.
        InputFilter[] FilerArray = new InputFilter[1];
        FilerArray[0] = new InputFilter.LengthFilter(length);
        this.setFilters(FilerArray);
    }
}

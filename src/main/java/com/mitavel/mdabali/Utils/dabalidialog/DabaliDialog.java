package com.mitavel.mdabali.Utils.dabalidialog;

import android.content.Context;

import androidx.annotation.StyleRes;

import com.mitavel.mdabali.databinding.DialogDabaliBinding;

/**
 * Concrete dialog binding T to itself so chained setters return DabaliDialog.
 */
public class DabaliDialog extends DBaseDialog<DabaliDialog> {

    /**
     * Binding  object .
     */
    private DialogDabaliBinding mBinding;

    /**
     * Constructor .
     *
     * @param context      context
     * @param dabaliType dialog type
     */
    public DabaliDialog(Context context, DabaliType dabaliType) {
        super(context, dabaliType);
    }

    /**
     * Constructor .
     *
     * @param context      context
     * @param dabaliType dialog type
     * @param theme        theme
     */
    public DabaliDialog(Context context,  DabaliType dabaliType, @StyleRes int theme) {
        super(context, dabaliType , theme);
    }

}

/*
 * Connects LanguageSelectionActivity's two button fields to views found under a given root and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root.
 */
package com.mitavel.mdabali.Activities.Language;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class LanguageSelectionActivity_ViewBinding implements Unbinder {
    private LanguageSelectionActivity target;

    public LanguageSelectionActivity_ViewBinding(LanguageSelectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LanguageSelectionActivity_ViewBinding(LanguageSelectionActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not a
        // TextView; the quoted field name appears in that error message.
        target.btnNepali = Utils.findRequiredViewAsType(source, R.id.btn_nepali, "field 'btnNepali'", TextView.class);
        target.btnEnglish = Utils.findRequiredViewAsType(source, R.id.btn_english, "field 'btnEnglish'", TextView.class);
    }

    @Override
    public void unbind() {
        LanguageSelectionActivity target = this.target;
        // A second unbind call finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnNepali = null;
        target.btnEnglish = null;
    }
}

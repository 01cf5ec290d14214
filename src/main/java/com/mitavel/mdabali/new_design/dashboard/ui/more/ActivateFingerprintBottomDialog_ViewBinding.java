/*
 * Binds the sheet's PIN field and verify button by id. ButterKnife's Utils throws, naming the
 * quoted field, if either view is absent or of the wrong type. unbind clears both fields again.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.more;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class ActivateFingerprintBottomDialog_ViewBinding implements Unbinder {
    private ActivateFingerprintBottomDialog target;

    public ActivateFingerprintBottomDialog_ViewBinding(ActivateFingerprintBottomDialog target, View source) {
        this.target = target;

        target.mVerifyEt = Utils.findRequiredViewAsType(source, R.id.verify_pin_et, "field 'mVerifyEt'", EditText.class);
        target.mVerfityBtn = Utils.findRequiredViewAsType(source, R.id.fingerprint_verify_pin_btn, "field 'mVerfityBtn'", Button.class);
    }

    @Override
    public void unbind() {
        ActivateFingerprintBottomDialog target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVerifyEt = null;
        target.mVerfityBtn = null;
    }
}

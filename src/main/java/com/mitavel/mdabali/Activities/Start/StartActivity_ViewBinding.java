/*
 * Binds StartActivity's five @BindView fields to views from its layout and clears them again on
 * unbind. The one-argument constructor looks the views up from the activity window's decor view,
 * and findRequiredViewAsType throws if an id is missing or has the wrong type. unbind may run only
 * once: a second call throws because target was already cleared.
 */
package com.mitavel.mdabali.Activities.Start;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

/**
 * @noinspection ALL . Generated code
 */
public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    target.mPinEdt = Utils.findRequiredViewAsType(source, R.id.pin_edt, "field 'mPinEdt'", EditText.class);
    target.mForgotPinTv = Utils.findRequiredViewAsType(source, R.id.forgot_your_pin_tv, "field 'mForgotPinTv'", TextView.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
    target.fingerPrintLoginLL = Utils.findRequiredViewAsType(source, R.id.loginWithFingerPrintLL, "field 'fingerPrintLoginLL'", LinearLayout.class);
    target.mLogoutBtn = Utils.findRequiredViewAsType(source, R.id.logout_btn, "field 'mLogoutBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets a repeat unbind be detected and stops this binding from holding
    // the activity.
    this.target = null;

    target.mPinEdt = null;
    target.mForgotPinTv = null;
    target.mConfirmBtn = null;
    target.fingerPrintLoginLL = null;
    target.mLogoutBtn = null;
  }
}

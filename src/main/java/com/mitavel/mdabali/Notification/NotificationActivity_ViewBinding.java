/*
 * Binds NotificationActivity's three view fields to views from its layout and clears them again.
 * The target-only constructor searches the window's decor view, and unbind nulls the fields and
 * may be called only once.
 */
package com.mitavel.mdabali.Notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  public NotificationActivity_ViewBinding(NotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id and casts the view, failing with the quoted field
    // description if the view is absent or of another type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.activity_notification_image, "field 'mImage'", ImageView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.activity_notification_message, "field 'mMessage'", TextView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.activity_notification_back_btn, "field 'mBackBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mMessage = null;
    target.mBackBtn = null;
  }
}

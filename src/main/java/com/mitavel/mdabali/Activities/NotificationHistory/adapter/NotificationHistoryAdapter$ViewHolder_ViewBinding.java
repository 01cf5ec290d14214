/*
 * Binds a NotificationHistoryAdapter.ViewHolder to its row by looking up the message and date
 * TextViews and assigning them to the holder's fields. unbind sets those fields and the stored
 * target back to null.
 */
package com.mitavel.mdabali.Activities.NotificationHistory.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class NotificationHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
	private NotificationHistoryAdapter.ViewHolder target;

	public NotificationHistoryAdapter$ViewHolder_ViewBinding(NotificationHistoryAdapter.ViewHolder target, View source) {
		this.target = target;

		target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
		target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
	}

	@Override
	public void unbind() {
		NotificationHistoryAdapter.ViewHolder target = this.target;
		// A second unbind call finds target already null and throws, so each binding can be
		// released only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.message = null;
		target.date = null;
	}
}

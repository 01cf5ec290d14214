/*
 * Binds the views of OnlineUtilityActivity's layout into that activity's fields with ButterKnife's
 * Utils and clears them again. The constructor looks up each field's view by id under a root view,
 * and unbind sets the same fields back to null. unbind may run only once per binding.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.mitavel.mdabali.R;

public class OnlineUtilityActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private OnlineUtilityActivity target;

  public OnlineUtilityActivity_ViewBinding(OnlineUtilityActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineUtilityActivity_ViewBinding(OnlineUtilityActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing under the root
    // or the view is not of the given class. A layout change that drops one of these views
    // therefore fails as soon as this constructor runs.
    target.subisuLayout = Utils.findRequiredViewAsType(source, R.id.activity_online_utility_subisu_layout, "field 'subisuLayout'", LinearLayout.class);
    target.worldLinkLayout = Utils.findRequiredViewAsType(source, R.id.activity_online_utility_worldlink_layout, "field 'worldLinkLayout'", LinearLayout.class);
    target.vianetLayout = Utils.findRequiredViewAsType(source, R.id.activity_online_utility_vianet_layout, "field 'vianetLayout'", LinearLayout.class);
    target.websurferLayout = Utils.findRequiredViewAsType(source, R.id.activity_online_utility_websurfer_layout, "field 'websurferLayout'", LinearLayout.class);
    target.arrownetLayout = Utils.findRequiredViewAsType(source, R.id.activity_online_utility_arrownet_layout, "field 'arrownetLayout'", LinearLayout.class);
    target.utilityTypeLayout = Utils.findRequiredViewAsType(source, R.id.activity_online_utility_type_layout, "field 'utilityTypeLayout'", LinearLayout.class);
    target.utilityTypeTextView = Utils.findRequiredViewAsType(source, R.id.activity_online_utility_type, "field 'utilityTypeTextView'", TextView.class);
    target.onlineUtilityCardView = Utils.findRequiredViewAsType(source, R.id.activity_online_utility_cardview, "field 'onlineUtilityCardView'", CardView.class);
    target.latestTranCardView = Utils.findRequiredViewAsType(source, R.id.fragment_online_cardview, "field 'latestTranCardView'", CardView.class);
    target.rvAccessCode = Utils.findRequiredViewAsType(source, R.id.rv_internet_accessCode, "field 'rvAccessCode'", RecyclerView.class);
    target.rvAmount = Utils.findRequiredViewAsType(source, R.id.rv_internet_amount, "field 'rvAmount'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.utility_layout, "field 'linearLayout'", LinearLayout.class);
    target.lL_ntFiber = Utils.findRequiredViewAsType(source, R.id.linearlayout_utility_ntfiber, "field 'lL_ntFiber'", LinearLayout.class);
    target.lL_ntWimax = Utils.findRequiredViewAsType(source, R.id.linearlayout_utility_ntwimax, "field 'lL_ntWimax'", LinearLayout.class);
    target.llSpinnerADSL = Utils.findRequiredViewAsType(source, R.id.llSpinnerAdsl, "field 'llSpinnerADSL'", LinearLayout.class);
    target.adslSpinner = Utils.findRequiredViewAsType(source, R.id.adslSpinner, "field 'adslSpinner'", Spinner.class);
    target.etPin = Utils.findRequiredViewAsType(source, R.id.pinInternetPayment, "field 'etPin'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    OnlineUtilityActivity target = this.target;
    // A second call throws rather than clearing fields on an activity that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added there needs a matching
    // line here.
    target.subisuLayout = null;
    target.worldLinkLayout = null;
    target.vianetLayout = null;
    target.websurferLayout = null;
    target.arrownetLayout = null;
    target.utilityTypeLayout = null;
    target.utilityTypeTextView = null;
    target.onlineUtilityCardView = null;
    target.latestTranCardView = null;
    target.rvAccessCode = null;
    target.rvAmount = null;
    target.linearLayout = null;
    target.lL_ntFiber = null;
    target.lL_ntWimax = null;
    target.llSpinnerADSL = null;
    target.adslSpinner = null;
    target.etPin = null;
  }
}

/*
 * Holds typed references to the views of the activity_feedback_on_app_new layout and provides the
 * static entry points that inflate that layout or attach to a view already inflated from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource id, and
 * each bind overload ends in ViewDataBinding.bind. The overloads that take no component argument
 * fill it in with DataBindingUtil.getDefaultComponent(). The class is abstract, so callers always
 * get a subclass instance, whose constructor finds the views and hands them to the protected
 * constructor here.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityFeedbackOnAppNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final AppCompatSpinner chooseFeedbackSpinner;

  @NonNull
  public final EditText feedbackContentEdt;

  @NonNull
  public final View footer;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final RecyclerView imageListRv;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final MaterialCardView materialCardView17;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView textView212;

  @NonNull
  public final TextView textView213;

  @NonNull
  public final TextView textView214;

  @NonNull
  public final ConstraintLayout uploadLayout;

  /**
   * Parameters follow the field order, and many share a type (LinearLayout, MaterialCardView,
   * TextView), so a subclass that swaps two of them still compiles but wires the wrong view to a
   * field. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivityFeedbackOnAppNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backBtn, AppCompatSpinner chooseFeedbackSpinner,
      EditText feedbackContentEdt, View footer, ImageView historyIcon, RecyclerView imageListRv,
      LinearLayout linearLayout16, MaterialCardView materialCardView17,
      MaterialCardView materialCardView5, ScrollView scrollView, MaterialButton submitBtn,
      TextView textView212, TextView textView213, TextView textView214,
      ConstraintLayout uploadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.chooseFeedbackSpinner = chooseFeedbackSpinner;
    this.feedbackContentEdt = feedbackContentEdt;
    this.footer = footer;
    this.historyIcon = historyIcon;
    this.imageListRv = imageListRv;
    this.linearLayout16 = linearLayout16;
    this.materialCardView17 = materialCardView17;
    this.materialCardView5 = materialCardView5;
    this.scrollView = scrollView;
    this.submitBtn = submitBtn;
    this.textView212 = textView212;
    this.textView213 = textView213;
    this.textView214 = textView214;
    this.uploadLayout = uploadLayout;
  }

  /**
   * Inflates under root. The view is added to root only when attachToRoot is true, and root may be
   * null.
   */
  @NonNull
  public static ActivityFeedbackOnAppNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes the component explicitly. The three-argument overload delegates
   * here.
   */
  @NonNull
  @Deprecated
  public static ActivityFeedbackOnAppNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackOnAppNewBinding>inflateInternal(inflater, R.layout.activity_feedback_on_app_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned binding's root view itself.
   */
  @NonNull
  public static ActivityFeedbackOnAppNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackOnAppNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and the false attach flag are fixed here, so the layout's root never gets
    // parent layout params from this path.
    return ViewDataBinding.<ActivityFeedbackOnAppNewBinding>inflateInternal(inflater, R.layout.activity_feedback_on_app_new, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static ActivityFeedbackOnAppNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackOnAppNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout's id means the lookup yields a binding built for
    // activity_feedback_on_app_new, which is what makes the downcast hold.
    return (ActivityFeedbackOnAppNewBinding)bind(component, view, R.layout.activity_feedback_on_app_new);
  }
}

/*
 * Gives typed access to the views of the activity_online_top_up layout. Each public final field
 * holds one view from the inflated tree, and the static factories either inflate that layout or
 * wrap a view already inflated from it. Every factory ends in ViewDataBinding, which builds the
 * concrete subclass for the layout resource and passes the located views to the protected
 * constructor in field order. Call inflate when no view exists yet and bind when one does; the
 * overloads without a component use DataBindingUtil's default component before delegating.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.mitavel.mdabali.R;

/**
 * Abstract so callers depend only on the view fields; view lookup and rebind bookkeeping live in
 * the concrete subclass that ViewDataBinding creates.
 */
public abstract class ActivityOnlineTopUpBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and never reassigned; the NonNull marker tells
   * callers that no null check is expected before use.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView beneficiaryNumber;

  @NonNull
  public final LinearLayout fragmentOnlineTopupFrame;

  @NonNull
  public final ImageView getContacts;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView300;

  @NonNull
  public final AppCompatImageView ivTopUpBack;

  @NonNull
  public final Spinner landlineSpinner;

  @NonNull
  public final LinearLayout llCdma;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final LinearLayout llNtc;

  @NonNull
  public final LinearLayout llOfflineTransaction;

  @NonNull
  public final LinearLayout llSelectedImage;

  @NonNull
  public final LinearLayout llSmcell;

  @NonNull
  public final LinearLayout llTopupCdma;

  @NonNull
  public final LinearLayout llTopupNcell;

  @NonNull
  public final LinearLayout llTopupNtc;

  @NonNull
  public final LinearLayout llTopupSmartcell;

  @NonNull
  public final TextInputEditText mAccessCode;

  @NonNull
  public final TextInputEditText mAmount;

  @NonNull
  public final MaterialCardView mNcellDataPackCv;

  @NonNull
  public final Button mSubmit;

  @NonNull
  public final LinearLayout mValueLayout;

  @NonNull
  public final MaterialCardView materialCardView14;

  @NonNull
  public final MaterialCardView materialCardView140;

  @NonNull
  public final MaterialCardView ntcDataPackCv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvAmount;

  @NonNull
  public final LinearLayout serviceContent;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final HorizontalScrollView serviceView;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final MaterialTextView tvRecentTransactions;

  /**
   * Parameters come in field order, which is sorted by name rather than by position in the layout.
   * A subclass must pass each view to its matching slot: a swapped pair of the same type, such as
   * two LinearLayouts or two MaterialCardViews, would compile and silently bind each field to the
   * other's view.
   */
  protected ActivityOnlineTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView beneficiaryNumber, LinearLayout fragmentOnlineTopupFrame,
      ImageView getContacts, ImageView imageView30, ImageView imageView300,
      AppCompatImageView ivTopUpBack, Spinner landlineSpinner, LinearLayout llCdma,
      LinearLayout llContents, LinearLayout llNtc, LinearLayout llOfflineTransaction,
      LinearLayout llSelectedImage, LinearLayout llSmcell, LinearLayout llTopupCdma,
      LinearLayout llTopupNcell, LinearLayout llTopupNtc, LinearLayout llTopupSmartcell,
      TextInputEditText mAccessCode, TextInputEditText mAmount, MaterialCardView mNcellDataPackCv,
      Button mSubmit, LinearLayout mValueLayout, MaterialCardView materialCardView14,
      MaterialCardView materialCardView140, MaterialCardView ntcDataPackCv,
      RecyclerView recyclerView, RecyclerView rvAmount, LinearLayout serviceContent,
      ImageView serviceImage, TextView serviceName, HorizontalScrollView serviceView,
      TextView textView87, MaterialTextView tvRecentTransactions) {
    // The base class stores the root and component first; _localFieldCount sets the size of its
    // table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.beneficiaryNumber = beneficiaryNumber;
    this.fragmentOnlineTopupFrame = fragmentOnlineTopupFrame;
    this.getContacts = getContacts;
    this.imageView30 = imageView30;
    this.imageView300 = imageView300;
    this.ivTopUpBack = ivTopUpBack;
    this.landlineSpinner = landlineSpinner;
    this.llCdma = llCdma;
    this.llContents = llContents;
    this.llNtc = llNtc;
    this.llOfflineTransaction = llOfflineTransaction;
    this.llSelectedImage = llSelectedImage;
    this.llSmcell = llSmcell;
    this.llTopupCdma = llTopupCdma;
    this.llTopupNcell = llTopupNcell;
    this.llTopupNtc = llTopupNtc;
    this.llTopupSmartcell = llTopupSmartcell;
    this.mAccessCode = mAccessCode;
    this.mAmount = mAmount;
    this.mNcellDataPackCv = mNcellDataPackCv;
    this.mSubmit = mSubmit;
    this.mValueLayout = mValueLayout;
    this.materialCardView14 = materialCardView14;
    this.materialCardView140 = materialCardView140;
    this.ntcDataPackCv = ntcDataPackCv;
    this.recyclerView = recyclerView;
    this.rvAmount = rvAmount;
    this.serviceContent = serviceContent;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.serviceView = serviceView;
    this.textView87 = textView87;
    this.tvRecentTransactions = tvRecentTransactions;
  }

  @NonNull
  public static ActivityOnlineTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered; the
    // inflated tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_online_top_up and returns the binding made for
    // it. When root is given with attachToRoot false, root supplies layout parameters for the
    // inflated root but does not receive it as a child.
    return ViewDataBinding.<ActivityOnlineTopUpBinding>inflateInternal(inflater, R.layout.activity_online_top_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied until the caller
    // adds the returned root view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityOnlineTopUpBinding>inflateInternal(inflater, R.layout.activity_online_top_up, null, false, component);
  }

  public static ActivityOnlineTopUpBinding bind(@NonNull View view) {
    // Use this when the tree already exists, for example after setContentView; view must be the
    // root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding registered for this layout id, so the cast holds
    // for a view inflated from activity_online_top_up.
    return (ActivityOnlineTopUpBinding)bind(component, view, R.layout.activity_online_top_up);
  }
}

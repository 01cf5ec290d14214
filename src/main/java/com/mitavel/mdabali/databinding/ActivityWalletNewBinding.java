/*
 * Holds typed references to the 21 views of activity_wallet_new: EditTexts for amount, address,
 * remarks, contact and wallet id, two spinners, a RecyclerView, a ScrollView, a continue button
 * and several labels. Instances come from the inflate overloads, which inflate
 * R.layout.activity_wallet_new, or from bind on an existing view. All of these go through
 * ViewDataBinding, which creates the concrete binding and sets every field once. No variables are
 * declared, so reading input, filling the spinners and the list, and handling walletContinueBtn
 * are left to the caller.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityWalletNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressEdt;

  @NonNull
  public final EditText amountEdt;

  @NonNull
  public final LinearLayout backBtn;

  /**
   * Neither spinner gets an adapter from this binding; its items come from the layout or from the
   * caller.
   */
  @NonNull
  public final AppCompatSpinner chooseWalletSpinner;

  /**
   * emptyLayout is typed as a plain View, so only generic View calls such as setVisibility are
   * available through this field.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final View footer;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final EditText remarksEdt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText senderContactNo;

  @NonNull
  public final AppCompatSpinner sourceAcNoSpinner;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final Button walletContinueBtn;

  /**
   * The binding attaches no adapter, so the list shows nothing until the caller sets one.
   */
  @NonNull
  public final RecyclerView walletIconRv;

  @NonNull
  public final EditText walletIdEdt;

  /**
   * Parameters follow name-sorted string order, so textView116 comes before textView44 and
   * walletIdEdt is last. A subclass must pass its 21 views in exactly this order.
   */
  protected ActivityWalletNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressEdt, EditText amountEdt, LinearLayout backBtn,
      AppCompatSpinner chooseWalletSpinner, View emptyLayout, View footer,
      MaterialCardView materialCardView5, EditText remarksEdt, ScrollView scrollView,
      EditText senderContactNo, AppCompatSpinner sourceAcNoSpinner, TextView textView116,
      TextView textView44, TextView textView46, TextView textView50, TextView textView51,
      TextView textView55, TextView textView56, Button walletContinueBtn, RecyclerView walletIconRv,
      EditText walletIdEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdt = addressEdt;
    this.amountEdt = amountEdt;
    this.backBtn = backBtn;
    this.chooseWalletSpinner = chooseWalletSpinner;
    this.emptyLayout = emptyLayout;
    this.footer = footer;
    this.materialCardView5 = materialCardView5;
    this.remarksEdt = remarksEdt;
    this.scrollView = scrollView;
    this.senderContactNo = senderContactNo;
    this.sourceAcNoSpinner = sourceAcNoSpinner;
    this.textView116 = textView116;
    this.textView44 = textView44;
    this.textView46 = textView46;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.walletContinueBtn = walletContinueBtn;
    this.walletIconRv = walletIconRv;
    this.walletIdEdt = walletIdEdt;
  }

  @NonNull
  public static ActivityWalletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root is used only to build layout
    // parameters for the new root view.
    return ViewDataBinding.<ActivityWalletNewBinding>inflateInternal(inflater, R.layout.activity_wallet_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the result detached, so the caller must add
    // getRoot() to a window or a parent.
    return ViewDataBinding.<ActivityWalletNewBinding>inflateInternal(inflater, R.layout.activity_wallet_new, null, false, component);
  }

  public static ActivityWalletNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for views inflated from R.layout.activity_wallet_new.
    return (ActivityWalletNewBinding)bind(component, view, R.layout.activity_wallet_new);
  }
}

/*
 * Gives typed access to the four views of the fragment_share_information layout: a RecyclerView,
 * two TextViews and a plain View. The static inflate methods build the tree from that layout
 * through ViewDataBinding.inflateInternal, and the bind methods wrap a view that is already
 * inflated. The overloads without a component fetch DataBindingUtil.getDefaultComponent and
 * forward to the deprecated overloads, which take the component explicitly. Subclasses hand the
 * views to the protected constructor, which only stores them.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;

public abstract class FragmentShareInformationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvShareInformation;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView totalShareAmountTv;

  @NonNull
  public final View view3;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments come from the subclass,
   * which pulls them from its mapped view array.
   */
  protected FragmentShareInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvShareInformation, TextView textView,
      TextView totalShareAmountTv, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShareInformation = rvShareInformation;
    this.textView = textView;
    this.totalShareAmountTv = totalShareAmountTv;
    this.view3 = view3;
  }

  @NonNull
  public static FragmentShareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareInformationBinding>inflateInternal(inflater, R.layout.fragment_share_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentShareInformationBinding>inflateInternal(inflater, R.layout.fragment_share_information, null, false, component);
  }

  public static FragmentShareInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_share_information, because the lookup
    // is keyed by that layout id.
    return (FragmentShareInformationBinding)bind(component, view, R.layout.fragment_share_information);
  }
}

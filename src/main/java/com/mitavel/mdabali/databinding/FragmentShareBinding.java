/*
 * Holds the nine views of the fragment_share layout in public final fields and provides static
 * inflate and bind entry points for that layout. Overloads without a component argument take
 * DataBindingUtil's default component and forward to the deprecated overloads that accept one.
 * Those overloads call ViewDataBinding's inflateInternal or bind with R.layout.fragment_share,
 * after which a subclass supplies the views to the protected constructor in declaration order.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class FragmentShareBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonFilter;
    @NonNull
    public final TextView emptyDescriptionTV;
    @NonNull
    public final TextView emptyHeadingTV;
    @NonNull
    public final ImageView imageView24;
    @NonNull
    public final ConstraintLayout layoutNoData;
    @NonNull
    public final LinearLayout linearLayout11;
    @NonNull
    public final RecyclerView shareStatementRv;
    @NonNull
    public final MaterialCardView statementCv;
    @NonNull
    public final TextView textView292;
  /**
   * Views are passed in the same order as the fields are declared. Three of them are TextView, so
   * swapping any two still compiles but stores the wrong views.
   */
  protected FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonFilter, TextView emptyDescriptionTV, TextView emptyHeadingTV,
      ImageView imageView24, ConstraintLayout layoutNoData, LinearLayout linearLayout11,
      RecyclerView shareStatementRv, MaterialCardView statementCv, TextView textView292) {
    // The local field count tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFilter = buttonFilter;
    this.emptyDescriptionTV = emptyDescriptionTV;
    this.emptyHeadingTV = emptyHeadingTV;
    this.imageView24 = imageView24;
    this.layoutNoData = layoutNoData;
    this.linearLayout11 = linearLayout11;
    this.shareStatementRv = shareStatementRv;
    this.statementCv = statementCv;
    this.textView292 = textView292;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters; a null root leaves it detached.
   */
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null when none has been set; the next overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   *
   * @Deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_share and returns the binding already typed, so no cast is
    // needed.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent; see the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   *
   * @Deprecated
   * Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null and false give the view no parent and no parent-derived layout parameters, so the
    // caller must attach it.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the view is expected to be the root of a
    // fragment_share layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   *
   * @Deprecated
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind call returns a plain ViewDataBinding chosen by layout id, and the cast narrows
    // it to this type.
    return (FragmentShareBinding)bind(bindingComponent, view, R.layout.fragment_share);
  }
}

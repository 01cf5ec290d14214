/*
 * Holds typed references to the ten views of activity_splash_v4, including a TashieLoader dots
 * indicator from the dotsloader library. It also offers static factories that inflate the layout
 * or wrap an existing view tree. The factories without a component argument forward
 * DataBindingUtil's default component to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_splash_v4. The constructor stores
 * each view in a final field in the order ActivitySplashV4BindingImpl passes them.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.agrawalsuneet.dotsloader.loaders.TashieLoader;
import com.mitavel.mdabali.R;

public abstract class ActivitySplashV4Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final AppCompatImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final AppCompatImageView imageView21;

  /**
   * The layout must declare a TashieLoader under loading_indicator, or the cast in
   * ActivitySplashV4BindingImpl's constructor throws.
   */
  @NonNull
  public final TashieLoader loadingIndicator;

  @NonNull
  public final TextView splashText;

  @NonNull
  public final TextView textView172;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  /**
   * Parameters follow the sorted field order. The last four are TextView in a row, so swapping two
   * of them compiles and binds the wrong view.
   */
  protected ActivitySplashV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout6,
      AppCompatImageView imageView19, ImageView imageView20, AppCompatImageView imageView21,
      TashieLoader loadingIndicator, TextView splashText, TextView textView172, TextView textView68,
      TextView textView69) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.constraintLayout6 = constraintLayout6;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.loadingIndicator = loadingIndicator;
    this.splashText = splashText;
    this.textView172 = textView172;
    this.textView68 = textView68;
    this.textView69 = textView69;
  }

  @NonNull
  public static ActivitySplashV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashV4Binding>inflateInternal(inflater, R.layout.activity_splash_v4, root, attachToRoot, component);
  }

  /**
   * This form uses no parent and does not attach, so the caller must add getRoot() to the window
   * itself.
   */
  @NonNull
  public static ActivitySplashV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashV4Binding>inflateInternal(inflater, R.layout.activity_splash_v4, null, false, component);
  }

  /**
   * Pass the root of a tree already inflated from activity_splash_v4, because views are found by
   * walking down from the given view.
   */
  public static ActivitySplashV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashV4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashV4Binding)bind(component, view, R.layout.activity_splash_v4);
  }
}

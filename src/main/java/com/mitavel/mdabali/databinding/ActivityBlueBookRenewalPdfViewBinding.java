/*
 * Declares handles for the three views of the renewal pdf view layout, closeBtn, downloadButton
 * and webView, and the static ways to get a binding for
 * R.layout.activity_blue_book_renewal_pdf_view. inflate builds a new hierarchy and bind wraps an
 * existing one. The non-deprecated overloads add DataBindingUtil's default component and forward
 * to the deprecated ones.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ActivityBlueBookRenewalPdfViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  /**
   * A FrameLayout rather than a button, so that element must stay a FrameLayout or the subclass
   * cast fails.
   */
  @NonNull
  public final FrameLayout downloadButton;

  /**
   * Only a reference is held; the binding loads no page and changes no WebView settings.
   */
  @NonNull
  public final WebView webView;

  /**
   * Receives the views in field order; the subclass takes them from slots 2, 3 and 1.
   */
  protected ActivityBlueBookRenewalPdfViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, FrameLayout downloadButton, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.downloadButton = downloadButton;
    this.webView = webView;
  }

  @NonNull
  public static ActivityBlueBookRenewalPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlueBookRenewalPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies the root's layout params, and attachToParent true also adds the
    // root to it.
    return ViewDataBinding.<ActivityBlueBookRenewalPdfViewBinding>inflateInternal(inflater, R.layout.activity_blue_book_renewal_pdf_view, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBlueBookRenewalPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlueBookRenewalPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve the root's layout params against.
    return ViewDataBinding.<ActivityBlueBookRenewalPdfViewBinding>inflateInternal(inflater, R.layout.activity_blue_book_renewal_pdf_view, null, false, component);
  }

  @NonNull
  public static ActivityBlueBookRenewalPdfViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlueBookRenewalPdfViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the library mapping that
    // layout id to this type.
    return (ActivityBlueBookRenewalPdfViewBinding)bind(component, view, R.layout.activity_blue_book_renewal_pdf_view);
  }
}

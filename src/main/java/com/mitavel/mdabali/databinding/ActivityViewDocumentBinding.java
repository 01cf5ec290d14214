/*
 * Holds typed references to the views of activity_view_document: a header card with a back view
 * and a title, a PDFView from the barteksc pdfviewer library, a RelativeLayout, an ImageView and a
 * FrameLayout. The inflate and bind overloads route through ViewDataBinding with
 * R.layout.activity_view_document, and the constructor sets each field once. The binding declares
 * no variables, so the caller loads the document and handles clicks.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.R;

public abstract class ActivityViewDocumentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final TextView documentTitle;

  /**
   * downloadButton is a FrameLayout, not a Button, so click handling is attached to the container.
   */
  @NonNull
  public final FrameLayout downloadButton;

  @NonNull
  public final View footer;

  @NonNull
  public final MaterialCardView header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PDFView pdfView;

  /**
   * Typed as RelativeLayout despite its name, so no WebView methods are reachable through this
   * field.
   */
  @NonNull
  public final RelativeLayout webviewRl;

  /**
   * Parameter order is name-sorted (backView, documentTitle, downloadButton, footer, and so on),
   * and a subclass must follow it exactly.
   */
  protected ActivityViewDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backView, TextView documentTitle, FrameLayout downloadButton, View footer,
      MaterialCardView header, ImageView imageView, PDFView pdfView, RelativeLayout webviewRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.documentTitle = documentTitle;
    this.downloadButton = downloadButton;
    this.footer = footer;
    this.header = header;
    this.imageView = imageView;
    this.pdfView = pdfView;
    this.webviewRl = webviewRl;
  }

  @NonNull
  public static ActivityViewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivityViewDocumentBinding>inflateInternal(inflater, R.layout.activity_view_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityViewDocumentBinding>inflateInternal(inflater, R.layout.activity_view_document, null, false, component);
  }

  public static ActivityViewDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for views inflated from R.layout.activity_view_document.
    return (ActivityViewDocumentBinding)bind(component, view, R.layout.activity_view_document);
  }
}

/*
 * Holds direct references to the eight views of the item_kyc_document layout and offers static
 * factories that either inflate that layout or wrap a view tree already built from it. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_kyc_document. Those calls return a concrete subclass, which fills the final fields
 * through the protected constructor.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public abstract class ItemKycDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView txtNew;

  @NonNull
  public final TextView type;

  @NonNull
  public final View view6;

  /**
   * Views arrive already located, and they are matched to fields by position, not by name. A
   * subclass must therefore pass them in exactly this order.
   */
  protected ItemKycDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, ImageView editIcon, ImageView imageView44, TextView name,
      TextView number, TextView txtNew, TextView type, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.imageView44 = imageView44;
    this.name = name;
    this.number = number;
    this.txtNew = txtNew;
    this.type = type;
    this.view6 = view6;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static ItemKycDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKycDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKycDocumentBinding>inflateInternal(inflater, R.layout.item_kyc_document, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets layout parameters only
   * once some container adds it.
   */
  @NonNull
  public static ItemKycDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKycDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKycDocumentBinding>inflateInternal(inflater, R.layout.item_kyc_document, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from item_kyc_document. The cast in the two-argument
   * overload holds only for views of that layout.
   */
  public static ItemKycDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKycDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKycDocumentBinding)bind(component, view, R.layout.item_kyc_document);
  }
}

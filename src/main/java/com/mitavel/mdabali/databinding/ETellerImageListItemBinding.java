/*
 * Exposes the e_teller_image_list_item layout as a data binding with five typed views: deleteIcon
 * and image as ImageViews, imageName, imageNumber and imageSize as TextViews. A concrete subclass
 * resolves these views from the inflated tree and passes them to the protected constructor, which
 * keeps them in final fields for direct access. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.e_teller_image_list_item, and the bind overloads
 * wrap a view tree already built from that layout.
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

public abstract class ETellerImageListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView imageName;
    @NonNull
    public final TextView imageNumber;
    @NonNull
    public final TextView imageSize;

    /**
     * Argument order must follow the field order; the two ImageViews and three TextViews are
     * interchangeable by type, so a swap would compile and run but bind the wrong view.
     */
    protected ETellerImageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView deleteIcon, ImageView image, TextView imageName, TextView imageNumber,
            TextView imageSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIcon = deleteIcon;
        this.image = image;
        this.imageName = imageName;
        this.imageNumber = imageNumber;
        this.imageSize = imageSize;
    }

    /**
     * Passing a parent lets LayoutInflater apply that parent's layout parameters to the root;
     * attachToRoot decides whether the root is also added to the parent now.
     */
    @NonNull
    public static ETellerImageListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ETellerImageListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ETellerImageListItemBinding>inflateInternal(inflater, R.layout.e_teller_image_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ETellerImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ETellerImageListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ETellerImageListItemBinding>inflateInternal(inflater, R.layout.e_teller_image_list_item, null, false, component);
    }

    public static ETellerImageListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ETellerImageListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ETellerImageListItemBinding)bind(component, view, R.layout.e_teller_image_list_item);
    }
}

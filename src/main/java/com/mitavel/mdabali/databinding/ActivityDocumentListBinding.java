/*
 * Declares typed view fields for the document list layout and the static entry points that produce
 * them. The inflate overloads build the view tree from that layout, and the bind overloads wrap a
 * view that already exists. All of them go through ViewDataBinding, which chooses the concrete
 * subclass. The overloads without a component argument supply the default component and forward to
 * the deprecated ones.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;

public abstract class ActivityDocumentListBinding extends ViewDataBinding {
    @NonNull
    public final View backView;
    @NonNull
    public final RecyclerView documentsRv;
    @NonNull
    public final View emptyLayout;

    /**
     * Called only by subclasses once each view is located; the fields are final, so these
     * references stay fixed for the life of the binding.
     */
    protected ActivityDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View backView, RecyclerView documentsRv, View emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.documentsRv = documentsRv;
        this.emptyLayout = emptyLayout;
    }

    @NonNull
    public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new tree is added to root; otherwise root only supplies
        // layout parameters, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDocumentListBinding>inflateInternal(inflater, R.layout.activity_document_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root is detached and gets no layout parameters from
        // a container.
        return ViewDataBinding.<ActivityDocumentListBinding>inflateInternal(inflater, R.layout.activity_document_list, null, false, component);
    }

    public static ActivityDocumentListBinding bind(@NonNull View view) {
        // Uses the default component, which may be null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDocumentListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another
        // class.
        return (ActivityDocumentListBinding)bind(component, view, R.layout.activity_document_list);
    }
}

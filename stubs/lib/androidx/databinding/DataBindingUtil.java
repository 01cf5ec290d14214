/*
 * Stand-in for the unserved androidx data binding runtime (androidx.databinding:databinding-runtime),
 * written from the app's calls: the generated bindings' inflate/bind methods and the five callers
 * of DataBindingUtil.inflate.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates data-bound layouts and builds their bindings through the merged mapper
 * (androidx.databinding.DataBinderMapperImpl, which holds the app's mapper).
 */
public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** The component passed to bindings by default. The app sets none, so it is null. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /** Inflates layoutId into parent (attached if attachToParent) and returns its binding. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Only the last child added is bound; the real DataBindingUtil binds all the views a merge
        // layout adds, as an array.
        if (parent != null && attachToParent) {
            // inflate returned the parent; the layout's root is the child it just added.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /**
     * The binding of root, inflated from layoutId: the one already made for it, else a new one
     * from the mapper (null if layoutId is not a data-bound layout).
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding == null) {
            binding = sMapper.getDataBinder(bindingComponent, root, layoutId);
        }
        return (T) binding;
    }
}

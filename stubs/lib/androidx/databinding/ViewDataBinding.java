/*
 * Stand-in for the unserved androidx data binding runtime (androidx.databinding:databinding-runtime),
 * written from the app's calls: what the generated *Binding / *BindingImpl classes in
 * com.mitavel.mdabali.databinding and their callers use.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of every generated binding: holds the layout's root and runs the subclass's bindings.
 */
public abstract class ViewDataBinding {
    /** Tag prefix of a view bound through an expression; the rest is its slot. */
    private static final String BINDING_TAG_PREFIX = "binding_";
    /** Tag prefix of a layout's root, e.g. "layout/activity_main_0"; the number ends it. */
    private static final String LAYOUT_TAG_PREFIX = "layout";

    /** Root view to the binding that owns it (see setRootTag). Weak, so views can go. */
    private static final Map<View, ViewDataBinding> sRootBindings =
            new WeakHashMap<View, ViewDataBinding>();

    private static Handler sMainHandler;

    private final View mRoot;
    /** A rebind asked for from another thread and not yet run on the main thread. */
    private boolean mRebindPosted;

    /**
     * @param bindingComponent always null in this app; kept by nobody
     * @param localFieldCount number of observable fields the layout watches; the app's layouts
     *                        watch none (onFieldChange is never reached), so nothing is kept
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** The outermost view of the layout. */
    public View getRoot() {
        return mRoot;
    }

    /** Writes the current values of the layout's expressions to its views. */
    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** Marks every expression dirty and asks for a rebind. */
    public abstract void invalidateAll();

    /** Sets a layout variable by its binding-resource id; false if the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /**
     * Called when an observable field the layout watches changes; true if that needs a rebind.
     * No layout of the app watches one, and a few bindings do not override this.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pending bindings right away when called on the main thread; from another thread,
     * once on the main thread soon after.
     */
    protected void requestRebind() {
        // On the main thread the bindings run at once; the real ViewDataBinding posts them to the
        // next frame even there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            executePendingBindingsNow();
            return;
        }
        synchronized (this) {
            if (mRebindPosted) {
                return;
            }
            mRebindPosted = true;
        }
        mainHandler().post(new Runnable() {
            @Override
            public void run() {
                synchronized (ViewDataBinding.this) {
                    mRebindPosted = false;
                }
                executePendingBindingsNow();
            }
        });
    }

    /**
     * No re-entry guard: a rebind asked for on the main thread during executeBindings runs at once
     * inside it, where the real class defers it.
     */
    private void executePendingBindingsNow() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    private static synchronized Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    /**
     * Tells those watching this binding's properties that one changed. Nothing in the app watches
     * a binding (the setter that calls this requests its own rebind), so there is no one to tell.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** Records this binding as the owner of root, so binding that root again returns it. */
    protected void setRootTag(View root) {
        synchronized (sRootBindings) {
            sRootBindings.put(root, this);
        }
    }

    /** The binding that owns root, or null. */
    static ViewDataBinding getBinding(View root) {
        if (root == null) {
            return null;
        }
        synchronized (sRootBindings) {
            return sRootBindings.get(root);
        }
    }

    /** A null Boolean variable reads as false. */
    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /** Inflates layoutId and returns its binding (the generated inflate methods end here). */
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /** The binding of an already inflated root (the generated bind methods end here). */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Finds the views a binding holds, walking the whole tree under root. Slot numbers come from:
     * the root's tag "layout/..._N" (slot N, always 0 here); a tag "binding_N" on any other view
     * (slot N); a view's id that is a key of viewsWithIds (the slot it maps to). When two views
     * claim one slot, the first in layout order keeps it.
     *
     * @param includes always null: no layout of the app binds an included layout
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
            boolean isRoot) {
        Object tag = view.getTag();
        if (tag instanceof String) {
            String tagText = (String) tag;
            if (isRoot && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
                putBinding(bindings, parseSlot(tagText.substring(tagText.lastIndexOf('_') + 1)), view);
            } else if (tagText.startsWith(BINDING_TAG_PREFIX)) {
                putBinding(bindings, parseSlot(tagText.substring(BINDING_TAG_PREFIX.length())), view);
            }
        }
        int id = view.getId();
        if (viewsWithIds != null && id != View.NO_ID) {
            putBinding(bindings, viewsWithIds.get(id, -1), view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static void putBinding(Object[] bindings, int slot, View view) {
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
            bindings[slot] = view;
        }
    }

    /** The slot written in a tag, or -1 if the text is not a number. */
    private static int parseSlot(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The layouts a binding includes with bindings of their own. Every generated binding of the
     * app passes null.
     */
    public static class IncludedLayouts {
    }
}

/*
 * Binding for a layout that has views but no bound variables: it finds its views once and keeps a
 * dirty flag that never leads to view updates. The public constructor maps the view tree into a
 * nine-slot array using the id table. The private constructor hands those slots to the superclass
 * by index. The invalidateAll, requestRebind and executeBindings cycle only sets and clears a bit.
 */
package com.mitavel.mdabali.databinding;

import androidx.databinding.ViewDataBinding;

public class FragmentChangePinBindingImpl extends FragmentChangePinBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
     * LinearLayout, so the ids start at slot 1 and the array passed to mapBindings needs 9
     * entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitavel.mdabali.R.id.footer, 1);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.back_btn, 2);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.iv_tvPayment, 3);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.tv_tvPayment, 4);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.oldPinEdt, 5);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.newPinEdt, 6);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.newPinConfirmEdt, 7);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.changePinBtn, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L sets every bit, so a new binding reports pending bindings until executeBindings clears
     * the flag.
     */
    private long mDirtyFlags = -1L;

    public FragmentChangePinBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChangePinBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. The views follow the
        // superclass parameter order, not slot order: oldPinEdt sits in slot 5 but is the seventh
        // view argument.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (android.widget.Button) bindings[8],
                (android.view.View) bindings[1],
                (android.widget.ImageView) bindings[3],
                (android.widget.EditText) bindings[7],
                (android.widget.EditText) bindings[6],
                (android.widget.EditText) bindings[5],
                (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout after mapping; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything, because this class has no
        // variable fields to hold it.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is touched, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0x0L;
        }
    }
}

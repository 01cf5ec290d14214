/*
 * Concrete binding for activity_sky_tv. It collects the layout's views into one 59-slot array in a
 * single pass over the tree and passes them to ActivitySkyTvBinding's constructor in the order its
 * parameters expect. The static sViewsWithIds table maps each view id to its slot, mapBindings
 * fills the array from that table, and slot 0 holds the root ConstraintLayout. The layout declares
 * no variables or observable fields, so the shared mDirtyFlags only records whether a rebind is
 * pending, invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

/**
 * Instances are built through the static inflate and bind methods of ActivitySkyTvBinding, which
 * pass the inflated root view to the public constructor.
 */
public class ActivitySkyTvBindingImpl extends ActivitySkyTvBinding {

    /**
     * null means the layout has no included layouts with bindings of their own, so mapBindings
     * builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.footer, 1);
        sViewsWithIds.put(R.id.iv_back_tv, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.view20, 4);
        sViewsWithIds.put(R.id.activity_internet_payment_image, 5);
        sViewsWithIds.put(R.id.activity_internet_payment_name, 6);
        sViewsWithIds.put(R.id.textView77, 7);
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.topup_radio_btn, 9);
        sViewsWithIds.put(R.id.sky_topup_layout, 10);
        sViewsWithIds.put(R.id.textView26, 11);
        sViewsWithIds.put(R.id.sky_topup_customer_id_edt, 12);
        sViewsWithIds.put(R.id.sky_wallet_user_details_cv, 13);
        sViewsWithIds.put(R.id.textView12, 14);
        sViewsWithIds.put(R.id.sky_wallet_customer_id, 15);
        sViewsWithIds.put(R.id.textView13, 16);
        sViewsWithIds.put(R.id.sky_wallet_customer_name, 17);
        sViewsWithIds.put(R.id.textView15, 18);
        sViewsWithIds.put(R.id.sky_wallet_balance, 19);
        sViewsWithIds.put(R.id.textView17, 20);
        sViewsWithIds.put(R.id.sky_wallet_amount_edt, 21);
        sViewsWithIds.put(R.id.sky_topup_pay_btn, 22);
        sViewsWithIds.put(R.id.sky_tv_layout, 23);
        sViewsWithIds.put(R.id.textView27, 24);
        sViewsWithIds.put(R.id.sky_tv_customer_id_edt, 25);
        sViewsWithIds.put(R.id.textView88, 26);
        sViewsWithIds.put(R.id.sky_tv_cas_id_edt, 27);
        sViewsWithIds.put(R.id.sky_tv_user_details_cv, 28);
        sViewsWithIds.put(R.id.textView21, 29);
        sViewsWithIds.put(R.id.sky_tv_customer_name, 30);
        sViewsWithIds.put(R.id.textView22, 31);
        sViewsWithIds.put(R.id.sky_tv_current_plan, 32);
        sViewsWithIds.put(R.id.textView23, 33);
        sViewsWithIds.put(R.id.sky_tv_plan_spinner, 34);
        sViewsWithIds.put(R.id.textView24, 35);
        sViewsWithIds.put(R.id.sky_tv_amount, 36);
        sViewsWithIds.put(R.id.textView25, 37);
        sViewsWithIds.put(R.id.sky_tv_days, 38);
        sViewsWithIds.put(R.id.sky_tv_get_details_btn, 39);
        sViewsWithIds.put(R.id.sky_internet_layout, 40);
        sViewsWithIds.put(R.id.textView29, 41);
        sViewsWithIds.put(R.id.sky_internet_customer_id_edt, 42);
        sViewsWithIds.put(R.id.textView89, 43);
        sViewsWithIds.put(R.id.sky_internet_username_edt, 44);
        sViewsWithIds.put(R.id.sky_internet_user_details_cv, 45);
        sViewsWithIds.put(R.id.textView11, 46);
        sViewsWithIds.put(R.id.sky_internet_customer_name, 47);
        sViewsWithIds.put(R.id.textView91, 48);
        sViewsWithIds.put(R.id.sky_internet_current_plan, 49);
        sViewsWithIds.put(R.id.textView98, 50);
        sViewsWithIds.put(R.id.sky_internet_expiry_date, 51);
        sViewsWithIds.put(R.id.textView99, 52);
        sViewsWithIds.put(R.id.sky_internet_plan_spinner, 53);
        sViewsWithIds.put(R.id.textView100, 54);
        sViewsWithIds.put(R.id.sky_internet_amount, 55);
        sViewsWithIds.put(R.id.textView101, 56);
        sViewsWithIds.put(R.id.sky_internet_days, 57);
        sViewsWithIds.put(R.id.sky_internet_get_details_btn, 58);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks root's tree once and puts each view whose id appears in sViewsWithIds into
     * its slot. Views whose ids are not listed are not captured.
     */
    public ActivitySkyTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is cast to the type of the field it fills. If the layout declares a
     * different class for that id, construction throws ClassCastException. The 0 passed as the
     * local field count means no observable fields are tracked.
     */
    private ActivitySkyTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[49]
            , (com.google.android.material.textfield.TextInputEditText) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[51]
            , (com.google.android.material.button.MaterialButton) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[53]
            , (com.google.android.material.card.MaterialCardView) bindings[45]
            , (com.google.android.material.textfield.TextInputEditText) bindings[44]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.RadioButton) bindings[9]
            , (android.view.View) bindings[4]
            );
        // mapBindings stores the root view at slot 0, separate from the id-mapped slots.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then records this binding on root so the
        // binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Calling this last marks the binding dirty and schedules one pass of executeBindings
        // after every field is assigned.
        invalidateAll();
    }

    /**
     * Only bit 0x1 is used because there are no variables to track separately. The lock guards the
     * flag because a rebind can be requested from a thread other than the one running
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This returns true from invalidateAll until the next executeBindings. Before the
     * constructor's invalidateAll the field holds its all-ones initial value, which is also
     * non-zero and so also reports pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so nothing is stored. The method returns true whatever
     * variableId is and ignores variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed, so false reports that no change needs a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the flag is cleared here. No view property is set, so view content comes from the
     * layout file or from screen code that uses the public fields.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

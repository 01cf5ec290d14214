/*
 * Binds the dashboard layout's views to typed references for the FragmentDashboardV2Binding
 * superclass. A static table gives each view id a slot index. The public constructor has
 * mapBindings walk the inflated tree and fill a 104-slot array. The private constructor then
 * passes those slots to the superclass in its parameter order and keeps slot 0, the root scroll
 * view, for itself. The layout declares no variables or observed fields, so invalidateAll,
 * requestRebind and executeBindings only set and clear one dirty bit and never write to a view.
 */
package com.mitavel.mdabali.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

/**
 * Concrete subclass whose constructors fill every view field the superclass declares; it adds only
 * the root view reference and the dirty flags.
 */
public class FragmentDashboardV2BindingImpl extends FragmentDashboardV2Binding {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from view id to slot index in the array that mapBindings fills; only the ids listed
     * here, plus the root in slot 0, become references.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigned explicitly because a static final field without an initializer must be set
        // exactly once in this block.
        sIncludes = null;
        // Slots run from 1 to 103 with none repeated; slot 0 stays free for the root view, which
        // needs no entry.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id guideline lands in slot 1 and is later passed to the
        // superclass cast as a Guideline.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.constraintLayout17, 3);
        sViewsWithIds.put(R.id.textView187, 4);
        sViewsWithIds.put(R.id.notifications_iv, 5);
        sViewsWithIds.put(R.id.login_msg_iv, 6);
        sViewsWithIds.put(R.id.logout_btn, 7);
        sViewsWithIds.put(R.id.linearLayout13, 8);
        sViewsWithIds.put(R.id.ministatement_CL, 9);
        sViewsWithIds.put(R.id.mini_statement_btn, 10);
        sViewsWithIds.put(R.id.balanceInquiry_CL, 11);
        sViewsWithIds.put(R.id.balance_inquiry_btn, 12);
        sViewsWithIds.put(R.id.depositStatement_CL, 13);
        sViewsWithIds.put(R.id.deposit_statement_btn, 14);
        sViewsWithIds.put(R.id.otherServices_CL, 15);
        sViewsWithIds.put(R.id.other_services_btn, 16);
        sViewsWithIds.put(R.id.imageView46, 17);
        sViewsWithIds.put(R.id.imageView43, 18);
        sViewsWithIds.put(R.id.imageView47, 19);
        sViewsWithIds.put(R.id.textView198, 20);
        sViewsWithIds.put(R.id.refresh_btn, 21);
        sViewsWithIds.put(R.id.user_balance_tv, 22);
        sViewsWithIds.put(R.id.view46, 23);
        sViewsWithIds.put(R.id.iv_eye, 24);
        // account_number_tv goes to slot 25, which is why the first view argument to the
        // superclass is bindings[25].
        sViewsWithIds.put(R.id.account_number_tv, 25);
        sViewsWithIds.put(R.id.cashback_layout, 26);
        sViewsWithIds.put(R.id.textView203, 27);
        sViewsWithIds.put(R.id.cash_back_tv, 28);
        sViewsWithIds.put(R.id.news_layout, 29);
        sViewsWithIds.put(R.id.textView204, 30);
        sViewsWithIds.put(R.id.news_count, 31);
        sViewsWithIds.put(R.id.messages_layout, 32);
        sViewsWithIds.put(R.id.textView205, 33);
        sViewsWithIds.put(R.id.internal_messages_count, 34);
        sViewsWithIds.put(R.id.external_messages_count, 35);
        sViewsWithIds.put(R.id.view47, 36);
        sViewsWithIds.put(R.id.ict_news_layout, 37);
        sViewsWithIds.put(R.id.textView206, 38);
        sViewsWithIds.put(R.id.ict_news_count_tv, 39);
        sViewsWithIds.put(R.id.constraintLayout20, 40);
        sViewsWithIds.put(R.id.textView209, 41);
        sViewsWithIds.put(R.id.view_more_tv, 42);
        sViewsWithIds.put(R.id.popular_services_rv, 43);
        sViewsWithIds.put(R.id.linearLayout21, 44);
        sViewsWithIds.put(R.id.fund_transfer_btn, 45);
        sViewsWithIds.put(R.id.ibft_btn, 46);
        sViewsWithIds.put(R.id.wallet_btn, 47);
        sViewsWithIds.put(R.id.e_payment_request_btn, 48);
        sViewsWithIds.put(R.id.remittance_layout, 49);
        sViewsWithIds.put(R.id.remittance_btn, 50);
        sViewsWithIds.put(R.id.spot_banking_layout2, 51);
        sViewsWithIds.put(R.id.spot_banking_btn2, 52);
        sViewsWithIds.put(R.id.ll2, 53);
        sViewsWithIds.put(R.id.spot_banking_layout, 54);
        sViewsWithIds.put(R.id.spot_banking_btn, 55);
        sViewsWithIds.put(R.id.digital_statement_layout, 56);
        sViewsWithIds.put(R.id.digital_statement_btn, 57);
        sViewsWithIds.put(R.id.constraintLayout24, 58);
        sViewsWithIds.put(R.id.textView207, 59);
        sViewsWithIds.put(R.id.topup_CL, 60);
        sViewsWithIds.put(R.id.topup_btn, 61);
        sViewsWithIds.put(R.id.tv_CL, 62);
        sViewsWithIds.put(R.id.tv_btn, 63);
        sViewsWithIds.put(R.id.adsl_CL, 64);
        sViewsWithIds.put(R.id.adsl_btn, 65);
        sViewsWithIds.put(R.id.landline_CL, 66);
        sViewsWithIds.put(R.id.landline_btn, 67);
        sViewsWithIds.put(R.id.constraintLayout23, 68);
        sViewsWithIds.put(R.id.imageSlider, 69);
        sViewsWithIds.put(R.id.banner_image, 70);
        sViewsWithIds.put(R.id.constraintLayout21, 71);
        sViewsWithIds.put(R.id.textView107, 72);
        sViewsWithIds.put(R.id.khanepani_CL, 73);
        sViewsWithIds.put(R.id.khanepani_btn, 74);
        sViewsWithIds.put(R.id.nea_CL, 75);
        sViewsWithIds.put(R.id.nea_btn, 76);
        sViewsWithIds.put(R.id.internet_CL, 77);
        sViewsWithIds.put(R.id.internet_btn, 78);
        sViewsWithIds.put(R.id.insurance_CL, 79);
        sViewsWithIds.put(R.id.insurance_btn, 80);
        sViewsWithIds.put(R.id.constraintLayout22, 81);
        sViewsWithIds.put(R.id.textView108, 82);
        sViewsWithIds.put(R.id.miscellaneous_rv, 83);
        sViewsWithIds.put(R.id.linearLayout19, 84);
        sViewsWithIds.put(R.id.flight_btn, 85);
        sViewsWithIds.put(R.id.view_documents_btn, 86);
        sViewsWithIds.put(R.id.loan_payment_layout, 87);
        sViewsWithIds.put(R.id.loan_payment_btn, 88);
        sViewsWithIds.put(R.id.data_pack_btn, 89);
        sViewsWithIds.put(R.id.linearLayout20, 90);
        sViewsWithIds.put(R.id.school_layout, 91);
        sViewsWithIds.put(R.id.school_btn, 92);
        sViewsWithIds.put(R.id.kyc_btn, 93);
        sViewsWithIds.put(R.id.icft_layout, 94);
        sViewsWithIds.put(R.id.icft_btn, 95);
        sViewsWithIds.put(R.id.missed_call_banking_layout, 96);
        sViewsWithIds.put(R.id.missed_call_banking_btn, 97);
        sViewsWithIds.put(R.id.consolidated_report_layout, 98);
        sViewsWithIds.put(R.id.consolidated_report_btn, 99);
        sViewsWithIds.put(R.id.bluebook_renewable_layout, 100);
        sViewsWithIds.put(R.id.bluebook_renewable_btn, 101);
        sViewsWithIds.put(R.id.traffic_police_fine_layout, 102);
        sViewsWithIds.put(R.id.traffic_police_fine_btn, 103);
    }
    /**
     * Bit set of pending work. It starts at all ones, the constructor's invalidateAll overwrites
     * it with 0x1, and only executeBindings clears it to 0. Every read and write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Root NestedScrollView taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;


    /**
     * Entry point for an already inflated root: mapBindings walks it once and returns an array of
     * 104 slots before this delegates to the private constructor.
     */
    public FragmentDashboardV2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must exceed the largest slot index in sViewsWithIds, 103, or mapBindings would
        // write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 104, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is cast to the widget type expected for its slot, so a layout whose view types
     * no longer match these casts fails here with a ClassCastException.
     */
    private FragmentDashboardV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // index must be matched to the right parameter whenever the layout changes. The leading 0
        // is the count of observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[70]
            , (com.google.android.material.button.MaterialButton) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[100]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (com.google.android.material.button.MaterialButton) bindings[89]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (com.google.android.material.button.MaterialButton) bindings[48]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[85]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[46]
            , (com.google.android.material.button.MaterialButton) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.smarteist.autoimageslider.SliderView) bindings[69]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (com.google.android.material.button.MaterialButton) bindings[93]
            , (com.google.android.material.button.MaterialButton) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[53]
            , (com.google.android.material.button.MaterialButton) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (com.google.android.material.button.MaterialButton) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (com.google.android.material.button.MaterialButton) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (com.google.android.material.button.MaterialButton) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (com.google.android.material.button.MaterialButton) bindings[55]
            , (com.google.android.material.button.MaterialButton) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (com.google.android.material.button.MaterialButton) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (com.google.android.material.button.MaterialButton) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[86]
            , (android.widget.TextView) bindings[42]
            , (com.google.android.material.button.MaterialButton) bindings[47]
            );
        // Slot 0 is always the layout root, and it is kept here rather than in the superclass.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the plain tag on the root once mapping is done; setRootTag next stores this
        // binding under a keyed tag instead.
        this.mboundView0.setTag(null);
        // Lets the binding be found again from its root view, for example through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Forces a full rebind; with no variables, the single dirty bit 0x1 covers everything.
     */
    @Override
    public void invalidateAll() {
        // Locking on this keeps the flag consistent with hasPendingBindings and executeBindings,
        // which use the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the runtime decides when executeBindings actually runs.
        requestRebind();
    }

    /**
     * Reports true from construction or any invalidateAll until the next executeBindings resets
     * the flags to 0.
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
     * The layout declares no variables, so neither the id nor the value is stored anywhere.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, because the constructor passed 0, so there is no change
     * to react to and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the scheduled pass. With no expressions to evaluate, it only resets the dirty flags to
     * 0 and leaves every view as inflated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

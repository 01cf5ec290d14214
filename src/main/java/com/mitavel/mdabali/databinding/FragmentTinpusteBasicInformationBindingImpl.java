/*
 * Connects a basic-information form to a CustomerFamilyTreeItem and a Boolean edit switch using
 * the AndroidX data binding library. The constructor gathers the inflated views into 42 fixed
 * slots, hands them to the superclass and schedules a first full pass. Each setter stores its
 * value, sets its dirty bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object's lock and updates only the views tied to the bits that were
 * set. The item supplies the text of seven edit fields, while the switch enables nine edit fields
 * and shows or hides the save button.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

/**
 * Keeps no data of its own beyond the dirty bits; the bound item and switch live in the inherited
 * fields mCustomerFamilyTree and mIsChange.
 */
public class FragmentTinpusteBasicInformationBindingImpl extends FragmentTinpusteBasicInformationBinding {

    /**
     * Stays null, so mapBindings looks for no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array and covers slots 11 to 41; slots 0 to 10
     * are not in this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks the family tree item as changed, 0x2 the edit switch and 0x4 a full refresh.
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces the value with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Each put pairs an R.id with a fixed slot, and the casts in the private constructor
        // depend on these numbers, so changing a slot here means changing the matching cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline12, 11);

        sViewsWithIds.put(R.id.mcv_basic_information, 12);

        sViewsWithIds.put(R.id.guideline123, 13);

        sViewsWithIds.put(R.id.tv_priority, 14);

        sViewsWithIds.put(R.id.spinner_priority, 15);

        sViewsWithIds.put(R.id.tv_relation, 16);

        sViewsWithIds.put(R.id.relationSpinner, 17);

        sViewsWithIds.put(R.id.tv_family_tree_customer_name, 18);

        sViewsWithIds.put(R.id.et_customer_code, 19);

        sViewsWithIds.put(R.id.tv_full_name, 20);

        sViewsWithIds.put(R.id.tv_full_name_local, 21);

        sViewsWithIds.put(R.id.tv_date_of_birth, 22);

        sViewsWithIds.put(R.id.tv_gender, 23);

        sViewsWithIds.put(R.id.genderChipGroup, 24);

        sViewsWithIds.put(R.id.tv_occupation, 25);

        sViewsWithIds.put(R.id.occupation_spinner, 26);

        sViewsWithIds.put(R.id.tv_marital_status, 27);

        sViewsWithIds.put(R.id.maritalStatusSpinner, 28);

        sViewsWithIds.put(R.id.tv_address_title, 29);

        sViewsWithIds.put(R.id.mcv_address, 30);

        sViewsWithIds.put(R.id.guideline2, 31);

        sViewsWithIds.put(R.id.tv_district, 32);

        sViewsWithIds.put(R.id.spinner_district, 33);

        sViewsWithIds.put(R.id.tv_local_body, 34);

        sViewsWithIds.put(R.id.et_local_body_code, 35);

        sViewsWithIds.put(R.id.spinner_local_body, 36);

        sViewsWithIds.put(R.id.tv_ward_no, 37);

        sViewsWithIds.put(R.id.tv_tole_name, 38);

        sViewsWithIds.put(R.id.tv_mobile_number, 39);

        sViewsWithIds.put(R.id.tv_email_id, 40);

        sViewsWithIds.put(R.id.tv_street_name, 41);
    }

    public FragmentTinpusteBasicInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once through mapBindings into a 42-entry array, one entry
        // for each slot from 0 to 41, and passes that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private FragmentTinpusteBasicInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields to the superclass because nothing here is observed, then each view
        // cast from its slot. The argument order must match the superclass parameters; a wrong
        // slot number either throws ClassCastException or ties a view to the wrong field.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[19]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[35]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (com.google.android.material.chip.ChipGroup) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[31]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[28]
                , (com.google.android.material.card.MaterialCardView) bindings[30]
                , (com.google.android.material.card.MaterialCardView) bindings[12]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[26]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[33]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[36]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[37]
        );
        // Clears the tags these views carried from inflation once their slots are filled.
        this.etCustomerName.setTag(null);
        this.etDateOfBirth.setTag(null);
        this.etEmailId.setTag(null);
        this.etFamilyMemberName.setTag(null);
        this.etFullNameLocal.setTag(null);
        this.etMobileNo.setTag(null);
        this.etStreetName.setTag(null);
        this.etToleName.setTag(null);
        this.etWardNo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveBtn.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs last so the first executeBindings pass sees every view assigned and refreshes text,
        // enabled state and visibility together.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4, which passes both checks in executeBindings, since 0x4 &
     * 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings pass, and again after any
     * setter or invalidateAll, because each of these leaves a nonzero bit.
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
     * Routes a variable by its numeric id: 3 goes to setCustomerFamilyTree and 7 goes to
     * setIsChange, and both return true. Any other id returns false and changes nothing. A value
     * of the wrong type throws ClassCastException at the cast, for example a String passed with id
     * 7.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setCustomerFamilyTree((com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeItem) variable);
        }
        else if (7 == variableId) {
            setIsChange((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1, notifies listeners of property 3 and asks for a rebind. A
     * null item is accepted and later empties the seven text fields.
     */
    @Override
    public void setCustomerFamilyTree(@Nullable com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeItem CustomerFamilyTree) {
        this.mCustomerFamilyTree = CustomerFamilyTree;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Follows the same steps with bit 0x2 and property 7. A null value is accepted and is treated
     * as false when bound.
     */
    @Override
    public void setIsChange(@Nullable java.lang.Boolean IsChange) {
        this.mIsChange = IsChange;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Returns false every time: with zero local fields nothing is observed, so no field change can
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, then works only from the copy. A setter called
     * during this pass therefore sets a fresh bit and requests another rebind instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeItem customerFamilyTree = mCustomerFamilyTree;
        java.lang.Boolean isChange = mIsChange;
        java.lang.String customerFamilyTreeFullNameLocal = null;
        java.lang.String customerFamilyTreeToleName = null;
        java.lang.String customerFamilyTreeFullName = null;
        java.lang.String customerFamilyTreeMobileNo = null;
        java.lang.String customerFamilyTreeWardNo = null;
        java.lang.String customerFamilyTreeStreetName = null;
        java.lang.String customerFamilyTreeEmailId = null;
        int isChangeViewVISIBLEViewGONE = 0;
        boolean isChangeBoolean = false;

        // Reads the seven strings only when the item or a full refresh is pending; a null item
        // leaves all of them null.
        if ((dirtyFlags & 0x5L) != 0) {


                if (customerFamilyTree != null) {
                    // read customerFamilyTree.fullNameLocal
                    customerFamilyTreeFullNameLocal = customerFamilyTree.getFullNameLocal();
                    // read customerFamilyTree.toleName
                    customerFamilyTreeToleName = customerFamilyTree.getToleName();
                    // read customerFamilyTree.fullName
                    customerFamilyTreeFullName = customerFamilyTree.getFullName();
                    // read customerFamilyTree.mobileNo
                    customerFamilyTreeMobileNo = customerFamilyTree.getMobileNo();
                    // read customerFamilyTree.wardNo
                    customerFamilyTreeWardNo = customerFamilyTree.getWardNo();
                    // read customerFamilyTree.streetName
                    customerFamilyTreeStreetName = customerFamilyTree.getStreetName();
                    // read customerFamilyTree.emailId
                    customerFamilyTreeEmailId = customerFamilyTree.getEmailId();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // safeUnbox turns a null Boolean into false, so an unset switch disables the
                // fields and hides the button.
                isChangeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isChange);
            if((dirtyFlags & 0x6L) != 0) {
                if(isChangeBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read isChange ? (View.VISIBLE) : (View.GONE)
                isChangeViewVISIBLEViewGONE = (isChangeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Example: calling setIsChange(true) alone leaves dirtyFlags at 0x2. The check 0x2 & 0x6
        // is nonzero, so all nine fields are enabled and saveBtn becomes VISIBLE, while 0x2 & 0x5
        // = 0 skips the text block. GONE, unlike INVISIBLE, also removes the button's space from
        // the layout.
        if ((dirtyFlags & 0x6L) != 0) {

            this.etCustomerName.setEnabled(isChangeBoolean);
            this.etDateOfBirth.setEnabled(isChangeBoolean);
            this.etEmailId.setEnabled(isChangeBoolean);
            this.etFamilyMemberName.setEnabled(isChangeBoolean);
            this.etFullNameLocal.setEnabled(isChangeBoolean);
            this.etMobileNo.setEnabled(isChangeBoolean);
            this.etStreetName.setEnabled(isChangeBoolean);
            this.etToleName.setEnabled(isChangeBoolean);
            this.etWardNo.setEnabled(isChangeBoolean);
            this.saveBtn.setVisibility(isChangeViewVISIBLEViewGONE);
        }
        // Only seven fields take text from the item; etCustomerName and etDateOfBirth are enabled
        // or disabled above but get no text here. Passing null shows an empty field.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailId, customerFamilyTreeEmailId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFamilyMemberName, customerFamilyTreeFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFullNameLocal, customerFamilyTreeFullNameLocal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNo, customerFamilyTreeMobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStreetName, customerFamilyTreeStreetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etToleName, customerFamilyTreeToleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWardNo, customerFamilyTreeWardNo);
        }
    }
}

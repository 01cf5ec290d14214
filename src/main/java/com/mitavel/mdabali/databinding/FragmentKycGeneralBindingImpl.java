/*
 * Binds a CustomerMain model and an IsChange flag to the KYC general-information layout. The
 * public constructor locates the layout's views with mapBindings and hands them to
 * FragmentKycGeneralBinding. Each setter stores its value, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock. When bit 0x1 or 0x4
 * is set it copies the customer's fields into the edit texts and share-holder chips. When bit 0x2
 * or 0x4 is set it switches the editable state of the fields and the visibility of the save
 * button.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentKycGeneralBindingImpl extends FragmentKycGeneralBinding {

    /**
     * There are no included layouts, so mapBindings has no sub-bindings to attach.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array that mapBindings fills. Slots 0 to 17
     * are absent from this table; those are the views whose tags the private constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView147, 18);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.materialCardView, 19);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.circleImageView2, 20);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.profile_edit, 21);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.guideline12, 22);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.guideline2, 23);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.guideline3, 24);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView163, 25);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.et_membership_date, 26);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView186, 27);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView187, 28);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView188, 29);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView189, 30);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView190, 31);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView191, 32);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView192, 33);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView193, 34);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.share_holder_chip_group, 35);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView195, 36);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView198, 37);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView194, 38);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.gender_chip_group, 39);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView213, 40);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.country_spinner, 41);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView199, 42);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.religion_spinner, 43);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView197, 44);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.chipGroup4Container, 45);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.marital_status_chip_group, 46);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView200, 47);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.constitution_spinner, 48);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.education, 49);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.education_spinner, 50);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView201, 51);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.occupation_spinner, 52);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView202, 53);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.caste_category_spinner, 54);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView203, 55);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.caste_spinner, 56);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView204, 57);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView68, 58);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.materialCardView2, 59);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView205, 60);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView206, 61);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView208, 62);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView209, 63);
    }
    /**
     * Root LinearLayout, taken from slot 0; the superclass does not expose it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 64 passed to mapBindings is the size of the bindings array. The highest slot used is 63,
     * so the count must stay one above the largest index in sViewsWithIds.
     */
    public FragmentKycGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass constructor expects. Arguments follow the
     * superclass parameter order, not the slot order; for example, the first argument is slot 54,
     * which sViewsWithIds maps to caste_category_spinner. A local field count of 0 means no
     * observable fields are tracked.
     */
    private FragmentKycGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[54]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[56]
            , (android.widget.HorizontalScrollView) bindings[45]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[48]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[41]
            , (android.widget.TextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[50]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.chip.ChipGroup) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (com.google.android.material.chip.ChipGroup) bindings[46]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[59]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[52]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[43]
            , (android.widget.Button) bindings[17]
            , (com.google.android.material.chip.ChipGroup) bindings[35]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[58]
            );
        // Clears the tags of the views that were located by tag, after the lookup.
        this.etAlertMobileNumber.setTag(null);
        this.etBirthPlace.setTag(null);
        this.etCustomerCode.setTag(null);
        this.etDob.setTag(null);
        this.etEmail.setTag(null);
        this.etFNameNp.setTag(null);
        this.etFaxNum.setTag(null);
        this.etFname.setTag(null);
        this.etLName.setTag(null);
        this.etLNameNp.setTag(null);
        this.etMName.setTag(null);
        this.etMNameNp.setTag(null);
        this.etMobileNum.setTag(null);
        this.etTelephoneNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveBtn.setTag(null);
        this.shareHolderChipNo.setTag(null);
        this.shareHolderChipYes.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks every view as dirty, so the first executeBindings writes all of them even if no
        // setter has run. With a null customer and a null IsChange, every text is set to null, the
        // No chip is checked, the Yes chip is unchecked, the fields are disabled and the save
        // button is GONE.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it, replacing any pending bits. That is harmless because 0x4
     * matches both the 0x5 and the 0x6 tests in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit remains. The bits are read under the same lock the
     * setters use.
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
     * Dispatches on the variable ids 5 (CustomerMain) and 7 (IsChange), the same ids the setters
     * pass to notifyPropertyChanged. Any other id returns false, telling the caller this layout
     * has no such variable. A value of the wrong type for id 5 or 7 fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setCustomerMain((com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerMain) variable);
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
     * The reference is stored outside the lock, and executeBindings reads it once into a local.
     * Passing null is allowed; the next pass then clears every bound text and checks the No chip.
     */
    @Override
    public void setCustomerMain(@Nullable com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerMain CustomerMain) {
        this.mCustomerMain = CustomerMain;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. A null value unboxes to false in executeBindings, so it disables the fields
     * just as Boolean.FALSE does.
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
     * Always returns false because no observable fields are registered. Changes made inside a
     * CustomerMain object therefore do not reach the views until setCustomerMain is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and zeroes mDirtyFlags inside one lock. A setter called during this pass
        // then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The null and false defaults are what the views receive when customerMain is null.
        java.lang.String customerMainTelephoneNumber = null;
        java.lang.String customerMainLastName = null;
        java.lang.String customerMainFirstNameLocal = null;
        java.lang.String customerMainMiddleName = null;
        java.lang.String customerMainLastNameLocal = null;
        java.lang.String customerMainMobileNoForAlert = null;
        java.lang.String customerMainFaxNumber = null;
        com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerMain customerMain = mCustomerMain;
        boolean customerMainIsShareHolder = false;
        java.lang.String customerMainEmailId = null;
        java.lang.String customerMainFirstName = null;
        java.lang.String customerMainMobileNumber = null;
        java.lang.String customerMainCustomerCode = null;
        boolean customerMainNotShareHolder = false;
        boolean isChangeAndroidxDatabindingViewDataBindingSafeUnboxIsChange = false;
        java.lang.String customerMainMiddleNameLocal = null;
        java.lang.Boolean isChange = mIsChange;
        boolean isChangeSafeUnbox = false;
        int isChangeViewVISIBLEViewGONE = 0;

        // The 0x5 mask is the customerMain bit (0x1) or the invalidate-all bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // When customerMain is null the reads are skipped, so every string stays null and
                // isShareHolder stays false.
                if (customerMain != null) {
                    // read customerMain.telephoneNumber
                    customerMainTelephoneNumber = customerMain.getTelephoneNumber();
                    // read customerMain.lastName
                    customerMainLastName = customerMain.getLastName();
                    // read customerMain.firstNameLocal
                    customerMainFirstNameLocal = customerMain.getFirstNameLocal();
                    // read customerMain.middleName
                    customerMainMiddleName = customerMain.getMiddleName();
                    // read customerMain.lastNameLocal
                    customerMainLastNameLocal = customerMain.getLastNameLocal();
                    // read customerMain.mobileNoForAlert
                    customerMainMobileNoForAlert = customerMain.getMobileNoForAlert();
                    // read customerMain.faxNumber
                    customerMainFaxNumber = customerMain.getFaxNumber();
                    // read customerMain.emailId
                    customerMainEmailId = customerMain.getEmailId();
                    // read customerMain.isShareHolder
                    customerMainIsShareHolder = customerMain.isIsShareHolder();
                    // read customerMain.firstName
                    customerMainFirstName = customerMain.getFirstName();
                    // read customerMain.mobileNumber
                    customerMainMobileNumber = customerMain.getMobileNumber();
                    // read customerMain.customerCode
                    customerMainCustomerCode = customerMain.getCustomerCode();
                    // read customerMain.middleNameLocal
                    customerMainMiddleNameLocal = customerMain.getMiddleNameLocal();
                }


                // read !customerMain.isShareHolder
                customerMainNotShareHolder = !customerMainIsShareHolder;
        }
        // The 0x6 mask is the isChange bit (0x2) or the invalidate-all bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // read isChange
                isChangeSafeUnbox = ViewDataBinding.safeUnbox(isChange);


                if ((dirtyFlags & 0x6L) != 0) {
                    if(isChangeSafeUnbox) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read ViewDataBinding.safeUnbox(isChange)
                isChangeAndroidxDatabindingViewDataBindingSafeUnboxIsChange = ViewDataBinding.safeUnbox(isChange);


                // read ViewDataBinding.safeUnbox(isChange) ? View.VISIBLE : View.GONE
                isChangeViewVISIBLEViewGONE = ((isChangeAndroidxDatabindingViewDataBindingSafeUnboxIsChange) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every edit text except etCustomerCode follows IsChange, so the customer code keeps its
        // layout-defined enabled state. For example, IsChange TRUE enables the fields and makes
        // saveBtn VISIBLE, while FALSE or null disables them and makes it GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.etAlertMobileNumber.setEnabled(isChangeAndroidxDatabindingViewDataBindingSafeUnboxIsChange);
            this.etBirthPlace.setEnabled(isChangeAndroidxDatabindingViewDataBindingSafeUnboxIsChange);
            this.etDob.setEnabled(isChangeAndroidxDatabindingViewDataBindingSafeUnboxIsChange);
            this.etEmail.setEnabled(isChangeAndroidxDatabindingViewDataBindingSafeUnboxIsChange);
            this.etFNameNp.setEnabled(isChangeAndroidxDatabindingViewDataBindingSafeUnboxIsChange);
            this.etFaxNum.setEnabled(isChangeAndroidxDatabindingViewDataBindingSafeUnboxIsChange);
            this.etFname.setEnabled(isChangeAndroidxDatabindingViewDataBindingSafeUnboxIsChange);
            this.etLName.setEnabled(isChangeAndroidxDatabindingViewDataBindingSafeUnboxIsChange);
            this.etLNameNp.setEnabled(isChangeAndroidxDatabindingViewDataBindingSafeUnboxIsChange);
            this.etMName.setEnabled(isChangeAndroidxDatabindingViewDataBindingSafeUnboxIsChange);
            this.etMNameNp.setEnabled(isChangeAndroidxDatabindingViewDataBindingSafeUnboxIsChange);
            this.etMobileNum.setEnabled(isChangeAndroidxDatabindingViewDataBindingSafeUnboxIsChange);
            this.etTelephoneNum.setEnabled(isChangeAndroidxDatabindingViewDataBindingSafeUnboxIsChange);
            this.saveBtn.setVisibility(isChangeViewVISIBLEViewGONE);
        }
        // etBirthPlace and etDob are enabled and disabled above but receive no text from the model
        // here.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAlertMobileNumber, customerMainMobileNoForAlert);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomerCode, customerMainCustomerCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, customerMainEmailId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFNameNp, customerMainFirstNameLocal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFaxNum, customerMainFaxNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFname, customerMainFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLName, customerMainLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLNameNp, customerMainLastNameLocal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMName, customerMainMiddleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMNameNp, customerMainMiddleNameLocal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNum, customerMainMobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTelephoneNum, customerMainTelephoneNumber);
            // The No chip gets the negation of isShareHolder. For example, isShareHolder true
            // gives No unchecked and Yes checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shareHolderChipNo, customerMainNotShareHolder);
        }
        // This block uses the same mask and the same pass as the No chip, so the two chips always
        // receive opposite checked states.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shareHolderChipYes, customerMainIsShareHolder);
        }
    }
    // dirty flag
    // 0x1L: customerMain, 0x2L: isChange, 0x4L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the add-identity bottom sheet's views to two inputs, an identity record and a Boolean
 * edit flag, and copies their values into those views. The constructor maps the view tree into an
 * indexed array, hands the views to the parent's fields and schedules a first full pass. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object's lock and requests a
 * rebind. executeBindings later takes and clears those bits, then updates only the views that
 * depend on the inputs that changed.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class KycAddIdentityBottomSheetBindingImpl extends KycAddIdentityBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 6 hold the root and
        // the six views whose tags the constructor clears, which is why this table starts at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitavel.mdabali.R.id.title, 7);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.close_btn, 8);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.materialCardView22, 9);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.cl_upload_document, 10);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.uploaded_image, 11);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.upload_iv, 12);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.uploadImage_txt, 13);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView76, 14);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.identity_type_spinner, 15);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView77, 16);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.issue_authority_type_spinner, 17);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView80, 18);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.issue_authority_office_type_spinner, 19);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView84, 20);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.tv_expiry_date_label, 21);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView86, 22);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView816, 23);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.guideline12, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public KycAddIdentityBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root, six tagged views and the eighteen id-only views listed above (slots
        // 7 through 24).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private KycAddIdentityBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot read for each argument must match the table above and the parent constructor's
        // parameter order. The 0 means no observable fields are watched, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[19]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            );
        // The tags that mapping used to find these views are cleared once the views are captured.
        this.cancelBtn.setTag(null);
        this.etAuthorityOfficeName.setTag(null);
        this.etExpiryDate.setTag(null);
        this.etIdentityNo.setTag(null);
        this.etIssueDate.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.saveBtn.setTag(null);
        // Records this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every bound view even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It overlaps both the 0x5 and 0x6 masks, so the next
                // pass runs both the edit-flag branch and the record branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters and executeBindings use, so it sees their bits
            // consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 7 and 4 are handled here. Any other id returns false, telling the caller the
        // value was not applied.
        if (7 == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setIsChange((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setCustomerIdentity((com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerIdentityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChange(@Nullable java.lang.Boolean IsChange) {
        // The value is stored before the bit is set, so the pass that follows reads the new value.
        // There is no comparison with the old value, so setting the same Boolean again still
        // schedules a pass.
        this.mIsChange = IsChange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCustomerIdentity(@Nullable com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerIdentityItem CustomerIdentity) {
        // Bit 0x2 falls only inside the 0x6 mask, so a new record refreshes the four text fields
        // and leaves visibility and enabled state untouched.
        this.mCustomerIdentity = CustomerIdentity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step. A setter that runs during this pass sets
        // a fresh bit and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChange = mIsChange;
        boolean isChangeBoolean = false;
        com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerIdentityItem customerIdentity = mCustomerIdentity;
        java.lang.String customerIdentityIssueAuthorityOfficeName = null;
        int isChangeBooleanViewVISIBLEViewGONE = 0;
        java.lang.String customerIdentityIdentityNo = null;
        java.lang.String customerIdentityExpiryDate = null;
        java.lang.String customerIdentityIssueDate = null;

        // Example: after setIsChange(true) only 0x1 is set, so 0x1 & 0x5 is nonzero and 0x1 & 0x6
        // is zero. Buttons and enabled state update, but the text fields are not rewritten. A null
        // flag unboxes to false.
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(isChange)
                isChangeBoolean = ViewDataBinding.safeUnbox(isChange);
            // Bits 0x10 and 0x8 record which branch of the flag was taken. They are set only on
            // the local copy and are not read again in this method.
            if((dirtyFlags & 0x5L) != 0) {
                if(isChangeBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // editable form shows its buttons, read-only form hides them
                isChangeBooleanViewVISIBLEViewGONE = ((isChangeBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null record, all four strings stay null and null is passed to each text
                // field.
                if (customerIdentity != null) {
                    // read customerIdentity.issueAuthorityOfficeName
                    customerIdentityIssueAuthorityOfficeName = customerIdentity.getIssueAuthorityOfficeName();
                    // read customerIdentity.identityNo
                    customerIdentityIdentityNo = customerIdentity.getIdentityNo();
                    // read customerIdentity.expiryDate
                    customerIdentityExpiryDate = customerIdentity.getExpiryDate();
                    // read customerIdentity.issueDate
                    customerIdentityIssueDate = customerIdentity.getIssueDate();
                }
        }
        // Runs for bit 0x1 or 0x4. A record change alone (0x2) skips it.
        if ((dirtyFlags & 0x5L) != 0) {

            this.cancelBtn.setVisibility(isChangeBooleanViewVISIBLEViewGONE);
            // The four text fields are enabled exactly when the flag is true. A null flag
            // therefore gives a read-only form.
            this.etAuthorityOfficeName.setEnabled(isChangeBoolean);
            this.etExpiryDate.setEnabled(isChangeBoolean);
            this.etIdentityNo.setEnabled(isChangeBoolean);
            this.etIssueDate.setEnabled(isChangeBoolean);
            this.saveBtn.setVisibility(isChangeBooleanViewVISIBLEViewGONE);
        }
        // Runs for bit 0x2 or 0x4. An edit-flag change alone (0x1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAuthorityOfficeName, customerIdentityIssueAuthorityOfficeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExpiryDate, customerIdentityExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdentityNo, customerIdentityIdentityNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIssueDate, customerIdentityIssueDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChange
        flag 1 (0x2L): customerIdentity
        flag 2 (0x4L): null
        flag 3 (0x8L): isChange is false
        flag 4 (0x10L): isChange is true
    flag mapping end*/
}

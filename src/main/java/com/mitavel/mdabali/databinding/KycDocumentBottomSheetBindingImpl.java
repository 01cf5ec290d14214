/*
 * Connects the document bottom sheet's views to a document record and a Boolean edit flag, and
 * copies their values into those views. The constructor maps the tree into slots, hands the views
 * to the parent and schedules a full pass. Each setter stores its value, sets its own bit under
 * the lock and requests a rebind. executeBindings clears the bits and refreshes the text fields
 * for a record change, or the buttons and enabled state for a flag change.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class KycDocumentBottomSheetBindingImpl extends KycDocumentBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 5 to 17. Slots 0 to 4 hold the root and the four views whose
        // tags the constructor clears.
        sViewsWithIds.put(com.mitavel.mdabali.R.id.title, 5);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.close_btn, 6);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.materialCardView22, 7);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.cl_upload_document, 8);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.uploaded_image, 9);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.upload_iv, 10);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.uploadImage_txt, 11);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.tv_upload_document_description, 12);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView76, 13);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.document_type_spinner, 14);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView84, 15);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.textView85, 16);
        sViewsWithIds.put(com.mitavel.mdabali.R.id.guideline12, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public KycDocumentBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, four tagged views and thirteen id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private KycDocumentBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot read for each argument must match the table above and the parent constructor's
        // parameter order. 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            );
        // The tags that mapping used to find these views are cleared once the views are captured.
        this.cancelBtn.setTag(null);
        this.etDocNumber.setTag(null);
        this.etDocTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.saveBtn.setTag(null);
        // Records this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both the 0x5 and 0x6 masks, so the next pass runs both branches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 2 and 7 are handled. Any other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (2 == variableId) {
            setCustomerDocument((com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerDocumentItem) variable);
        }
        else if (7 == variableId) {
            setIsChange((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomerDocument(@Nullable com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerDocumentItem CustomerDocument) {
        this.mCustomerDocument = CustomerDocument;
        synchronized(this) {
            // Here the record owns bit 0x1 and the flag owns 0x2, so the masks 0x5 and 0x6 select
            // the opposite branches from the identity sheet's binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsChange(@Nullable java.lang.Boolean IsChange) {
        this.mIsChange = IsChange;
        synchronized(this) {
            // No comparison with the old value, so setting the same Boolean again still schedules
            // a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero watched fields, there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs during this pass
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerDocumentItem customerDocument = mCustomerDocument;
        java.lang.String customerDocumentDocumentNumber = null;
        int isChangeBooleanViewVISIBLEViewGONE = 0;
        java.lang.String customerDocumentDocumentTitle = null;
        java.lang.Boolean isChange = mIsChange;
        boolean isChangeBoolean = false;

        // Example: setCustomerDocument(doc) sets 0x1, so 0x1 & 0x5 is nonzero and 0x1 & 0x6 is
        // zero. Only the two text fields are refilled.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null record, both strings stay null and null is passed to both fields.
                if (customerDocument != null) {
                    // read customerDocument.documentNumber
                    customerDocumentDocumentNumber = customerDocument.getDocumentNumber();
                    // read customerDocument.documentTitle
                    customerDocumentDocumentTitle = customerDocument.getDocumentTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(isChange)
                isChangeBoolean = ViewDataBinding.safeUnbox(isChange);
            // Bits 0x10 and 0x8 are set only on the local copy and are not read again in this
            // method.
            if((dirtyFlags & 0x6L) != 0) {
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
        // Runs for bit 0x2 or 0x4. A record change alone skips it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cancelBtn.setVisibility(isChangeBooleanViewVISIBLEViewGONE);
            // Both text fields are enabled exactly when the flag is true. A null flag unboxes to
            // false, giving a read-only form.
            this.etDocNumber.setEnabled(isChangeBoolean);
            this.etDocTitle.setEnabled(isChangeBoolean);
            this.saveBtn.setVisibility(isChangeBooleanViewVISIBLEViewGONE);
        }
        // Runs for bit 0x1 or 0x4. A flag change alone skips it.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDocNumber, customerDocumentDocumentNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDocTitle, customerDocumentDocumentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerDocument
        flag 1 (0x2L): isChange
        flag 2 (0x4L): null
        flag 3 (0x8L): isChange is false
        flag 4 (0x10L): isChange is true
    flag mapping end*/
}

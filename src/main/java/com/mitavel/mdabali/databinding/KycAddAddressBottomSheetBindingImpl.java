/*
 * Concrete binding for the add-address sheet that copies an address item into five text fields and
 * uses the isChange flag to enable those fields and to show or hide the save button. Each setter
 * stores its value, sets one bit in mDirtyFlags under the lock, notifies observers and requests a
 * rebind. executeBindings then snapshots and clears the mask and updates only the views whose bits
 * are set. Bit 0x1 stands for the address, 0x2 for the flag and 0x4 for a full refresh from
 * invalidateAll.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class KycAddAddressBottomSheetBindingImpl extends KycAddAddressBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.close_btn, 8);
        sViewsWithIds.put(R.id.materialCardView22, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.textView76, 11);
        sViewsWithIds.put(R.id.spinner_address_type, 12);
        sViewsWithIds.put(R.id.textView77, 13);
        sViewsWithIds.put(R.id.spinner_district, 14);
        sViewsWithIds.put(R.id.textView78, 15);
        sViewsWithIds.put(R.id.spinner_local_body_type, 16);
        sViewsWithIds.put(R.id.textView163, 17);
        sViewsWithIds.put(R.id.et_local_body_code, 18);
        sViewsWithIds.put(R.id.spinner_local_body, 19);
        sViewsWithIds.put(R.id.textView79, 20);
        sViewsWithIds.put(R.id.textView80, 21);
        sViewsWithIds.put(R.id.textView82, 22);
        sViewsWithIds.put(R.id.textView81, 23);
        sViewsWithIds.put(R.id.tv_street_name, 24);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public KycAddAddressBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private KycAddAddressBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 0 to 24 is used exactly once across this call and mboundView0. Adding a
        // view therefore means changing the count, the map and these casts together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[19]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            );
        // These five fields, the save button and the root are the views this binding writes to;
        // their layout tags are cleared now that they are mapped.
        this.etBlockNum.setTag(null);
        this.etStreetName.setTag(null);
        this.etToleName.setTag(null);
        this.etToleNameNp.setTag(null);
        this.etWardNum.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is outside both setter bits but inside both masks tested in executeBindings
                // (0x5 and 0x6), so this one flag forces every view to refresh.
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
        // Ids 1 and 7 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // leaves both values untouched and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setCustomerAddress((com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerAddressItem) variable);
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
    public void setCustomerAddress(@Nullable com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerAddressItem CustomerAddress) {
        // The field is written before the bit is set, so a pass that sees 0x1 also reads the new
        // item.
        this.mCustomerAddress = CustomerAddress;
        synchronized(this) {
            // The OR keeps bits already pending, so setting both values before a rebind updates
            // both groups of views in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it at once.
        super.requestRebind();
    }
    @Override
    public void setIsChange(@Nullable java.lang.Boolean IsChange) {
        this.mIsChange = IsChange;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and then zeroes the mask under the lock, so a setter running during this pass
        // sets a fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works from local copies of both values. With a null address all five strings stay null.
        com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerAddressItem customerAddress = mCustomerAddress;
        java.lang.String customerAddressStreetName = null;
        java.lang.Boolean isChange = mIsChange;
        java.lang.String customerAddressToleNameLoc = null;
        java.lang.String customerAddressWardNo = null;
        boolean isChangeBoolean = false;
        java.lang.String customerAddressToleName = null;
        int isChangeViewGONEViewVISIBLE = 0;
        java.lang.String customerAddressBlockNo = null;

        // Example: after only setIsChange the mask is 0x2. Since 0x2 & 0x5 is 0, the address reads
        // and text updates are skipped, while 0x2 & 0x6 is 2, so the enabled states and the button
        // visibility are refreshed.
        if ((dirtyFlags & 0x5L) != 0) {



                if (customerAddress != null) {
                    // read customerAddress.toleNameLoc
                    customerAddressToleNameLoc = customerAddress.getToleNameLoc();
                    // read customerAddress.wardNo
                    customerAddressWardNo = customerAddress.getWardNo();
                    // read customerAddress.toleName
                    customerAddressToleName = customerAddress.getToleName();
                    // read customerAddress.streetName
                    customerAddressStreetName = customerAddress.getStreetName();
                    // read customerAddress.blockNo
                    customerAddressBlockNo = customerAddress.getBlockNo();
                }
        }
        // safeUnbox turns a null Boolean into false, which disables the fields and sets the button
        // to GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(isChange)
                isChangeBoolean = ViewDataBinding.safeUnbox(isChange);
            if((dirtyFlags & 0x6L) != 0) {
                if(isChangeBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(isChange) ? View.VISIBLE : View.GONE
                isChangeViewGONEViewVISIBLE = ((isChangeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the five fields that show address text are enabled or disabled; etLocalBodyCode
            // and the spinners are not touched here.
            this.etBlockNum.setEnabled(isChangeBoolean);
            this.etStreetName.setEnabled(isChangeBoolean);
            this.etToleName.setEnabled(isChangeBoolean);
            this.etToleNameNp.setEnabled(isChangeBoolean);
            this.etWardNum.setEnabled(isChangeBoolean);
            this.saveBtn.setVisibility(isChangeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText writes only when the new text differs from what the
            // field already shows, so an unchanged value does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBlockNum, customerAddressBlockNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStreetName, customerAddressStreetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etToleName, customerAddressToleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etToleNameNp, customerAddressToleNameLoc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWardNum, customerAddressWardNo);
        }
    }
    /**
     * All ones until invalidateAll in the constructor sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

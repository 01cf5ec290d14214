/*
 * Shows a chosen shop's name, address and description in a bottom sheet, with three actions: open
 * a location screen with the shop's details and coordinates, open the phone dialer with its
 * contact number, or open a payment dialog filled in with the shop's account. The shop record is
 * written to the saved-state bundle and read back in onCreate, before onCreateView uses it. The
 * context comes from the two-argument constructor, or else from onAttach.
 */
package com.mitavel.mdabali.Activities.Merchant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitavel.mdabali.Activities.InnerActivity.MerchantLocationActivity;
import com.mitavel.mdabali.Activities.Merchant.MerchantList.DataItem;
import com.mitavel.mdabali.QrPaymentDialogNew;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.databinding.ActivityMerchantPaymentDetailsNewDialogueBinding;

public class MerchantPaymentDetailsNewDialogue extends BottomSheetDialogFragment {

    DataItem shippingList;
    ActivityMerchantPaymentDetailsNewDialogueBinding binding;
    Context context;
    String bankingType;
    QrPaymentDialogNew qrPaymentDialogNew;
    /**
     * Required by the framework to re-create the sheet; the shop comes back from the saved state,
     * the context from the host it is attached to.
     */
    public MerchantPaymentDetailsNewDialogue() {
    }

    public MerchantPaymentDetailsNewDialogue(Context context, DataItem shippingList) {
        this.context = context;
        this.shippingList = shippingList;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context given to the constructor is kept; the attached one is used only when the
        // no-argument constructor was used, as when the framework re-creates the sheet.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads; without it a re-created sheet would have a null
        // shop and onCreateView would fail on its first getter call.
        outState.putSerializable("shipping_list", shippingList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            shippingList = (DataItem) savedInstanceState.getSerializable("shipping_list");
        }
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityMerchantPaymentDetailsNewDialogueBinding.inflate(getLayoutInflater(), container, false);

        binding.merchantName.setText(shippingList.getShopname());
        binding.merchantAddress.setText(shippingList.getShopaddress());
        binding.merchantDesc.setText(shippingList.getShopdescription());

        binding.navigate.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), MerchantLocationActivity.class);
            intent.putExtra("merchantName", shippingList.getShopname());
            intent.putExtra("merchantAddress", shippingList.getShopaddress());
            intent.putExtra("merchantPhoneNumber", shippingList.getContact());
            intent.putExtra("shopId", shippingList.getShopid());
            intent.putExtra("ValueLatitude", shippingList.getShoplatitude());
            intent.putExtra("ValueLongitude", shippingList.getShoplongitude());
            getActivity().startActivity(intent);
        });
        binding.call.setOnClickListener(view -> {
            // ACTION_DIAL opens the dialer with the number filled in and places no call itself; a
            // SecurityException is caught and shown as an error toast.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + shippingList.getContact()));
            try {
                startActivity(intent);
            } catch (SecurityException security) {
                new CustomToastNew(context).showErrorToast("sorry !! Cannot make a call");
            }
        });
        binding.payNow.setOnClickListener(view -> {
            bankingType = "ft";
            // The argument order differs from the dialog's constructor, which takes the address
            // before the account number.
            openNewFundTransferAlertDialog(shippingList.getShopname(),
                    shippingList.getShopaccountnumber(), shippingList.getShopaddress(), shippingList.getShopid());
        });

        return binding.getRoot();
    }

    private void openNewFundTransferAlertDialog(String shopName, String accountNumber, String shopAddress, String shopId) {
        String amount = "";
        qrPaymentDialogNew = new QrPaymentDialogNew(context, shopName, shopAddress, accountNumber, amount, shopId);
        // Casts the context to MerchantActivity to get its fragment manager, so the sheet must be
        // hosted by that activity or the cast throws ClassCastException.
        qrPaymentDialogNew.show(((MerchantActivity)context).getSupportFragmentManager(), qrPaymentDialogNew.getTag());
    }
}

/*
 * Bottom sheet listing only the enabled sub-features in a RecyclerView. The adapter reports taps
 * through onItemClicked, which stores the chosen key, and continue maps that key to one of four
 * transfer activities and closes the sheet. The sub-features come from the constructor; they are
 * saved as JSON in instance state and read back in onCreate, because the no-argument constructor
 * used on re-creation cannot receive them. The context falls back to the host in onAttach.
 */
package com.mitavel.mdabali.Utils.fundtransferbottomsheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.BankFundTransfer.BankFundTransferNewActivity;
import com.mitavel.mdabali.Activities.FundTransfer.FundTransfer2Activity;
import com.mitavel.mdabali.Activities.wepay.WepayActivity;
import com.mitavel.mdabali.Activities.wepay.cooptocoop.CoopToCoopActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.fundtransferbottomsheet.adapter.FundTransferBottomSheetAdapter;
import com.mitavel.mdabali.databinding.FundTransferBottomSheetBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.dashboard.model.dynamicDashboard.SubFeaturesItem2;

import java.util.ArrayList;
import java.util.List;

public class FundTransferBottomSheet extends BottomSheetDialogFragment  implements FundTransferBottomSheetAdapter.FtAdapterInterface {

    FundTransferBottomSheetBinding binding;
    Context context;
    /**
     * Holds only the enabled items, in their original order, and is the list the adapter shows.
     */
    List<SubFeaturesItem2> listForAdapter = new ArrayList<>();
    List<SubFeaturesItem2> subFeatures;
    /**
     * Starts as the first enabled item's key and is replaced on each adapter tap.
     */
    private String selectedKey;

    /**
     * Required by the framework to re-create the sheet; the options come back from the saved state
     * and the context from the host it is attached to.
     */
    public FundTransferBottomSheet() {
    }

    public FundTransferBottomSheet(Context context, List<SubFeaturesItem2> subFeatures) {
        this.context = context;
        this.subFeatures = subFeatures;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under "sub_features" so that onCreate can rebuild the list after re-creation.
        outState.putString("sub_features", new Gson().toJson(subFeatures));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The TypeToken carries the generic type, so Gson builds a List of SubFeaturesItem2
            // rather than untyped maps.
            subFeatures = new Gson().fromJson(savedInstanceState.getString("sub_features"), new TypeToken<List<SubFeaturesItem2>>() {
            }.getType());
        }
        setStyle(DialogFragment.STYLE_NORMAL,R.style.BottomSheet);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // Inflated from the kept context, with no parent, rather than from the supplied inflater.
       binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fund_transfer_bottom_sheet,null, false);

       // Items whose isIsEnable is false are left out, so they are never shown or selectable.
       for (SubFeaturesItem2 item: subFeatures) {
           if (item.isIsEnable())
               listForAdapter.add(item);
       }
        FundTransferBottomSheetAdapter adapter = new FundTransferBottomSheetAdapter(getActivity(), listForAdapter,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.fundTransferRv.setLayoutManager(linearLayoutManager);
        binding.fundTransferRv.setAdapter(adapter);
        // Preselects the first enabled item, so continue works without a tap. This needs at least
        // one enabled item, or get(0) throws IndexOutOfBoundsException.
        selectedKey =listForAdapter.get(0).getKey();

        binding.continueBtn.setOnClickListener(view -> {

            Intent intent = new Intent();
            int destination;
            // The key is mapped to an index first. For example,
            // "institution-to-bank-fund-transfer" gives 1, which opens BankFundTransferNewActivity
            // below, and any unlisted key gives -1.
            switch (selectedKey) {
                case "internal-fund-transfer":
                    destination = 0;
                    break;
                case "institution-to-bank-fund-transfer":
                    destination = 1;
                    break;
                case "institution-to-institution-fund-transfer":
                    destination = 2;
                    break;
                case "bank-to-institution-fund-transfer":
                    destination = 3;
                    break;
                default:
                    destination = -1;
                    break;
            }

            switch (destination) {
                case 0:
                    intent = new Intent(context, FundTransfer2Activity.class);
                    break;
                case 1:
                    intent = new Intent(context, BankFundTransferNewActivity.class);
                    break;
                case 2:
                    intent = new Intent(context, CoopToCoopActivity.class);
                    break;
                case 3:
                    intent = new Intent(context, WepayActivity.class);
                    break;
                default:
                    break;
            }
            // For -1 the intent is empty, with no component, so nothing is started and the sheet
            // only closes.
            if (destination != -1)
                startActivity(intent);
            // Runs for every destination, including -1, so continue always closes the sheet.
            dismiss();

        });

        binding.closeBtn.setOnClickListener(view -> dismiss());

        return binding.getRoot();
    }

    @Override
    public void onItemClicked(String key) {
        // Only records the key; nothing opens until continue is pressed.
        this.selectedKey =key;
    }
}

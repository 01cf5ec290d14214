/*
 * Lets a user list, add, edit and delete the documents of one family-tree entry in a KYC tab, then
 * hands them on through the tinpuste callback. onCreateView inflates the binding, then init and
 * initObservers must run before the Doc Type setup is observed, since they create the view model
 * and the observer. When the setup arrives, its JSON becomes the doc-type list, an existing
 * entry's documents become the rows, and populateData builds a fresh adapter. Bottom-sheet results
 * and confirmed deletions come back through saveDocument, which writes the rows into the entry and
 * redraws the list.
 */
package com.mitavel.mdabali.Activities.KYC.tinpuste.document;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.KYC.change.KycChangeInterface;
import com.mitavel.mdabali.Activities.KYC.document.KycDocumentBottomSheet;
import com.mitavel.mdabali.Activities.KYC.document.adapter.KycDocumentAdapter;
import com.mitavel.mdabali.Activities.KYC.enums.FragmentMode;
import com.mitavel.mdabali.Activities.KYC.tinpuste.KycTinpusteInterface;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.GeneralUtils;
import com.mitavel.mdabali.databinding.FragmentTinpusteDocumentBinding;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetup;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetupViewModel;
import com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.DocTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerDocumentItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeItem;

import java.util.ArrayList;
import java.util.List;

public class TinpusteDocumentFragment extends BaseFragment implements KycDocumentAdapter.ItemClicked, KycDocumentBottomSheet.SaveDocumentInterface {
    private KycDocumentAdapter adapter;
    private FragmentTinpusteDocumentBinding binding;
    /**
     * Null until the observer parses the setup JSON; every adapter built after that receives it.
     */
    private List<DocTypeItem> docTypeItemList;
    private Gson gson;
    private KycDocumentBottomSheet kycDocumentBottomSheet;
    private KycSetupViewModel kycSetupViewModel;
    private Observer<KycSetup> observerKycSetup;
    /**
     * Rows in the common item form: empty at first, loaded from the entry only when position is
     * not -1, and replaced wholesale by saveDocument.
     */
    private List<CustomerDocumentItem> customerDocumentItemList = new ArrayList<>();
    /**
     * May be null until saveDocument creates one; it is saved as JSON across re-creation, while
     * the rows are not.
     */
    private CustomerFamilyTreeItem customerFamilyTreeItem;
    private FragmentMode fragmentMode;
    /**
     * -1 means there is no existing entry, so no documents are read from the entry.
     */
    private int position;
    private KycTinpusteInterface kycTinpusteInterface;

    KycChangeInterface kycChangeInterface;

    /**
     * Required by the framework to re-create the tab; the item, position and mode come back from
     * the saved state and the callbacks from the activity that hosts the tab.
     */
    public TinpusteDocumentFragment() {
    }

    public TinpusteDocumentFragment(CustomerFamilyTreeItem customerFamilyTreeItem, int position, FragmentMode fragmentMode, KycTinpusteInterface kycTinpusteInterface, KycChangeInterface kycChangeInterface) {
        this.customerFamilyTreeItem = customerFamilyTreeItem;
        this.fragmentMode = fragmentMode;
        this.position = position;
        this.kycTinpusteInterface = kycTinpusteInterface;
        this.kycChangeInterface = kycChangeInterface;
    }

    /**
     * Only a null callback is taken from the host, so callbacks passed to the constructor win and
     * a re-created tab falls back to the activity when it implements them.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (kycTinpusteInterface == null && context instanceof KycTinpusteInterface) {
            kycTinpusteInterface = (KycTinpusteInterface) context;
        }
        if (kycChangeInterface == null && context instanceof KycChangeInterface) {
            kycChangeInterface = (KycChangeInterface) context;
        }
    }

    /**
     * The keys must match the ones onCreate reads; the rows are rebuilt from the entry rather than
     * saved.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("customer_family_tree_item", new Gson().toJson(customerFamilyTreeItem));
        outState.putInt("position", position);
        outState.putSerializable("fragment_mode", fragmentMode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            customerFamilyTreeItem = new Gson().fromJson(savedInstanceState.getString("customer_family_tree_item"), CustomerFamilyTreeItem.class);
            position = savedInstanceState.getInt("position");
            fragmentMode = (FragmentMode) savedInstanceState.getSerializable("fragment_mode");
        }
    }

    @Override 
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = FragmentTinpusteDocumentBinding.inflate(layoutInflater, viewGroup, false);
        init();
        initListener();
        initObservers();
        // Tied to the view lifecycle, so the observer detaches with each destroyed view.
        this.kycSetupViewModel.getKycSetupByKey("Doc Type").observe(getViewLifecycleOwner(), this.observerKycSetup);
        return this.binding.getRoot();
    }

    private void init() {
        this.kycSetupViewModel = new ViewModelProvider(this).get(KycSetupViewModel.class);
        this.gson = new Gson();
        // CHANGE mode shows the add buttons and labels previous/save, other modes hide adding and
        // label cancel/next; the empty/list choice here is provisional, as populateData resets it
        // from the row count.
        if (this.fragmentMode == FragmentMode.CHANGE) {
            if (this.position == -1) {
                this.binding.emptyLayout.setVisibility(View.VISIBLE);
                this.binding.notEmptyLayout.setVisibility(View.GONE);
            } else {
                this.binding.emptyLayout.setVisibility(View.GONE);
                this.binding.notEmptyLayout.setVisibility(View.VISIBLE);
            }
            this.binding.cancelBtn.setText(getString(R.string.previous));
            this.binding.saveBtn.setText(getString(R.string.save));
            this.binding.addMoreLayout.setVisibility(View.VISIBLE);
            this.binding.addMoreBtn.setVisibility(View.VISIBLE);
        } else {
            this.binding.addMoreBtn.setVisibility(View.GONE);
            this.binding.addMoreLayout.setVisibility(View.GONE);
            this.binding.cancelBtn.setText(getString(R.string.cancel));
            this.binding.saveBtn.setText(getString(R.string.next));
        }
    }

    private void initObservers() {
        this.observerKycSetup = kycSetup -> {
            if (kycSetup != null) {
                String key = kycSetup.getKey();
                // The ternary is 0 only when the key's hashCode equals the constant and the key
                // equals "Doc Type", so other setup rows are ignored.
                if ((key.hashCode() != 847140194 || !key.equals("Doc Type") ?
                        -1 : 0) == 0) {

                    // The TypeToken subclass keeps ArrayList<DocTypeItem> at runtime, so Gson
                    // builds typed items rather than maps.
                    this.docTypeItemList = this.gson.fromJson(kycSetup.getValue(), new DocTypeItemListType(TinpusteDocumentFragment.this).getType());
                    // With -1 the rows keep what they already hold, empty unless saveDocument ran
                    // first, and populateData still runs and shows the empty view.
                    if (this.position != -1) {
                        this.customerDocumentItemList = GeneralUtils.convertDocumentToCommonPojo(this.customerFamilyTreeItem.getCustomerFamilyTreeDoc());
                    }
                    populateData();
                }
            }
        };
    }

    /**
     * For example, two rows show the list and zero rows show the empty view; a new adapter is
     * built on every call over the current rows, doc types and mode.
     */
    private void populateData() {
        if (this.customerDocumentItemList.size() > 0) {
            this.binding.emptyLayout.setVisibility(View.GONE);
            this.binding.notEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.emptyLayout.setVisibility(View.VISIBLE);
            this.binding.notEmptyLayout.setVisibility(View.GONE);
        }
        this.binding.kycDocumentRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.adapter = new KycDocumentAdapter(getActivity(), this.customerDocumentItemList, this.docTypeItemList, this, this.fragmentMode);
        this.binding.kycDocumentRv.setAdapter(this.adapter);
    }

    private void initListener() {
        // addMoreBtn gives the sheet a new empty list and addMoreLayout the current rows; both
        // pass -1 where a row tap passes its index.
        this.binding.addMoreBtn.setOnClickListener(view -> {
            this.kycDocumentBottomSheet = new KycDocumentBottomSheet(getActivity(), TinpusteDocumentFragment.this, new ArrayList(), -1, getSharedPref().getAuthToken(), TinpusteDocumentFragment.this.fragmentMode, "tag_kyc_document_tinpuste");
            this.kycDocumentBottomSheet.show(getChildFragmentManager(), this.kycDocumentBottomSheet.getTag());
        });
        this.binding.addMoreLayout.setOnClickListener(view -> {
            this.kycDocumentBottomSheet = new KycDocumentBottomSheet(getActivity(), TinpusteDocumentFragment.this, customerDocumentItemList, -1, getSharedPref().getAuthToken(), TinpusteDocumentFragment.this.fragmentMode, "tag_kyc_document_tinpuste");
            this.kycDocumentBottomSheet.show(getChildFragmentManager(), this.kycDocumentBottomSheet.getTag());
        });
        // Sends the documents stored on the entry, which saveDocument keeps in step with the rows.
        this.binding.saveBtn.setOnClickListener(view -> {
            kycTinpusteInterface.passTinpusteDocument(customerFamilyTreeItem.getCustomerFamilyTreeDoc());

        });
        // Passes 2 to moveToNextFragment, where the identity tab passes 0.
        this.binding.cancelBtn.setOnClickListener(view -> kycChangeInterface.moveToNextFragment(2));

    }

    @Override 
    public void onItemClicked(List<CustomerDocumentItem> list, int i) {
        this.kycDocumentBottomSheet = new KycDocumentBottomSheet(getActivity(), this, list, i, getSharedPref().getAuthToken(), this.fragmentMode, "tag_kyc_document_tinpuste");
        this.kycDocumentBottomSheet.show(getChildFragmentManager(), this.kycDocumentBottomSheet.getTag());
    }

    @Override 
    public void onItemDeleted(List<CustomerDocumentItem> list, int i) {
        // Feature 1 is no-title, colour 0 is transparent and -2 is wrap-content; back or an
        // outside tap cancels without deleting.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.chat_confirmation_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(-2, -2);
        TextView textView = dialog.findViewById(R.id.chat_confirmation_dialog_text_tv);
        MaterialButton materialButton = dialog.findViewById(R.id.btn_chat_confirmation_dialog_cancel);
        MaterialButton materialButton2 = dialog.findViewById(R.id.btn_chat_confirmation_dialog_ok);
        textView.setText("Are you sure you want to delete this item?");
        materialButton.setOnClickListener(view -> dialog.dismiss());
        // Order matters: the adapter drops row i, then saveDocument stores
        // customerDocumentItemList in the entry and rebuilds the adapter, and only then does the
        // dialog close.
        materialButton2.setOnClickListener(view -> {
            adapter.removeAt(i);
            saveDocument(customerDocumentItemList);
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override 
    public void saveDocument(List<CustomerDocumentItem> list) {
        // A missing entry, for example on a tab opened without one, is created so the converted
        // documents have somewhere to be stored before the list is redrawn.
        customerDocumentItemList = list;
        if(customerFamilyTreeItem==null)
            customerFamilyTreeItem=new CustomerFamilyTreeItem();
        this.customerFamilyTreeItem.setCustomerFamilyTreeDoc(GeneralUtils.convertCommonPojoToDocument(list));
        populateData();
    }
}

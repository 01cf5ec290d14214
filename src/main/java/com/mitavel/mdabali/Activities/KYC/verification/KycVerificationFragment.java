/*
 * Shows a review of a customer's pending KYC edits and uploads them. It loads reference lookup
 * lists, then an old copy and an edited copy of the KYC record. It diffs the two copies section by
 * section and uploads the edited copy with its local image files. Loading is a strict chain of
 * LiveData observers: each key's handler parses Gson JSON into a field and then subscribes to the
 * next key, so every lookup list is set before any comparison runs. Each compare method fills a
 * section list, passes it to that section's RecyclerView adapter and shows or hides its card. The
 * guardian step runs last and chooses between the empty layout and the results layout.
 */
package com.mitavel.mdabali.Activities.KYC.verification;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.KYC.verification.adapter.KycAddressVerificationAdapter;
import com.mitavel.mdabali.Activities.KYC.verification.adapter.KycTinpusteVerificationAdapter;
import com.mitavel.mdabali.Activities.KYC.verification.adapter.KycVerificationAdapter;
import com.mitavel.mdabali.Activities.KYC.verification.model.AddressVerificationModel;
import com.mitavel.mdabali.Activities.KYC.verification.model.KycVerificationModel;
import com.mitavel.mdabali.Activities.KYC.verification.model.TinpusteVerificationModel;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.AnimUtils;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.GeneralUtils;
import com.mitavel.mdabali.databinding.FragmentKycVerificationBinding;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformation;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformationViewModel;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetup;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetupViewModel;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.DistrictItem;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.LocalBodyItem;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.LocalBodyTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.StateItem;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.AddressTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.CountryItem;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.OccupationsItem;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.RelationsItem;
import com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.DocTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.IdentityTypeIssueOfficeTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.IdentityTypeItem;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.CasteCategoryItem;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.CasteItem;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.EducationItem;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.GenderItem;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.MaritalStatusItem;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.ReligionItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerAddressItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerDocumentItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeDocItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeIdentityItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreeItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerFamilyTreePhotoItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerGuardianDocumentItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerGuardianIdentityItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerGuardianItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerGuardianPhotoItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerIdentityItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerMain;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerNomineeDocumentItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerNomineeIdentityItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerNomineeItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerNomineePhotoItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.CustomerPhotoItem;
import com.mitavel.mdabali.model.kycmodel.kycinformation.Data;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * State here is shared across many callbacks. Lookup lists are written during the setup chain and
 * read by every compare method. The old record fields are written by the first information chain
 * and read by the compares that the second chain triggers. The new record fields are read again
 * when the upload button is tapped.
 */
public class KycVerificationFragment extends BaseFragment {


    /**
     * Assigned first in onCreateView, because init and initListeners both dereference it right
     * away.
     */
    private FragmentKycVerificationBinding binding;
    /**
     * Shown only while the update request is being built and sent; every exit path of
     * callUpdateKycApi dismisses it.
     */
    private TransparentProgressDialog progressDialog;
    /**
     * Both view models come from ViewModelProvider(this), so they are scoped to this fragment
     * rather than to its activity.
     */
    private KycSetupViewModel kycSetupViewModel;
    private KycInformationViewModel kycInformationViewModel;
    /**
     * Row lists for the address, identity and document cards. Each instance is passed to its
     * adapter constructor in init. compareAddress, compareIdentity and compareDocument later clear
     * and refill it in place, and then pass the same instance to updateData.
     */
    List<AddressVerificationModel> addressVerificationModelList = new ArrayList<>();
    List<AddressVerificationModel> identityVerificationModelList = new ArrayList<>();
    List<AddressVerificationModel> documentVerificationModelList = new ArrayList<>();
    /**
     * Row lists for the tinpuste, nominee and guardian cards. compareFamilyTree fills the tinpuste
     * list, and compareNomineeTree and compareGuardianTree fill the other two.
     */
    List<TinpusteVerificationModel> tinpusteVerificationModelList = new ArrayList<>();
    List<TinpusteVerificationModel> nomineeVerificationModelList = new ArrayList<>();
    List<TinpusteVerificationModel> guardianVerificationModelList = new ArrayList<>();
    /**
     * Flat field-level rows for the general card, filled by compareCustomerMain and by
     * compareCustomerPhoto.
     */
    private List<KycVerificationModel> generalVerificationList = new ArrayList<>();
    /**
     * Scratch buffers reused across items by compareAddress, compareIdentity and compareDocument.
     * Each is copied with new ArrayList before being stored in a model, and is cleared after every
     * matched item. Skipping either step would let rows from one item leak into the next, or empty
     * a list that a model still holds.
     */
    private List<KycVerificationModel> tempAddressVerificationList = new ArrayList<>();
    private List<KycVerificationModel> tempIdentityVerificationList = new ArrayList<>();
    private List<KycVerificationModel> tempDocumentVerificationList = new ArrayList<>();
    /**
     * One adapter per card. The identity and document cards reuse KycAddressVerificationAdapter
     * because their rows are AddressVerificationModel too.
     */
    private KycVerificationAdapter kycVerificationAdapter;
    private KycAddressVerificationAdapter kycAddressVerificationAdapter;
    private KycAddressVerificationAdapter kycIdentityVerificationAdapter;
    private KycAddressVerificationAdapter kycDocumentVerificationAdapter;
    private KycTinpusteVerificationAdapter kycTinpusteVerificationAdapter;
    private KycTinpusteVerificationAdapter kycNomineeVerificationAdapter;
    private KycTinpusteVerificationAdapter kycGuardianVerificationAdapter;
    /**
     * All seven flags start false, so the first tap on any header runs rotateRight and expand.
     * Only that header's click listener changes each flag.
     */
    private boolean isGeneralExpanded = false;
    private boolean isAddressExpanded = false;
    private boolean isIdentityExpanded = false;
    private boolean isDocumentExpanded = false;
    private boolean isTinpusteExpanded = false;
    private boolean isNomineeExpanded = false;
    private boolean isGuardianExpanded = false;
    /**
     * Starts true. Any set*DataInView call that receives a non-empty list sets it false, and only
     * setEmptyLayoutVisibility reads it. Apart from the pending branch, nothing sets it back to
     * true.
     */
    private boolean displayEmptyLayout = true;
    /**
     * Read once from shared preferences in onCreateView, before the load chain starts.
     * callUpdateKycApi sets that preference to true after a successful upload.
     */
    private boolean isPending = false;

    /**
     * One observer instance handles every setup key; it switches on the key and then requests the
     * next key. It is assigned in initObservers, which must run before onCreateView passes it to
     * observe.
     */
    private Observer<KycSetup> observerKycSetup;
    /**
     * kycInformationObserver handles records requested with flag false and stores them in the
     * old-copy fields. kycInformationObserver2 handles flag true and stores them in the new-copy
     * fields, running the matching compare after each one.
     */
    private Observer<KycInformation> kycInformationObserver;
    private Observer<KycInformation> kycInformationObserver2;
    /**
     * Shared parser for every JSON value read from the setup and information stores.
     */
    private Gson gson;

    /**
     * Lookup lists parsed from KycSetup JSON. Each is passed to
     * GeneralUtils.getSpinnerTextFromCode together with its matching key string, to turn stored
     * codes into display text. They stay null until their setup key has been observed.
     */
    private List<MaritalStatusItem> maritalStatusList;
    private List<GenderItem> genderList;

    private List<ReligionItem> religionItemList;
    private List<OccupationsItem> occupationsItemList;
    private List<CasteCategoryItem> casteCategoryItemList;
    private List<CasteItem> casteItemList;
    private List<AddressTypeItem> addressTypeItemList;
    private List<DistrictItem> districtItemList;
    private List<LocalBodyTypeItem> localBodyTypeItemList;
    private List<LocalBodyItem> localBodyItemList;
    private List<IdentityTypeItem> identityTypeItemList;
    private List<IdentityTypeIssueOfficeTypeItem> identityTypeIssueOfficeTypeItemList;
    private List<RelationsItem> relationsItemList;
    private List<CountryItem> countryItemList;
    private List<StateItem> stateItemList;
    private List<DocTypeItem> docTypeItemList;
    private List<EducationItem> educationItemList;
    /**
     * The old and new copies of the main record. oldCustomerMain can remain null if its JSON fails
     * to parse. compareCustomerMain checks both before using them, but the upload button reads
     * newCustomerMain directly.
     */
    private CustomerMain oldCustomerMain;
    private CustomerMain newCustomerMain;
    /**
     * Section lists from the old copy (flag false). Compare methods iterate them without null
     * checks, so each must have parsed to a non-null list.
     */
    private List<CustomerAddressItem> customerAddressItemList;
    private List<CustomerIdentityItem> customerIdentityItemList;
    private List<CustomerDocumentItem> customerDocumentItemList;
    private List<CustomerFamilyTreeItem> customerFamilyTreeItemList;
    private List<CustomerNomineeItem> customerNomineeItemList;
    private List<CustomerGuardianItem> customerGuardianItemList;
    /**
     * Section lists from the new copy (flag true). The compare methods diff them against the old
     * lists, and the upload button attaches them to the outgoing Data.
     */
    private List<CustomerAddressItem> newCustomerAddressItemList;
    private List<CustomerIdentityItem> newCustomerIdentityItemList;
    private List<CustomerDocumentItem> newCustomerDocumentItemList;
    private List<CustomerFamilyTreeItem> customerNewFamilyTreeItemList;
    private List<CustomerNomineeItem> newCustomerNomineeItemList;
    private List<CustomerGuardianItem> newCustomerGuardianItemList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentKycVerificationBinding.inflate(inflater, container, false);

        init();
        initObservers();
        initListeners();
        // A true value later makes setEmptyLayoutVisibility show the "sent for verification"
        // message instead of the diff.
        isPending = getSharedPref().isKycUserInfoUploaded();
        // Starts the chain at "Education"; every later key is requested from inside an observer.
        // Tying each observation to the view lifecycle owner removes the registrations when the
        // view is destroyed.
        kycSetupViewModel.getKycSetupByKey("Education").observe(getViewLifecycleOwner(), observerKycSetup);

        return binding.getRoot();
    }

    private void initListeners() {
        // The button label is set from code instead of the layout, before its click handler is
        // attached.
        binding.saveBtn.setText(getString(R.string.upload));
        // Every section header follows the same toggle pattern. Tapping flips the section's
        // expanded flag, rotates its arrow, and expands or collapses its list. The flag has to
        // change together with the animation call, or the next tap would repeat the same
        // animation.
        binding.generalView.setOnClickListener(view -> {
            if (isGeneralExpanded) {
                AnimUtils.rotateLeft(binding.generalArrow);
                isGeneralExpanded = false;
                AnimUtils.collapse(binding.generalVerificationRv);
            } else {
                AnimUtils.rotateRight(binding.generalArrow);
                isGeneralExpanded = true;
                AnimUtils.expand(binding.generalVerificationRv);

            }
        });

        binding.addressView.setOnClickListener(view -> {
            if (isAddressExpanded) {
                AnimUtils.rotateLeft(binding.addressArrow);
                isAddressExpanded = false;
                AnimUtils.collapse(binding.addressVerificationRv);
            } else {
                AnimUtils.rotateRight(binding.addressArrow);
                isAddressExpanded = true;
                AnimUtils.expand(binding.addressVerificationRv);

            }
        });
        binding.identityView.setOnClickListener(view -> {
            if (isIdentityExpanded) {
                AnimUtils.rotateLeft(binding.identityArrow);
                isIdentityExpanded = false;
                AnimUtils.collapse(binding.identityVerificationRv);
            } else {
                AnimUtils.rotateRight(binding.identityArrow);
                isIdentityExpanded = true;
                AnimUtils.expand(binding.identityVerificationRv);

            }
        });
        binding.documentView.setOnClickListener(view -> {
            if (isDocumentExpanded) {
                AnimUtils.rotateLeft(binding.documentArrow);
                isDocumentExpanded = false;
                AnimUtils.collapse(binding.documentVerificationRv);
            } else {
                AnimUtils.rotateRight(binding.documentArrow);
                isDocumentExpanded = true;
                AnimUtils.expand(binding.documentVerificationRv);
            }
        });
        // This header controls the card that shows the rows built by compareFamilyTree.
        binding.clTinpuste.setOnClickListener(view -> {
            if (isTinpusteExpanded) {
                AnimUtils.rotateLeft(binding.tinpusteArrow);
                isTinpusteExpanded = false;
                AnimUtils.collapse(binding.tinpusteVerificationRv);
            } else {
                AnimUtils.rotateRight(binding.tinpusteArrow);
                isTinpusteExpanded = true;
                AnimUtils.expand(binding.tinpusteVerificationRv);
            }
        });
        binding.clNominee.setOnClickListener(view -> {
            if (isNomineeExpanded) {
                AnimUtils.rotateLeft(binding.nomineeArrow);
                isNomineeExpanded = false;
                AnimUtils.collapse(binding.nomineeVerificationRv);
            } else {
                AnimUtils.rotateRight(binding.nomineeArrow);
                isNomineeExpanded = true;
                AnimUtils.expand(binding.nomineeVerificationRv);
            }
        });
        binding.clGuardian.setOnClickListener(view -> {
            if (isGuardianExpanded) {
                AnimUtils.rotateLeft(binding.guardianArrow);
                isGuardianExpanded = false;
                AnimUtils.collapse(binding.guardianVerificationRv);
            } else {
                AnimUtils.rotateRight(binding.guardianArrow);
                isGuardianExpanded = true;
                AnimUtils.expand(binding.guardianVerificationRv);
            }
        });

        // Builds the upload payload from the new copy only. Identity, document and address lists
        // were stored under separate keys, so they are attached onto newCustomerMain here. Family
        // tree, nominee and guardian go directly on Data. The handler expects the second observer
        // chain to have already set newCustomerMain and every new list.
        binding.saveBtn.setOnClickListener(view -> {
            Data data = new Data();
            newCustomerMain.setCustomerIdentity(newCustomerIdentityItemList);
            newCustomerMain.setCustomerDocument(newCustomerDocumentItemList);
            newCustomerMain.setCustomerAddress(newCustomerAddressItemList);
            data.setCustomerMain(newCustomerMain);
            data.setCustomerFamilyTree(customerNewFamilyTreeItemList);
            data.setCustomerNominee(newCustomerNomineeItemList);
            data.setCustomerGuardian(newCustomerGuardianItemList);
            // Only a short marker is written to logcat here, not the upload payload.
            Log.d("dataForUpload", "upload payload prepared");
            // Collects the file paths before the request is built, because the JSON and the file
            // parts are sent together in one multipart call.
            List<String> allImagePathList = getAllImagePathList(data);
            Log.i("TAG", "initListeners: " + allImagePathList);
            callUpdateKycApi(data, allImagePathList);
        });
    }

    private void init() {
        // Created with the host activity; shown and dismissed only in callUpdateKycApi.
        progressDialog = new TransparentProgressDialog(getActivity());
        kycSetupViewModel = new ViewModelProvider(this).get(KycSetupViewModel.class);
        kycInformationViewModel = new ViewModelProvider(this).get(KycInformationViewModel.class);
        gson = new Gson();

        // Each list gets a vertical LinearLayoutManager and an adapter built around the field list
        // instance. Later compare methods refill that same instance before calling updateData.
        binding.generalVerificationRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        kycVerificationAdapter = new KycVerificationAdapter(getActivity(), generalVerificationList);
        binding.generalVerificationRv.setAdapter(kycVerificationAdapter);

        binding.addressVerificationRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        kycAddressVerificationAdapter = new KycAddressVerificationAdapter(getActivity(), addressVerificationModelList);
        binding.addressVerificationRv.setAdapter(kycAddressVerificationAdapter);

        binding.identityVerificationRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The identity card uses the address adapter class with its own list, because identity
        // changes are also grouped per item as AddressVerificationModel.
        kycIdentityVerificationAdapter = new KycAddressVerificationAdapter(getActivity(), identityVerificationModelList);
        binding.identityVerificationRv.setAdapter(kycIdentityVerificationAdapter);

        binding.documentVerificationRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        kycDocumentVerificationAdapter = new KycAddressVerificationAdapter(getActivity(), documentVerificationModelList);
        binding.documentVerificationRv.setAdapter(kycDocumentVerificationAdapter);

        // The three person-based cards (tinpuste, nominee, guardian) share
        // KycTinpusteVerificationAdapter. Each of their rows can nest field rows, identity blocks
        // and document blocks.
        binding.tinpusteVerificationRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        kycTinpusteVerificationAdapter = new KycTinpusteVerificationAdapter(getActivity(), tinpusteVerificationModelList);
        binding.tinpusteVerificationRv.setAdapter(kycTinpusteVerificationAdapter);

        binding.nomineeVerificationRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        kycNomineeVerificationAdapter = new KycTinpusteVerificationAdapter(getActivity(), nomineeVerificationModelList);
        binding.nomineeVerificationRv.setAdapter(kycNomineeVerificationAdapter);

        binding.guardianVerificationRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        kycGuardianVerificationAdapter = new KycTinpusteVerificationAdapter(getActivity(), guardianVerificationModelList);
        binding.guardianVerificationRv.setAdapter(kycGuardianVerificationAdapter);
    }

    private void initObservers() {
        // A null emission is ignored, and then no later key is requested. The information chains
        // therefore never start and the view keeps its initial state.
        observerKycSetup = kycSetup -> {
            if (kycSetup != null) {

                // Keys must match the stored setup keys exactly. A key with no case here falls
                // through, which stops the chain at that point.
                switch (kycSetup.getKey()) {
                    case "Education":

                        // The anonymous TypeToken subclass carries the generic type
                        // List<EducationItem> to Gson. Parsing with a raw List class would yield
                        // generic map objects instead of EducationItem elements.
                        educationItemList = gson.fromJson(kycSetup.getValue(), new TypeToken<List<EducationItem>>() {
                        }.getType());
                        // A repeat emission of any key re-runs its case, so that list is reparsed
                        // and the next key is requested again.
                        kycSetupViewModel.getKycSetupByKey("Gender").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    case "Gender":
                        genderList = gson.fromJson(kycSetup.getValue(), new TypeToken<List<GenderItem>>() {
                        }.getType());
                        kycSetupViewModel.getKycSetupByKey("Religion").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;

                    case "Religion":
                        religionItemList = gson.fromJson(kycSetup.getValue(), new TypeToken<List<ReligionItem>>() {
                        }.getType());
                        kycSetupViewModel.getKycSetupByKey("Marital Status").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;

                    case "Marital Status":
                        maritalStatusList = gson.fromJson(kycSetup.getValue(), new TypeToken<List<MaritalStatusItem>>() {
                        }.getType());
                        kycSetupViewModel.getKycSetupByKey("Occupation").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;

                    case "Occupation":
                        occupationsItemList = gson.fromJson(kycSetup.getValue(), new TypeToken<List<OccupationsItem>>() {
                        }.getType());
                        kycSetupViewModel.getKycSetupByKey("Caste Category").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;

                    case "Caste Category":
                        casteCategoryItemList = gson.fromJson(kycSetup.getValue(), new TypeToken<List<CasteCategoryItem>>() {
                        }.getType());
                        kycSetupViewModel.getKycSetupByKey("Caste").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    case "Caste":
                        casteItemList = gson.fromJson(kycSetup.getValue(), new TypeToken<List<CasteItem>>() {
                        }.getType());
                        kycSetupViewModel.getKycSetupByKey("Address Type").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;

                    case "Address Type":
                        addressTypeItemList = gson.fromJson(kycSetup.getValue(), new TypeToken<List<AddressTypeItem>>() {
                        }.getType());
                        kycSetupViewModel.getKycSetupByKey("District").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;
                    // The district list is used by address comparisons and as one of the three
                    // issue-office lookups for identities.
                    case "District":
                        districtItemList = gson.fromJson(kycSetup.getValue(), new TypeToken<List<DistrictItem>>() {
                        }.getType());
                        kycSetupViewModel.getKycSetupByKey("Local Body Type").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;

                    case "Local Body Type":
                        localBodyTypeItemList = gson.fromJson(kycSetup.getValue(), new TypeToken<List<LocalBodyTypeItem>>() {
                        }.getType());
                        kycSetupViewModel.getKycSetupByKey("Local Body").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;

                    case "Local Body":
                        localBodyItemList = gson.fromJson(kycSetup.getValue(), new TypeToken<List<LocalBodyItem>>() {
                        }.getType());
                        kycSetupViewModel.getKycSetupByKey("Identity Type").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;

                    // Identity type text is also used as the title of every identity block, in the
                    // customer section and in the person sections.
                    case "Identity Type":
                        identityTypeItemList = gson.fromJson(kycSetup.getValue(), new TypeToken<List<IdentityTypeItem>>() {
                        }.getType());
                        kycSetupViewModel.getKycSetupByKey("Identity Type Issue Office Type").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;

                    // Identifiers in this list are matched against String.valueOf of each item's
                    // integer issue office type id.
                    case "Identity Type Issue Office Type":
                        identityTypeIssueOfficeTypeItemList = gson.fromJson(kycSetup.getValue(), new TypeToken<List<IdentityTypeIssueOfficeTypeItem>>() {
                        }.getType());
                        kycSetupViewModel.getKycSetupByKey("Relations").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;

                    case "Relations":
                        relationsItemList = gson.fromJson(kycSetup.getValue(), new TypeToken<List<RelationsItem>>() {
                        }.getType());
                        kycSetupViewModel.getKycSetupByKey("Country").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;

                    case "Country":
                        countryItemList = gson.fromJson(kycSetup.getValue(), new TypeToken<List<CountryItem>>() {
                        }.getType());
                        kycSetupViewModel.getKycSetupByKey("Doc Type").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;

                    case "Doc Type":
                        docTypeItemList = gson.fromJson(kycSetup.getValue(), new TypeToken<List<DocTypeItem>>() {
                        }.getType());
                        kycSetupViewModel.getKycSetupByKey("State").observe(getViewLifecycleOwner(), observerKycSetup);
                        break;

                    // "State" is the last setup key. Its case hands control to the information
                    // chain, which first reads the old copy with flag false.
                    case "State":
                        stateItemList = gson.fromJson(kycSetup.getValue(), new TypeToken<List<StateItem>>() {
                        }.getType());
                        kycInformationViewModel.getKycInformationByKey("Customer Main", false).observe(getViewLifecycleOwner(), kycInformationObserver);
                        break;
                }
            }
        };

        // Reads the old copy in this order: Main, Address, Identity, Family Tree, Nominee,
        // Guardian, Document. It only stores values and runs no comparisons, because the new side
        // has not been read yet.
        kycInformationObserver = kycInformation -> {
            if (kycInformation != null) {
                switch (kycInformation.getKey()) {

                    case "Customer Main":
                        // Only the Customer Main parse is guarded. On failure the chain still
                        // continues, and oldCustomerMain keeps its previous value (null on first
                        // load). compareCustomerMain then returns early and the general card is
                        // not updated.
                        try {
                            oldCustomerMain = gson.fromJson(kycInformation.getValue(), new TypeToken<CustomerMain>() {
                            }.getType());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        kycInformationViewModel.getKycInformationByKey("Customer Address", false).observe(getViewLifecycleOwner(), kycInformationObserver);
                        break;

                    case "Customer Address":
                        // List parses are not wrapped in try. Malformed JSON here throws out of
                        // the observer, and the chain does not continue.
                        customerAddressItemList = gson.fromJson(kycInformation.getValue(), new TypeToken<List<CustomerAddressItem>>() {
                        }.getType());

                        kycInformationViewModel.getKycInformationByKey("Customer Identity", false).observe(getViewLifecycleOwner(), kycInformationObserver);
                        break;

                    case "Customer Identity":
                        customerIdentityItemList = gson.fromJson(kycInformation.getValue(), new TypeToken<List<CustomerIdentityItem>>() {
                        }.getType());

                        kycInformationViewModel.getKycInformationByKey("Customer Family Tree", false).observe(getViewLifecycleOwner(), kycInformationObserver);
                        break;
                    case "Customer Family Tree":
                        customerFamilyTreeItemList = gson.fromJson(kycInformation.getValue(), new TypeToken<List<CustomerFamilyTreeItem>>() {
                        }.getType());

                        kycInformationViewModel.getKycInformationByKey("Customer Nominee", false).observe(getViewLifecycleOwner(), kycInformationObserver);
                        break;
                    case "Customer Nominee":
                        customerNomineeItemList = gson.fromJson(kycInformation.getValue(), new TypeToken<List<CustomerNomineeItem>>() {
                        }.getType());

                        kycInformationViewModel.getKycInformationByKey("Customer Guardian", false).observe(getViewLifecycleOwner(), kycInformationObserver);
                        break;
                    case "Customer Guardian":
                        customerGuardianItemList = gson.fromJson(kycInformation.getValue(), new TypeToken<List<CustomerGuardianItem>>() {
                        }.getType());

                        kycInformationViewModel.getKycInformationByKey("Customer Document", false).observe(getViewLifecycleOwner(), kycInformationObserver);
                        break;

                    // Document is the last old key. Its case switches to kycInformationObserver2
                    // with flag true and starts again at Customer Main, this time for the new
                    // copy.
                    case "Customer Document":
                        customerDocumentItemList = gson.fromJson(kycInformation.getValue(), new TypeToken<List<CustomerDocumentItem>>() {
                        }.getType());

                        kycInformationViewModel.getKycInformationByKey("Customer Main", true).observe(getViewLifecycleOwner(), kycInformationObserver2);
                        break;


                }
            }
        };


        // Reads the new copy in this order: Main, Address, Identity, Document, Family Tree,
        // Nominee, Guardian. Each case parses and then immediately runs that section's compare.
        // That compare needs both the old counterpart from the first chain and the lookup lists
        // from the setup chain.
        kycInformationObserver2 = kycInformation -> {
            if (kycInformation != null) {
                switch (kycInformation.getKey()) {
                    case "Customer Main":
                        try {
                            newCustomerMain = gson.fromJson(kycInformation.getValue(), new TypeToken<CustomerMain>() {
                            }.getType());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs even when the parse above failed. compareCustomerMain returns early
                        // if either copy is null.
                        compareCustomerMain();
                        kycInformationViewModel.getKycInformationByKey("Customer Address", true).observe(getViewLifecycleOwner(), kycInformationObserver2);
                        break;

                    case "Customer Address":
                        newCustomerAddressItemList = gson.fromJson(kycInformation.getValue(), new TypeToken<List<CustomerAddressItem>>() {
                        }.getType());
                        // compareAddress reads newCustomerAddressItemList and
                        // customerAddressItemList together, so both must be parsed before it runs.
                        compareAddress();
                        kycInformationViewModel.getKycInformationByKey("Customer Identity", true).observe(getViewLifecycleOwner(), kycInformationObserver2);

                        break;
                    case "Customer Identity":
                        newCustomerIdentityItemList = gson.fromJson(kycInformation.getValue(), new TypeToken<List<CustomerIdentityItem>>() {
                        }.getType());

                        compareIdentity();
                        kycInformationViewModel.getKycInformationByKey("Customer Document", true).observe(getViewLifecycleOwner(), kycInformationObserver2);
                        break;

                    case "Customer Document":
                        newCustomerDocumentItemList = gson.fromJson(kycInformation.getValue(), new TypeToken<List<CustomerDocumentItem>>() {
                        }.getType());
                        compareDocument();
                        kycInformationViewModel.getKycInformationByKey("Customer Family Tree", true).observe(getViewLifecycleOwner(), kycInformationObserver2);
                        break;
                    case "Customer Family Tree":
                        customerNewFamilyTreeItemList = gson.fromJson(kycInformation.getValue(), new TypeToken<List<CustomerFamilyTreeItem>>() {
                        }.getType());
                        // Family tree is compared only after the customer-level sections, so its
                        // card is updated after theirs.
                        compareFamilyTree();
                        kycInformationViewModel.getKycInformationByKey("Customer Nominee", true).observe(getViewLifecycleOwner(), kycInformationObserver2);

                        break;
                    case "Customer Nominee":
                        newCustomerNomineeItemList = gson.fromJson(kycInformation.getValue(), new TypeToken<List<CustomerNomineeItem>>() {
                        }.getType());
                        compareNomineeTree();
                        kycInformationViewModel.getKycInformationByKey("Customer Guardian", true).observe(getViewLifecycleOwner(), kycInformationObserver2);

                        break;
                    case "Customer Guardian":
                        newCustomerGuardianItemList = gson.fromJson(kycInformation.getValue(), new TypeToken<List<CustomerGuardianItem>>() {
                        }.getType());
                        // Guardian is last in the chain. Its compare ends in
                        // setGuardianDataInView, which makes the final empty-versus-results
                        // decision.
                        compareGuardianTree();
                        break;

                }
            }
        };

    }

    /**
     * Rebuilds the general card. The list is cleared first so that a repeat emission of Customer
     * Main does not duplicate rows. Call order sets row order on screen. Text fields keep raw
     * values, while lookup codes show resolved names on both sides.
     */
    private void compareCustomerMain() {
        if (newCustomerMain == null || oldCustomerMain == null) {
            return;
        }
        generalVerificationList.clear();
        compareFieldData(oldCustomerMain.getFirstName(), newCustomerMain.getFirstName(), getString(R.string.first_name), generalVerificationList);
        compareFieldData(oldCustomerMain.getMiddleName(), newCustomerMain.getMiddleName(), getString(R.string.middle_name), generalVerificationList);
        compareFieldData(oldCustomerMain.getLastName(), newCustomerMain.getLastName(), getString(R.string.last_name), generalVerificationList);
        compareFieldData(oldCustomerMain.getFirstNameLocal(), newCustomerMain.getFirstNameLocal(), getString(R.string.first_name_local), generalVerificationList);
        compareFieldData(oldCustomerMain.getMiddleNameLocal(), newCustomerMain.getMiddleNameLocal(), getString(R.string.middle_name_local), generalVerificationList);
        compareFieldData(oldCustomerMain.getLastNameLocal(), newCustomerMain.getLastNameLocal(), getString(R.string.last_name_local), generalVerificationList);

        // The display label is localized, but the literal key "Share Holder" is what makes
        // compareBooleanData produce a row.
        compareBooleanData(oldCustomerMain.isIsShareHolder(), newCustomerMain.isIsShareHolder(), getString(R.string.share_holder), "Share Holder", generalVerificationList);
        // Both birth dates pass through GeneralUtils.removeTime before comparison, so a difference
        // only in the time part does not produce a row.
        compareFieldData(GeneralUtils.removeTime(oldCustomerMain.getBirthDate()), GeneralUtils.removeTime(newCustomerMain.getBirthDate()), getString(R.string.date_of_birth), generalVerificationList);
        compareSpinnerData(oldCustomerMain.getGenderCode(), newCustomerMain.getGenderCode(), getString(R.string.gender), "Gender", genderList, generalVerificationList);
        compareSpinnerData(oldCustomerMain.getCountryCode(), newCustomerMain.getCountryCode(), getString(R.string.country), "Country", countryItemList, generalVerificationList);
        compareFieldData(oldCustomerMain.getMobileNoForAlert(), newCustomerMain.getMobileNoForAlert(), getString(R.string.alert_mobile_number), generalVerificationList);
        compareFieldData(oldCustomerMain.getTelephoneNumber(), newCustomerMain.getTelephoneNumber(), getString(R.string.tel_num), generalVerificationList);
        compareFieldData(oldCustomerMain.getFaxNumber(), newCustomerMain.getFaxNumber(), getString(R.string.fax_no), generalVerificationList);
        compareFieldData(oldCustomerMain.getEmailId(), newCustomerMain.getEmailId(), getString(R.string.email_id), generalVerificationList);
        compareFieldData(oldCustomerMain.getMobileNumber(), newCustomerMain.getMobileNumber(), getString(R.string.mobile_num), generalVerificationList);
        compareSpinnerData(oldCustomerMain.getReligionCode(), newCustomerMain.getReligionCode(), getString(R.string.religion), "Religion", religionItemList, generalVerificationList);
        compareSpinnerData(oldCustomerMain.getMaritialStatusCode(), newCustomerMain.getMaritialStatusCode(), getString(R.string.marital_status), "Marital Status", maritalStatusList, generalVerificationList);
        compareSpinnerData(oldCustomerMain.getEducationCode(), newCustomerMain.getEducationCode(), getString(R.string.education), "Education", educationItemList, generalVerificationList);
        compareSpinnerData(oldCustomerMain.getOccupationCode(), newCustomerMain.getOccupationCode(), getString(R.string.occupation), "Occupation", occupationsItemList, generalVerificationList);
        compareSpinnerData(oldCustomerMain.getCasteCatCode(), newCustomerMain.getCasteCatCode(), getString(R.string.caste_category), "Caste Category", casteCategoryItemList, generalVerificationList);
        compareSpinnerData(oldCustomerMain.getCasteCode(), newCustomerMain.getCasteCode(), getString(R.string.caste), "Caste", casteItemList, generalVerificationList);
        // The photo is compared after all fields, so a photo change is always the last general
        // row.
        compareCustomerPhoto(oldCustomerMain.getCustomerPhoto(), newCustomerMain.getCustomerPhoto());
        // Passes the shared list. An empty result hides the general card.
        setDataInView(generalVerificationList);
    }

    /**
     * Only the first photo of each side is compared. When the new side is null or empty nothing is
     * recorded, so removing the photo produces no row. Example: old list empty and new first guid
     * "p2" gives a row with old "" and new "p2".
     */
    private void compareCustomerPhoto(List<CustomerPhotoItem> oldCustomerPhoto, List<CustomerPhotoItem> newCustomerPhoto) {
        if (newCustomerPhoto != null && !newCustomerPhoto.isEmpty()) {
            String newPhotoDocumentGuid = newCustomerPhoto.get(0).getDocumentGuid();
            String oldPhotoDocumentGuid = "";

            if (oldCustomerPhoto != null && !oldCustomerPhoto.isEmpty()) {
                oldPhotoDocumentGuid = oldCustomerPhoto.get(0).getDocumentGuid();
            }

            // The comparison ignores case. The new photo's guid must be non-null, or
            // equalsIgnoreCase cannot be called on it.
            if (!newPhotoDocumentGuid.equalsIgnoreCase(oldPhotoDocumentGuid)) {
                generalVerificationList.add(new KycVerificationModel(getString(R.string.photo), oldPhotoDocumentGuid, newPhotoDocumentGuid));
            }
        }
    }

    /**
     * Diffs identities by tranId in three passes. A new item with tranId 0 becomes an added block
     * listing every field. A new item with a non-zero tranId is compared against the old item with
     * the same tranId. An old item whose tranId is absent from the new list becomes an empty
     * removed block. Example: old tranIds {11, 12} and new {11, 0} gives a changed block for 11
     * only if a field differs, an added block, and a removed block for 12.
     */
    private void compareIdentity() {

        identityVerificationModelList.clear();
        // A new item whose non-zero tranId matches no old item falls through both branches and
        // produces no block.
        for (CustomerIdentityItem newItem : newCustomerIdentityItemList) {

            if (newItem.getTranId() == 0) {//added new item
                List<KycVerificationModel> singeIdentityVerificationList = new ArrayList<>();
                // Added-item rows always use "" as the old value, so the card shows every field as
                // newly set.
                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.identity_type), "", GeneralUtils.getSpinnerTextFromCode(identityTypeItemList, newItem.getIdentityTypeId(), "Identity Type")));


                // The issue office type is an int, so it is turned into a String for the lookup
                // that matches by string code.
                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_type), "", GeneralUtils.getSpinnerTextFromCode(identityTypeIssueOfficeTypeItemList, String.valueOf(newItem.getIssueOfficeTypeId()), "Identity Type Issue Office Type")));


                // issue office type 4: state, 2: local body, 1: district
                switch (newItem.getIssueOfficeTypeId()) {
                    case 4:
                        singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_office_type), "", GeneralUtils.getSpinnerTextFromCode(stateItemList, newItem.getIssueAuthorityOfficeTypeCode(), "State")));

                        break;
                    case 2:
                        singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_office_type), "", GeneralUtils.getSpinnerTextFromCode(localBodyItemList, newItem.getIssueAuthorityOfficeTypeCode(), "Local Body")));

                        break;
                    case 1:
                        singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_office_type), "", GeneralUtils.getSpinnerTextFromCode(districtItemList, newItem.getIssueAuthorityOfficeTypeCode(), "District")));

                        break;
                }

                // Issue and expiry dates are shown as stored, with no removeTime call, unlike
                // birth dates.
                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_date), "", newItem.getIssueDate()));
                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.expiry_date), "", newItem.getExpiryDate()));
                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_office_name), "", newItem.getIssueAuthorityOfficeName()));


                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.identity_no), "", newItem.getIdentityNo()));

                // Only the first attached document is shown. The document list must be non-null
                // even when it is empty.
                if (!newItem.getCustomerIdentityDocument().isEmpty()) {
                    singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.document), "", newItem.getCustomerIdentityDocument().get(0).getDocumentGuid()));
                }

                // The block title is the resolved identity type. The trailing flags are (false,
                // true) for added blocks, (true, false) for removed blocks and (false, false) for
                // changed blocks throughout this class.
                identityVerificationModelList.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(identityTypeItemList, newItem.getIdentityTypeId(), "Identity Type"), singeIdentityVerificationList, false, true));


            } else {

                // Linear search for the old item with the same tranId. The break at the end of the
                // match body stops at the first one.
                for (CustomerIdentityItem oldITem : customerIdentityItemList) {
                    if (newItem.getTranId() == oldITem.getTranId()) {

                        // Changed-field rows accumulate in the shared
                        // tempIdentityVerificationList. They are copied out and cleared further
                        // down.
                        compareSpinnerData(oldITem.getIdentityTypeId(), newItem.getIdentityTypeId(), getString(R.string.identity_type), "Identity Type", identityTypeItemList, tempIdentityVerificationList);

                        compareSpinnerData(String.valueOf(oldITem.getIssueOfficeTypeId()), String.valueOf(newItem.getIssueOfficeTypeId()), getString(R.string.issue_authority_type), "Identity Type Issue Office Type", identityTypeIssueOfficeTypeItemList, tempIdentityVerificationList);

                        // Issue authority office codes come from different lookup lists depending
                        // on the office type. They are compared code-to-code only when the type is
                        // unchanged.
                        if (oldITem.getIssueOfficeTypeId() == newItem.getIssueOfficeTypeId()) {

                            switch (newItem.getIssueOfficeTypeId()) {
                                case 4:
                                    compareSpinnerData(oldITem.getIssueAuthorityOfficeTypeCode(), newItem.getIssueAuthorityOfficeTypeCode(), getString(R.string.issue_authority_office_type), "State", stateItemList, tempIdentityVerificationList);

                                    break;
                                case 2:
                                    compareSpinnerData(oldITem.getIssueAuthorityOfficeTypeCode(), newItem.getIssueAuthorityOfficeTypeCode(), getString(R.string.issue_authority_office_type), "Local Body", localBodyItemList, tempIdentityVerificationList);

                                    break;
                                case 1:
                                    compareSpinnerData(oldITem.getIssueAuthorityOfficeTypeCode(), newItem.getIssueAuthorityOfficeTypeCode(), getString(R.string.issue_authority_office_type), "District", districtItemList, tempIdentityVerificationList);

                                    break;
                            }
                        } else {
                            // When the office type changed, a row is always added with each side
                            // resolved in its own list. Example: old type 1 with code "27" and new
                            // type 4 with code "3" gives a row showing the district name for 27
                            // and the state name for 3. A type other than 4, 2 or 1 leaves its
                            // side as "".
                            String oldOfficeTypeName = "";
                            String newOfficeTypeName = "";

                            switch (oldITem.getIssueOfficeTypeId()) {
                                case 4:
                                    oldOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(stateItemList, oldITem.getIssueAuthorityOfficeTypeCode(), "State");

                                    break;
                                case 2:
                                    oldOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(localBodyItemList, oldITem.getIssueAuthorityOfficeTypeCode(), "Local Body");

                                    break;
                                case 1:
                                    oldOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(districtItemList, oldITem.getIssueAuthorityOfficeTypeCode(), "District");

                                    break;
                            }

                            switch (newItem.getIssueOfficeTypeId()) {
                                case 4:
                                    newOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(stateItemList, newItem.getIssueAuthorityOfficeTypeCode(), "State");

                                    break;
                                case 2:
                                    newOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(localBodyItemList, newItem.getIssueAuthorityOfficeTypeCode(), "Local Body");

                                    break;
                                case 1:
                                    newOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(districtItemList, newItem.getIssueAuthorityOfficeTypeCode(), "District");

                                    break;
                            }

                            tempIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_office_type), oldOfficeTypeName, newOfficeTypeName));
                        }

                        // Dates and text fields are compared as raw strings, ignoring case,
                        // through isDataChanged.
                        compareFieldData(oldITem.getIssueDate(), newItem.getIssueDate(), getString(R.string.issue_date), tempIdentityVerificationList);
                        compareFieldData(oldITem.getExpiryDate(), newItem.getExpiryDate(), getString(R.string.expiry_date), tempIdentityVerificationList);
                        compareFieldData(oldITem.getIssueAuthorityOfficeName(), newItem.getIssueAuthorityOfficeName(), getString(R.string.issue_authority_office_name), tempIdentityVerificationList);
                        compareFieldData(oldITem.getIdentityNo(), newItem.getIdentityNo(), getString(R.string.identity_no), tempIdentityVerificationList);

                        // The document is compared only when both sides have at least one. Adding
                        // a first document or removing the only one therefore adds no document row
                        // to the changed block.
                        if (!oldITem.getCustomerIdentityDocument().isEmpty() && !newItem.getCustomerIdentityDocument().isEmpty()) {
                            compareFieldData(oldITem.getCustomerIdentityDocument().get(0).getDocumentGuid(), newItem.getCustomerIdentityDocument().get(0).getDocumentGuid(), getString(R.string.document), tempIdentityVerificationList);
                        }


                        // The copy is needed because the shared buffer is cleared on the next
                        // statement. Without it, the stored block would end up empty.
                        if (!tempIdentityVerificationList.isEmpty()) {
                            identityVerificationModelList.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(identityTypeItemList, newItem.getIdentityTypeId(), "Identity Type"), new ArrayList<>(tempIdentityVerificationList), false, false));

                        }

                        // This clear must run for every matched item, including unchanged ones, so
                        // the next identity starts from an empty buffer.
                        tempIdentityVerificationList.clear();

                        break;
                    }
                }

            }
        }

        // isFound is true when no new item carries this old item's tranId, which marks the item as
        // removed. Removed blocks carry an empty row list and show only their title.
        for (CustomerIdentityItem oldItem : customerIdentityItemList) {
            boolean isFound = true;
            for (CustomerIdentityItem newItem : newCustomerIdentityItemList) {
                if (oldItem.getTranId() == newItem.getTranId()) {
                    isFound = false;
                    break;
                }
            }

            if (isFound) {
                identityVerificationModelList.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(identityTypeItemList, oldItem.getIdentityTypeId(), "Identity Type"), new ArrayList<>(), true, false));
            }

        }

        // The shared field list is passed, and an empty result hides the identity card.
        setIdentityDataInView(identityVerificationModelList);

    }

    /**
     * Applies the same three-pass tranId diff as compareIdentity to addresses, using
     * tempAddressVerificationList as the shared buffer.
     */
    private void compareAddress() {


        addressVerificationModelList.clear();
        for (CustomerAddressItem newItem : newCustomerAddressItemList) {

            if (newItem.getTranId() == 0) {//added new item
                List<KycVerificationModel> singleAddressVerificationList = new ArrayList<>();
                // Added addresses list all nine fields. Text fields appear raw, and lookup codes
                // appear as resolved names.
                singleAddressVerificationList.add(new KycVerificationModel(getString(R.string.tole_name), "", newItem.getToleName()));
                singleAddressVerificationList.add(new KycVerificationModel(getString(R.string.tole_name_local), "", newItem.getToleNameLoc()));
                singleAddressVerificationList.add(new KycVerificationModel(getString(R.string.ward_no), "", newItem.getWardNo()));
                singleAddressVerificationList.add(new KycVerificationModel(getString(R.string.block_no), "", newItem.getBlockNo()));
                singleAddressVerificationList.add(new KycVerificationModel(getString(R.string.street_name), "", newItem.getStreetName()));
                singleAddressVerificationList.add(new KycVerificationModel(getString(R.string.address_type), "", GeneralUtils.getSpinnerTextFromCode(addressTypeItemList, newItem.getAddressType(), "Address Type")));
                singleAddressVerificationList.add(new KycVerificationModel(getString(R.string.district_text), "", GeneralUtils.getSpinnerTextFromCode(districtItemList, newItem.getDistrictCode(), "District")));
                // The local body type and local body ids are numeric, so they are turned into
                // strings before lookup, just as in the changed-address comparison.
                singleAddressVerificationList.add(new KycVerificationModel(getString(R.string.local_body_type), "", GeneralUtils.getSpinnerTextFromCode(localBodyTypeItemList, String.valueOf(newItem.getLocalBodyTypeId()), "Local Body Type")));
                singleAddressVerificationList.add(new KycVerificationModel(getString(R.string.local_body), "", GeneralUtils.getSpinnerTextFromCode(localBodyItemList, String.valueOf(newItem.getLocalBodyId()), "Local Body")));


                // Blocks are titled by the resolved address type, so two addresses of the same
                // type share a title.
                addressVerificationModelList.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(addressTypeItemList, newItem.getAddressType(), "Address Type"), singleAddressVerificationList, false, true));
            } else {

                for (CustomerAddressItem oldITem : customerAddressItemList) {
                    if (newItem.getTranId() == oldITem.getTranId()) {

                        // Row order inside a changed block follows this call order.
                        compareFieldData(oldITem.getToleName(), newItem.getToleName(), getString(R.string.tole_name), tempAddressVerificationList);
                        compareFieldData(oldITem.getToleNameLoc(), newItem.getToleNameLoc(), getString(R.string.tole_name_local), tempAddressVerificationList);
                        compareFieldData(oldITem.getWardNo(), newItem.getWardNo(), getString(R.string.ward_no), tempAddressVerificationList);
                        compareFieldData(oldITem.getBlockNo(), newItem.getBlockNo(), getString(R.string.block_no), tempAddressVerificationList);
                        compareFieldData(oldITem.getStreetName(), newItem.getStreetName(), getString(R.string.street_name), tempAddressVerificationList);
                        compareSpinnerData(oldITem.getAddressType(), newItem.getAddressType(), getString(R.string.address_type), "Address Type", addressTypeItemList, tempAddressVerificationList);
                        compareSpinnerData(oldITem.getDistrictCode(), newItem.getDistrictCode(), getString(R.string.district_text), "District", districtItemList, tempAddressVerificationList);

                        compareSpinnerData(String.valueOf(oldITem.getLocalBodyTypeId()), String.valueOf(newItem.getLocalBodyTypeId()), getString(R.string.local_body_type), "Local Body Type", localBodyTypeItemList, tempAddressVerificationList);
                        compareSpinnerData(String.valueOf(oldITem.getLocalBodyId()), String.valueOf(newItem.getLocalBodyId()), getString(R.string.local_body), "Local Body", localBodyItemList, tempAddressVerificationList);


                        // Copy before storing, because the shared buffer is cleared right after.
                        // Addresses with no differing field add no block.
                        if (!tempAddressVerificationList.isEmpty()) {
                            addressVerificationModelList.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(addressTypeItemList, newItem.getAddressType(), "Address Type"), new ArrayList<>(tempAddressVerificationList), false, false));

                        }
                        tempAddressVerificationList.clear();

                        break;
                    }
                }

            }
        }


        // Any old address whose tranId no new address carries is listed as removed, with no field
        // rows.
        for (CustomerAddressItem oldItem : customerAddressItemList) {
            boolean isFound = true;
            for (CustomerAddressItem newItem : newCustomerAddressItemList) {
                if (oldItem.getTranId() == newItem.getTranId()) {
                    isFound = false;
                    break;
                }
            }

            if (isFound) {
                addressVerificationModelList.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(addressTypeItemList, oldItem.getAddressType(), "Address Type"), new ArrayList<>(), true, false));
            }

        }

        // Pushes the rebuilt list, and an empty result hides the address card.
        setAddressDataInView(addressVerificationModelList);
    }

    /**
     * Applies the same tranId diff to customer documents, using tempDocumentVerificationList as
     * the buffer.
     */
    private void compareDocument() {


        documentVerificationModelList.clear();
        for (CustomerDocumentItem newItem : newCustomerDocumentItemList) {

            if (newItem.getTranId() == 0) {//added new item
                List<KycVerificationModel> singleDocumentVerificationList = new ArrayList<>();
                // Added documents show type, title and guid. The document number is not listed for
                // added documents, but it is compared for changed ones.
                singleDocumentVerificationList.add(new KycVerificationModel(getString(R.string.document_type), "", GeneralUtils.getSpinnerTextFromCode(docTypeItemList, newItem.getDocumentTypeId(), "Doc Type")));
                singleDocumentVerificationList.add(new KycVerificationModel(getString(R.string.document_title), "", newItem.getDocumentTitle()));
                singleDocumentVerificationList.add(new KycVerificationModel(getString(R.string.document), "", newItem.getDocumentGuid()));


                documentVerificationModelList.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(docTypeItemList, newItem.getDocumentTypeId(), "Doc Type"), singleDocumentVerificationList, false, true));
            } else {

                for (CustomerDocumentItem oldITem : customerDocumentItemList) {
                    if (newItem.getTranId() == oldITem.getTranId()) {

                        // For changed documents, title and guid come first, then type, then
                        // number, and the rows appear in that order.
                        compareFieldData(oldITem.getDocumentTitle(), newItem.getDocumentTitle(), getString(R.string.document_title), tempDocumentVerificationList);
                        compareFieldData(oldITem.getDocumentGuid(), newItem.getDocumentGuid(), getString(R.string.document), tempDocumentVerificationList);
                        compareSpinnerData(oldITem.getDocumentTypeId(), newItem.getDocumentTypeId(), getString(R.string.document_type), "Doc Type", docTypeItemList, tempDocumentVerificationList);
                        compareFieldData(oldITem.getDocumentNumber(), newItem.getDocumentNumber(), getString(R.string.document_no_optional), tempDocumentVerificationList);


                        // Copy then clear, for the same reason as in the other buffered compares.
                        if (!tempDocumentVerificationList.isEmpty()) {
                            documentVerificationModelList.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(docTypeItemList, newItem.getDocumentTypeId(), "Doc Type"), new ArrayList<>(tempDocumentVerificationList), false, false));
                        }
                        tempDocumentVerificationList.clear();

                        break;
                    }
                }

            }
        }


        // Any old document whose tranId no new document carries becomes a removed block.
        for (CustomerDocumentItem oldITem : customerDocumentItemList) {
            boolean isFound = true;
            for (CustomerDocumentItem newItem : newCustomerDocumentItemList) {
                if (oldITem.getTranId() == newItem.getTranId()) {
                    isFound = false;
                    break;
                }
            }

            if (isFound) {
                documentVerificationModelList.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(docTypeItemList, oldITem.getDocumentTypeId(), "Doc Type"), new ArrayList<>(), true, false));

            }

        }

        // Unlike the other setters, setDocumentDataInView only acts when the list is non-empty.
        setDocumentDataInView(documentVerificationModelList);
    }

    /**
     * Diffs family tree members by tranId. Added members (tranId 0) and removed members become
     * summary entries with no field detail. A changed member gathers basic and photo rows,
     * identity blocks and document blocks. It is listed only if at least one of the three
     * collections is non-empty.
     */
    private void compareFamilyTree() {


        tinpusteVerificationModelList.clear();
        for (CustomerFamilyTreeItem newItem : customerNewFamilyTreeItemList) {

            if (newItem.getTranId() == 0) {//added new item
                // The three-argument constructor is called with (true, false) for added members
                // here and (false, true) for removed members below.
                TinpusteVerificationModel tinpusteVerificationModel = new TinpusteVerificationModel(GeneralUtils.getSpinnerTextFromCode(relationsItemList, newItem.getRelationCode(), "Relations"), true, false);
                tinpusteVerificationModelList.add(tinpusteVerificationModel);
            } else {

                for (CustomerFamilyTreeItem oldITem : customerFamilyTreeItemList) {
                    if (newItem.getTranId() == oldITem.getTranId()) {
                        // Fresh lists are made for each matched member, so no shared buffer or
                        // copying is needed here.
                        List<KycVerificationModel> basicFamilyTreeVerificationList = new ArrayList<>();
                        // Basic field rows are added before the photo row, which sets their order
                        // in the member's detail.
                        compareFamilyTreeBasic(newItem, oldITem, basicFamilyTreeVerificationList);
                        compareFamilyTreePhoto(newItem, oldITem, basicFamilyTreeVerificationList);
                        List<AddressVerificationModel> addressVerificationModels = new ArrayList<>();
                        compareFamilyTreeIdentity(newItem, oldITem, addressVerificationModels);
                        List<AddressVerificationModel> familyTreeDocumentList = new ArrayList<>();
                        compareFamilyTreeDocument(newItem, oldITem, familyTreeDocumentList);

                        // True when any of the three collections has content. A member with no
                        // differences is left out.
                        if (!(basicFamilyTreeVerificationList.isEmpty() && addressVerificationModels.isEmpty() && familyTreeDocumentList.isEmpty())) {
                            TinpusteVerificationModel tinpusteVerificationModel = new TinpusteVerificationModel(GeneralUtils.getSpinnerTextFromCode(relationsItemList, newItem.getRelationCode(), "Relations"), false, basicFamilyTreeVerificationList, addressVerificationModels, familyTreeDocumentList);
                            tinpusteVerificationModelList.add(tinpusteVerificationModel);
                        }

                        break;
                    }
                }

            }
        }


        // A member whose tranId no longer appears in the new list is added as removed.
        for (CustomerFamilyTreeItem oldITem : customerFamilyTreeItemList) {
            boolean isFound = true;
            for (CustomerFamilyTreeItem newItem : customerNewFamilyTreeItemList) {
                if (oldITem.getTranId() == newItem.getTranId()) {
                    isFound = false;
                    break;
                }
            }

            if (isFound) {
                TinpusteVerificationModel tinpusteVerificationModel = new TinpusteVerificationModel(GeneralUtils.getSpinnerTextFromCode(relationsItemList, oldITem.getRelationCode(), "Relations"), false, true);
                tinpusteVerificationModelList.add(tinpusteVerificationModel);
            }

        }

        // Pushes the list to the tinpuste adapter, and an empty result hides the family tree card.
        setTinpusteDataInView(tinpusteVerificationModelList);
    }

    /**
     * Appends one row per differing member field, in call order. The member's customer code is
     * shown under the family_tree_customer_name label. Birth dates are trimmed with removeTime
     * before comparison.
     */
    private void compareFamilyTreeBasic(CustomerFamilyTreeItem newItem, CustomerFamilyTreeItem oldITem, List<KycVerificationModel> basicFamilyTreeVerificationList) {

        compareSpinnerData(oldITem.getRelationCode(), newItem.getRelationCode(), getString(R.string.relation), "Relations", relationsItemList, basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getFamilyCustomerCode(), newItem.getFamilyCustomerCode(), getString(R.string.family_tree_customer_name), basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getFullName(), newItem.getFullName(), getString(R.string.full_name), basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getFullNameLocal(), newItem.getFullNameLocal(), getString(R.string.full_name_local), basicFamilyTreeVerificationList);
        compareFieldData(GeneralUtils.removeTime(oldITem.getBirthDate()), GeneralUtils.removeTime(newItem.getBirthDate()), getString(R.string.date_of_birth), basicFamilyTreeVerificationList);
        compareSpinnerData(oldITem.getGenderCode(), newItem.getGenderCode(), getString(R.string.gender), "Gender", genderList, basicFamilyTreeVerificationList);
        compareSpinnerData(oldITem.getOccupationCode(), newItem.getOccupationCode(), getString(R.string.occupation), "Occupation", occupationsItemList, basicFamilyTreeVerificationList);
        compareSpinnerData(oldITem.getMaritalStatusCode(), newItem.getMaritalStatusCode(), getString(R.string.marital_status), "Marital Status", maritalStatusList, basicFamilyTreeVerificationList);
        compareSpinnerData(oldITem.getDistrictCode(), newItem.getDistrictCode(), getString(R.string.district), "District", districtItemList, basicFamilyTreeVerificationList);
        compareSpinnerData(oldITem.getLocalBodyId(), newItem.getLocalBodyId(), getString(R.string.local_body), "Local Body", localBodyItemList, basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getWardNo(), newItem.getWardNo(), getString(R.string.ward_no), basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getToleName(), newItem.getToleName(), getString(R.string.tole_name), basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getMobileNo(), newItem.getMobileNo(), getString(R.string.mobile_no), basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getEmailId(), newItem.getEmailId(), getString(R.string.email_id), basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getStreetName(), newItem.getStreetName(), getString(R.string.street_name), basicFamilyTreeVerificationList);

    }

    /**
     * Runs the same three-way identity diff as compareIdentity, but only over one member's
     * identity list. The blocks go into the caller's list. Each matched identity gets its own row
     * list, so nothing is shared between identities.
     */
    private void compareFamilyTreeIdentity(CustomerFamilyTreeItem newItem, CustomerFamilyTreeItem oldFamilyItem, List<AddressVerificationModel> addressVerificationModels) {
        for (CustomerFamilyTreeIdentityItem newIdentityItem : newItem.getCustomerFamilyTreeIdentity()) {

            if (newIdentityItem.getTranId() == 0) {//added new item
                List<KycVerificationModel> singeIdentityVerificationList = new ArrayList<>();
                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.identity_type), "", GeneralUtils.getSpinnerTextFromCode(identityTypeItemList, newIdentityItem.getIdentityTypeId(), "Identity Type")));


                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_type), "", GeneralUtils.getSpinnerTextFromCode(identityTypeIssueOfficeTypeItemList, String.valueOf(newIdentityItem.getIssueOfficeTypeId()), "Identity Type Issue Office Type")));


                // Only office types 4, 2 and 1 add an issue authority office row for an added
                // identity. Any other value adds no row.
                switch (newIdentityItem.getIssueOfficeTypeId()) {
                    case 4:
                        singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_office_type), "", GeneralUtils.getSpinnerTextFromCode(stateItemList, newIdentityItem.getIssueAuthorityOfficeTypeCode(), "State")));

                        break;
                    case 2:
                        singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_office_type), "", GeneralUtils.getSpinnerTextFromCode(localBodyItemList, newIdentityItem.getIssueAuthorityOfficeTypeCode(), "Local Body")));

                        break;
                    case 1:
                        singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_office_type), "", GeneralUtils.getSpinnerTextFromCode(districtItemList, newIdentityItem.getIssueAuthorityOfficeTypeCode(), "District")));

                        break;
                }

                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_date), "", newIdentityItem.getIssueDate()));
                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.expiry_date), "", newIdentityItem.getExpiryDate()));
                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_office_name), "", newIdentityItem.getIssueAuthorityOfficeName()));


                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.identity_no), "", newIdentityItem.getIdentityNo()));

                // Only the first identity document is listed, and the document list must be
                // non-null.
                if (!newIdentityItem.getCustomerFamilyTreeIdentityDocument().isEmpty()) {
                    singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.document), "", newIdentityItem.getCustomerFamilyTreeIdentityDocument().get(0).getDocumentGuid()));
                }

                addressVerificationModels.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(identityTypeItemList, newIdentityItem.getIdentityTypeId(), "Identity Type"), singeIdentityVerificationList, false, true));


            } else {

                // Inner search for the old identity with the same tranId within this member. A
                // match ends the loop through the break.
                for (CustomerFamilyTreeIdentityItem oldITem : oldFamilyItem.getCustomerFamilyTreeIdentity()) {
                    if (newIdentityItem.getTranId() == oldITem.getTranId()) {
                        List<KycVerificationModel> familyTreeIdentityVerificationList = new ArrayList<>();

                        compareSpinnerData(oldITem.getIdentityTypeId(), newIdentityItem.getIdentityTypeId(), getString(R.string.identity_type), "Identity Type", identityTypeItemList, familyTreeIdentityVerificationList);

                        compareSpinnerData(String.valueOf(oldITem.getIssueOfficeTypeId()), String.valueOf(newIdentityItem.getIssueOfficeTypeId()), getString(R.string.issue_authority_type), "Identity Type Issue Office Type", identityTypeIssueOfficeTypeItemList, familyTreeIdentityVerificationList);

                        // Matching office types compare codes within one lookup list. A changed
                        // type always adds a row with both names resolved separately, as in
                        // compareIdentity.
                        if (oldITem.getIssueOfficeTypeId() == newIdentityItem.getIssueOfficeTypeId()) {

                            switch (newIdentityItem.getIssueOfficeTypeId()) {
                                case 4:
                                    compareSpinnerData(oldITem.getIssueAuthorityOfficeTypeCode(), newIdentityItem.getIssueAuthorityOfficeTypeCode(), getString(R.string.issue_authority_office_type), "State", stateItemList, familyTreeIdentityVerificationList);

                                    break;
                                case 2:
                                    compareSpinnerData(oldITem.getIssueAuthorityOfficeTypeCode(), newIdentityItem.getIssueAuthorityOfficeTypeCode(), getString(R.string.issue_authority_office_type), "Local Body", localBodyItemList, familyTreeIdentityVerificationList);

                                    break;
                                case 1:
                                    compareSpinnerData(oldITem.getIssueAuthorityOfficeTypeCode(), newIdentityItem.getIssueAuthorityOfficeTypeCode(), getString(R.string.issue_authority_office_type), "District", districtItemList, familyTreeIdentityVerificationList);

                                    break;
                            }
                        } else {
                            String oldOfficeTypeName = "";
                            String newOfficeTypeName = "";

                            switch (oldITem.getIssueOfficeTypeId()) {
                                case 4:
                                    oldOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(stateItemList, oldITem.getIssueAuthorityOfficeTypeCode(), "State");

                                    break;
                                case 2:
                                    oldOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(localBodyItemList, oldITem.getIssueAuthorityOfficeTypeCode(), "Local Body");

                                    break;
                                case 1:
                                    oldOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(districtItemList, oldITem.getIssueAuthorityOfficeTypeCode(), "District");

                                    break;
                            }

                            switch (newIdentityItem.getIssueOfficeTypeId()) {
                                case 4:
                                    newOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(stateItemList, newIdentityItem.getIssueAuthorityOfficeTypeCode(), "State");

                                    break;
                                case 2:
                                    newOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(localBodyItemList, newIdentityItem.getIssueAuthorityOfficeTypeCode(), "Local Body");

                                    break;
                                case 1:
                                    newOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(districtItemList, newIdentityItem.getIssueAuthorityOfficeTypeCode(), "District");

                                    break;
                            }

                            // Either name stays "" when its office type is not 4, 2 or 1.
                            familyTreeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_office_type), oldOfficeTypeName, newOfficeTypeName));

                        }

                        compareFieldData(oldITem.getIssueDate(), newIdentityItem.getIssueDate(), getString(R.string.issue_date), familyTreeIdentityVerificationList);
                        compareFieldData(oldITem.getExpiryDate(), newIdentityItem.getExpiryDate(), getString(R.string.expiry_date), familyTreeIdentityVerificationList);
                        compareFieldData(oldITem.getIssueAuthorityOfficeName(), newIdentityItem.getIssueAuthorityOfficeName(), getString(R.string.issue_authority_office_name), familyTreeIdentityVerificationList);
                        compareFieldData(oldITem.getIdentityNo(), newIdentityItem.getIdentityNo(), getString(R.string.identity_no), familyTreeIdentityVerificationList);

                        // The document is compared only when both identities have at least one
                        // document.
                        if (!oldITem.getCustomerFamilyTreeIdentityDocument().isEmpty() && !newIdentityItem.getCustomerFamilyTreeIdentityDocument().isEmpty()) {
                            compareFieldData(oldITem.getCustomerFamilyTreeIdentityDocument().get(0).getDocumentGuid(), newIdentityItem.getCustomerFamilyTreeIdentityDocument().get(0).getDocumentGuid(), getString(R.string.document), familyTreeIdentityVerificationList);
                        }


                        // This list is new for each match and never cleared, so it is stored
                        // without copying.
                        if (!familyTreeIdentityVerificationList.isEmpty()) {
                            addressVerificationModels.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(identityTypeItemList, newIdentityItem.getIdentityTypeId(), "Identity Type"), familyTreeIdentityVerificationList, false, false));

                        }

                        break;
                    }
                }

            }
        }

        // Old identities of this member that are missing from the new identities become empty
        // removed blocks.
        for (CustomerFamilyTreeIdentityItem oldIdentityItem : oldFamilyItem.getCustomerFamilyTreeIdentity()) {
            boolean isFound = true;
            for (CustomerFamilyTreeIdentityItem newIdentityItem : newItem.getCustomerFamilyTreeIdentity()) {
                if (oldIdentityItem.getTranId() == newIdentityItem.getTranId()) {
                    isFound = false;
                    break;
                }
            }

            if (isFound) {
                addressVerificationModels.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(identityTypeItemList, oldIdentityItem.getIdentityTypeId(), "Identity Type"), new ArrayList<>(), true, false));

            }

        }

    }

    /**
     * Diffs one member's documents by tranId and appends the blocks to the caller's list. Added
     * documents list type, title and guid; changed documents list only the differing fields;
     * removed documents are empty blocks.
     */
    private void compareFamilyTreeDocument(CustomerFamilyTreeItem newItem, CustomerFamilyTreeItem oldITem, List<AddressVerificationModel> addressVerificationModels) {

        for (CustomerFamilyTreeDocItem newDocumentItem : newItem.getCustomerFamilyTreeDoc()) {

            if (newDocumentItem.getTranId() == 0) {//added new item
                List<KycVerificationModel> singleDocumentVerificationList = new ArrayList<>();
                singleDocumentVerificationList.add(new KycVerificationModel(getString(R.string.document_type), "", GeneralUtils.getSpinnerTextFromCode(docTypeItemList, newDocumentItem.getDocumentTypeId(), "Doc Type")));
                singleDocumentVerificationList.add(new KycVerificationModel(getString(R.string.document_title), "", newDocumentItem.getDocumentTitle()));
                singleDocumentVerificationList.add(new KycVerificationModel(getString(R.string.document), "", newDocumentItem.getDocumentGuid()));


                addressVerificationModels.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(docTypeItemList, newDocumentItem.getDocumentTypeId(), "Doc Type"), singleDocumentVerificationList, false, true));
            } else {

                for (CustomerFamilyTreeDocItem oldDocumentItem : oldITem.getCustomerFamilyTreeDoc()) {
                    // A new row list is created for every old document the loop visits. Only the
                    // list for the matching tranId is filled, and the loop breaks right after it.
                    List<KycVerificationModel> singleDocumentVerificationList = new ArrayList<>();
                    if (newDocumentItem.getTranId() == oldDocumentItem.getTranId()) {

                        compareFieldData(oldDocumentItem.getDocumentTitle(), newDocumentItem.getDocumentTitle(), getString(R.string.document_title), singleDocumentVerificationList);
                        compareFieldData(oldDocumentItem.getDocumentGuid(), newDocumentItem.getDocumentGuid(), getString(R.string.document), singleDocumentVerificationList);
                        compareSpinnerData(oldDocumentItem.getDocumentTypeId(), newDocumentItem.getDocumentTypeId(), getString(R.string.document_type), "Doc Type", docTypeItemList, singleDocumentVerificationList);
                        compareFieldData(oldDocumentItem.getDocumentNumber(), newDocumentItem.getDocumentNumber(), getString(R.string.document_no_optional), singleDocumentVerificationList);

                        if (!singleDocumentVerificationList.isEmpty()) {
                            // Only documents with at least one differing field add a block.
                            addressVerificationModels.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(docTypeItemList, newDocumentItem.getDocumentTypeId(), "Doc Type"), new ArrayList<>(singleDocumentVerificationList), false, false));

                        }
                        break;
                    }
                }

            }
        }

        // isFound stays true for an old document whose tranId is absent from this member's new
        // documents.
        for (CustomerFamilyTreeDocItem oldDocumentItem : oldITem.getCustomerFamilyTreeDoc()) {
            boolean isFound = true;
            for (CustomerFamilyTreeDocItem newDocumentItem : newItem.getCustomerFamilyTreeDoc()) {
                if (oldDocumentItem.getTranId() == newDocumentItem.getTranId()) {
                    isFound = false;
                    break;
                }
            }

            if (isFound) {
                addressVerificationModels.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(docTypeItemList, oldDocumentItem.getDocumentTypeId(), "Doc Type"), new ArrayList<>(), true, false));

            }

        }
    }

    /**
     * Compares only the first photo guid of each side and ignores case. The row goes into the
     * member's basic list, after the field rows. When the new side has no photo nothing is added.
     * Both photo lists must be non-null.
     */
    private void compareFamilyTreePhoto(CustomerFamilyTreeItem newItem, CustomerFamilyTreeItem oldITem, List<KycVerificationModel> familyTreeVerificationList) {
        if (!newItem.getCustomerFamilyTreePhoto().isEmpty()) {

            String newDocumentGuid = newItem.getCustomerFamilyTreePhoto().get(0).getDocumentGuid();

            String oldDocumentGuid = "";
            if (!oldITem.getCustomerFamilyTreePhoto().isEmpty()) {
                oldDocumentGuid = oldITem.getCustomerFamilyTreePhoto().get(0).getDocumentGuid();
            }


            if (!newDocumentGuid.equalsIgnoreCase(oldDocumentGuid)) {
                familyTreeVerificationList.add(new KycVerificationModel(getString(R.string.photo), oldDocumentGuid, newDocumentGuid));

            }
        }
    }

    /**
     * Applies the family tree algorithm to nominees: added and removed nominees are summary
     * entries, and changed nominees gather field, photo, identity and document differences.
     * Results fill the nominee card.
     */
    private void compareNomineeTree() {


        nomineeVerificationModelList.clear();
        for (CustomerNomineeItem newItem : newCustomerNomineeItemList) {

            if (newItem.getTranId() == 0) {//added new item
                TinpusteVerificationModel tinpusteVerificationModel = new TinpusteVerificationModel(GeneralUtils.getSpinnerTextFromCode(relationsItemList, newItem.getRelationCode(), "Relations"), true, false);
                nomineeVerificationModelList.add(tinpusteVerificationModel);
            } else {

                for (CustomerNomineeItem oldITem : customerNomineeItemList) {
                    // Matching on tranId pairs each new nominee with its old record. The break
                    // ends the search at the first match.
                    if (newItem.getTranId() == oldITem.getTranId()) {
                        List<KycVerificationModel> basicFamilyTreeVerificationList = new ArrayList<>();
                        compareNomineeTreeBasic(newItem, oldITem, basicFamilyTreeVerificationList);
                        compareNomineeTreePhoto(newItem, oldITem, basicFamilyTreeVerificationList);
                        List<AddressVerificationModel> addressVerificationModels = new ArrayList<>();
                        compareNomineeTreeIdentity(newItem, oldITem, addressVerificationModels);
                        List<AddressVerificationModel> familyTreeDocumentList = new ArrayList<>();
                        compareNomineeTreeDocument(newItem, oldITem, familyTreeDocumentList);

                        // A matched nominee with no differences in any of the three collections is
                        // left out.
                        if (!(basicFamilyTreeVerificationList.isEmpty() && addressVerificationModels.isEmpty() && familyTreeDocumentList.isEmpty())) {
                            TinpusteVerificationModel tinpusteVerificationModel = new TinpusteVerificationModel(GeneralUtils.getSpinnerTextFromCode(relationsItemList, newItem.getRelationCode(), "Relations"), false, basicFamilyTreeVerificationList, addressVerificationModels, familyTreeDocumentList);
                            nomineeVerificationModelList.add(tinpusteVerificationModel);
                        }

                        break;
                    }
                }

            }
        }


        // Old nominees missing from the new list are added as removed summary entries.
        for (CustomerNomineeItem oldITem : customerNomineeItemList) {
            boolean isFound = true;
            for (CustomerNomineeItem newItem : newCustomerNomineeItemList) {
                if (oldITem.getTranId() == newItem.getTranId()) {
                    isFound = false;
                    break;
                }
            }

            if (isFound) {
                TinpusteVerificationModel tinpusteVerificationModel = new TinpusteVerificationModel(GeneralUtils.getSpinnerTextFromCode(relationsItemList, oldITem.getRelationCode(), "Relations"), false, true);
                nomineeVerificationModelList.add(tinpusteVerificationModel);
            }

        }

        setNomineeDataInView(nomineeVerificationModelList);
    }

    /**
     * Starts with the priority level. After that, this method compares the same fields as the
     * family tree version, except that district is not compared. Rows appear in call order.
     */
    private void compareNomineeTreeBasic(CustomerNomineeItem newItem, CustomerNomineeItem oldITem, List<KycVerificationModel> basicFamilyTreeVerificationList) {

        // Priority is compared as text, but it is displayed as primary for 0 and secondary for any
        // other value. Example: 0 to 1 shows primary to secondary. 1 to 2 also adds a row, which
        // shows secondary to secondary.
        if(isDataChanged(String.valueOf(oldITem.getPriorityLevel()), String.valueOf(newItem.getPriorityLevel()))){
            basicFamilyTreeVerificationList.add(new KycVerificationModel(getString(R.string.priority), oldITem.getPriorityLevel() == 0 ? getString(R.string.primary) : getString(R.string.secondary), newItem.getPriorityLevel() == 0 ? getString(R.string.primary) : getString(R.string.secondary)));
        }
        compareSpinnerData(oldITem.getRelationCode(), newItem.getRelationCode(), getString(R.string.relation), "Relations", relationsItemList, basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getNomineeCustomerCode(), newItem.getNomineeCustomerCode(), getString(R.string.family_tree_customer_name), basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getFullName(), newItem.getFullName(), getString(R.string.full_name), basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getFullNameLocal(), newItem.getFullNameLocal(), getString(R.string.full_name_local), basicFamilyTreeVerificationList);
        compareFieldData(GeneralUtils.removeTime(oldITem.getBirthDate()), GeneralUtils.removeTime(newItem.getBirthDate()), getString(R.string.date_of_birth), basicFamilyTreeVerificationList);
        compareSpinnerData(oldITem.getGenderCode(), newItem.getGenderCode(), getString(R.string.gender), "Gender", genderList, basicFamilyTreeVerificationList);
        compareSpinnerData(oldITem.getOccupationCode(), newItem.getOccupationCode(), getString(R.string.occupation), "Occupation", occupationsItemList, basicFamilyTreeVerificationList);
        compareSpinnerData(oldITem.getMaritalStatusCode(), newItem.getMaritalStatusCode(), getString(R.string.marital_status), "Marital Status", maritalStatusList, basicFamilyTreeVerificationList);
        compareSpinnerData(oldITem.getLocalBodyId(), newItem.getLocalBodyId(), getString(R.string.local_body), "Local Body", localBodyItemList, basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getWardNo(), newItem.getWardNo(), getString(R.string.ward_no), basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getToleName(), newItem.getToleName(), getString(R.string.tole_name), basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getMobileNo(), newItem.getMobileNo(), getString(R.string.mobile_no), basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getEmailId(), newItem.getEmailId(), getString(R.string.email_id), basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getStreetName(), newItem.getStreetName(), getString(R.string.street_name), basicFamilyTreeVerificationList);
    }

    /**
     * Runs the same identity diff as compareFamilyTreeIdentity over one nominee's identities.
     * Blocks are appended to the caller's list.
     */
    private void compareNomineeTreeIdentity(CustomerNomineeItem newItem, CustomerNomineeItem oldNomineeItem, List<AddressVerificationModel> addressVerificationModels) {
        for (CustomerNomineeIdentityItem newIdentityItem : newItem.getCustomerNomineeIdentity()) {

            if (newIdentityItem.getTranId() == 0) {//added new item
                List<KycVerificationModel> singeIdentityVerificationList = new ArrayList<>();
                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.identity_type), "", GeneralUtils.getSpinnerTextFromCode(identityTypeItemList, newIdentityItem.getIdentityTypeId(), "Identity Type")));


                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_type), "", GeneralUtils.getSpinnerTextFromCode(identityTypeIssueOfficeTypeItemList, String.valueOf(newIdentityItem.getIssueOfficeTypeId()), "Identity Type Issue Office Type")));


                switch (newIdentityItem.getIssueOfficeTypeId()) {
                    case 4:
                        singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_office_type), "", GeneralUtils.getSpinnerTextFromCode(stateItemList, newIdentityItem.getIssueAuthorityOfficeTypeCode(), "State")));

                        break;
                    case 2:
                        singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_office_type), "", GeneralUtils.getSpinnerTextFromCode(localBodyItemList, newIdentityItem.getIssueAuthorityOfficeTypeCode(), "Local Body")));

                        break;
                    case 1:
                        singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_office_type), "", GeneralUtils.getSpinnerTextFromCode(districtItemList, newIdentityItem.getIssueAuthorityOfficeTypeCode(), "District")));

                        break;
                }

                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_date), "", newIdentityItem.getIssueDate()));
                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.expiry_date), "", newIdentityItem.getExpiryDate()));
                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_office_name), "", newIdentityItem.getIssueAuthorityOfficeName()));


                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.identity_no), "", newIdentityItem.getIdentityNo()));

                // As with the other identity lists, only the first nominee identity document is
                // listed.
                if (!newIdentityItem.getCustomerNomineeIdentityDocument().isEmpty()) {
                    singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.document), "", newIdentityItem.getCustomerNomineeIdentityDocument().get(0).getDocumentGuid()));
                }

                addressVerificationModels.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(identityTypeItemList, newIdentityItem.getIdentityTypeId(), "Identity Type"), singeIdentityVerificationList, false, true));


            } else {

                for (CustomerNomineeIdentityItem oldITem : oldNomineeItem.getCustomerNomineeIdentity()) {
                    if (newIdentityItem.getTranId() == oldITem.getTranId()) {
                        List<KycVerificationModel> familyTreeIdentityVerificationList = new ArrayList<>();

                        compareSpinnerData(oldITem.getIdentityTypeId(), newIdentityItem.getIdentityTypeId(), getString(R.string.identity_type), "Identity Type", identityTypeItemList, familyTreeIdentityVerificationList);

                        compareSpinnerData(String.valueOf(oldITem.getIssueOfficeTypeId()), String.valueOf(newIdentityItem.getIssueOfficeTypeId()), getString(R.string.issue_authority_type), "Identity Type Issue Office Type", identityTypeIssueOfficeTypeItemList, familyTreeIdentityVerificationList);

                        // The issue authority office code is compared directly only when the
                        // office type is unchanged. Otherwise both resolved names are shown.
                        if (oldITem.getIssueOfficeTypeId() == newIdentityItem.getIssueOfficeTypeId()) {

                            switch (newIdentityItem.getIssueOfficeTypeId()) {
                                case 4:
                                    compareSpinnerData(oldITem.getIssueAuthorityOfficeTypeCode(), newIdentityItem.getIssueAuthorityOfficeTypeCode(), getString(R.string.issue_authority_office_type), "State", stateItemList, familyTreeIdentityVerificationList);

                                    break;
                                case 2:
                                    compareSpinnerData(oldITem.getIssueAuthorityOfficeTypeCode(), newIdentityItem.getIssueAuthorityOfficeTypeCode(), getString(R.string.issue_authority_office_type), "Local Body", localBodyItemList, familyTreeIdentityVerificationList);

                                    break;
                                case 1:
                                    compareSpinnerData(oldITem.getIssueAuthorityOfficeTypeCode(), newIdentityItem.getIssueAuthorityOfficeTypeCode(), getString(R.string.issue_authority_office_type), "District", districtItemList, familyTreeIdentityVerificationList);

                                    break;
                            }
                        } else {
                            String oldOfficeTypeName = "";
                            String newOfficeTypeName = "";

                            switch (oldITem.getIssueOfficeTypeId()) {
                                case 4:
                                    oldOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(stateItemList, oldITem.getIssueAuthorityOfficeTypeCode(), "State");

                                    break;
                                case 2:
                                    oldOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(localBodyItemList, oldITem.getIssueAuthorityOfficeTypeCode(), "Local Body");

                                    break;
                                case 1:
                                    oldOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(districtItemList, oldITem.getIssueAuthorityOfficeTypeCode(), "District");

                                    break;
                            }

                            switch (newIdentityItem.getIssueOfficeTypeId()) {
                                case 4:
                                    newOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(stateItemList, newIdentityItem.getIssueAuthorityOfficeTypeCode(), "State");

                                    break;
                                case 2:
                                    newOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(localBodyItemList, newIdentityItem.getIssueAuthorityOfficeTypeCode(), "Local Body");

                                    break;
                                case 1:
                                    newOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(districtItemList, newIdentityItem.getIssueAuthorityOfficeTypeCode(), "District");

                                    break;
                            }

                            familyTreeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_office_type), oldOfficeTypeName, newOfficeTypeName));

                        }

                        compareFieldData(oldITem.getIssueDate(), newIdentityItem.getIssueDate(), getString(R.string.issue_date), familyTreeIdentityVerificationList);
                        compareFieldData(oldITem.getExpiryDate(), newIdentityItem.getExpiryDate(), getString(R.string.expiry_date), familyTreeIdentityVerificationList);
                        compareFieldData(oldITem.getIssueAuthorityOfficeName(), newIdentityItem.getIssueAuthorityOfficeName(), getString(R.string.issue_authority_office_name), familyTreeIdentityVerificationList);
                        compareFieldData(oldITem.getIdentityNo(), newIdentityItem.getIdentityNo(), getString(R.string.identity_no), familyTreeIdentityVerificationList);

                        // Identity documents are compared only when both sides have one.
                        if (!oldITem.getCustomerNomineeIdentityDocument().isEmpty() && !newIdentityItem.getCustomerNomineeIdentityDocument().isEmpty()) {
                            compareFieldData(oldITem.getCustomerNomineeIdentityDocument().get(0).getDocumentGuid(), newIdentityItem.getCustomerNomineeIdentityDocument().get(0).getDocumentGuid(), getString(R.string.document), familyTreeIdentityVerificationList);
                        }


                        if (!familyTreeIdentityVerificationList.isEmpty()) {
                            // The list is copied before storing, although each match already has
                            // its own list.
                            addressVerificationModels.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(identityTypeItemList, newIdentityItem.getIdentityTypeId(), "Identity Type"), new ArrayList<>(familyTreeIdentityVerificationList), false, false));

                        }

                        break;
                    }
                }

            }
        }

        // Nominee identities present only in the old record become removed blocks.
        for (CustomerNomineeIdentityItem oldIdentityItem : oldNomineeItem.getCustomerNomineeIdentity()) {
            boolean isFound = true;
            for (CustomerNomineeIdentityItem newIdentityItem : newItem.getCustomerNomineeIdentity()) {
                if (oldIdentityItem.getTranId() == newIdentityItem.getTranId()) {
                    isFound = false;
                    break;
                }
            }

            if (isFound) {
                addressVerificationModels.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(identityTypeItemList, oldIdentityItem.getIdentityTypeId(), "Identity Type"), new ArrayList<>(), true, false));

            }

        }

    }

    /**
     * Runs the same document diff as compareFamilyTreeDocument over one nominee's documents.
     */
    private void compareNomineeTreeDocument(CustomerNomineeItem newItem, CustomerNomineeItem oldITem, List<AddressVerificationModel> addressVerificationModels) {

        for (CustomerNomineeDocumentItem newDocumentItem : newItem.getCustomerNomineeDocument()) {

            if (newDocumentItem.getTranId() == 0) {//added new item
                List<KycVerificationModel> singleDocumentVerificationList = new ArrayList<>();
                singleDocumentVerificationList.add(new KycVerificationModel(getString(R.string.document_type), "", GeneralUtils.getSpinnerTextFromCode(docTypeItemList, newDocumentItem.getDocumentTypeId(), "Doc Type")));
                singleDocumentVerificationList.add(new KycVerificationModel(getString(R.string.document_title), "", newDocumentItem.getDocumentTitle()));
                singleDocumentVerificationList.add(new KycVerificationModel(getString(R.string.document), "", newDocumentItem.getDocumentGuid()));


                addressVerificationModels.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(docTypeItemList, newDocumentItem.getDocumentTypeId(), "Doc Type"), singleDocumentVerificationList, false, true));
            } else {

                for (CustomerNomineeDocumentItem oldDocumentItem : oldITem.getCustomerNomineeDocument()) {
                    // As in the family tree version, a row list is created for each old document
                    // visited, and only the matching one is filled.
                    List<KycVerificationModel> singleDocumentVerificationList = new ArrayList<>();
                    if (newDocumentItem.getTranId() == oldDocumentItem.getTranId()) {

                        compareFieldData(oldDocumentItem.getDocumentTitle(), newDocumentItem.getDocumentTitle(), getString(R.string.document_title), singleDocumentVerificationList);
                        compareFieldData(oldDocumentItem.getDocumentGuid(), newDocumentItem.getDocumentGuid(), getString(R.string.document), singleDocumentVerificationList);
                        compareSpinnerData(oldDocumentItem.getDocumentTypeId(), newDocumentItem.getDocumentTypeId(), getString(R.string.document_type), "Doc Type", docTypeItemList, singleDocumentVerificationList);
                        compareFieldData(oldDocumentItem.getDocumentNumber(), newDocumentItem.getDocumentNumber(), getString(R.string.document_no_optional), singleDocumentVerificationList);

                        if (!singleDocumentVerificationList.isEmpty()) {
                            addressVerificationModels.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(docTypeItemList, newDocumentItem.getDocumentTypeId(), "Doc Type"), new ArrayList<>(singleDocumentVerificationList), false, false));

                        }
                        break;
                    }
                }

            }
        }

        // Old nominee documents missing from the new record become empty removed blocks.
        for (CustomerNomineeDocumentItem oldDocumentItem : oldITem.getCustomerNomineeDocument()) {
            boolean isFound = true;
            for (CustomerNomineeDocumentItem newDocumentItem : newItem.getCustomerNomineeDocument()) {
                if (oldDocumentItem.getTranId() == newDocumentItem.getTranId()) {
                    isFound = false;
                    break;
                }
            }

            if (isFound) {
                addressVerificationModels.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(docTypeItemList, oldDocumentItem.getDocumentTypeId(), "Doc Type"), new ArrayList<>(), true, false));

            }

        }
    }

    /**
     * Adds a photo row to the nominee's basic list when the first new photo guid differs from the
     * old one, ignoring case. An old side with no photo shows "". A new side with no photo adds no
     * row.
     */
    private void compareNomineeTreePhoto(CustomerNomineeItem newItem, CustomerNomineeItem oldITem, List<KycVerificationModel> familyTreeVerificationList) {
        if (!newItem.getCustomerNomineePhoto().isEmpty()) {

            String newDocumentGuid = newItem.getCustomerNomineePhoto().get(0).getDocumentGuid();

            String oldDocumentGuid = "";
            if (!oldITem.getCustomerNomineePhoto().isEmpty()) {
                oldDocumentGuid = oldITem.getCustomerNomineePhoto().get(0).getDocumentGuid();
            }


            if (!newDocumentGuid.equalsIgnoreCase(oldDocumentGuid)) {
                familyTreeVerificationList.add(new KycVerificationModel(getString(R.string.photo), oldDocumentGuid, newDocumentGuid));

            }
        }
    }

    /**
     * Applies the family tree algorithm to guardians and fills the guardian card. Because this is
     * the last compare in the chain, its setter also decides which top-level layout is shown.
     */
    private void compareGuardianTree() {


        guardianVerificationModelList.clear();
        for (CustomerGuardianItem newItem : newCustomerGuardianItemList) {

            if (newItem.getTranId() == 0) {//added new item
                TinpusteVerificationModel tinpusteVerificationModel = new TinpusteVerificationModel(GeneralUtils.getSpinnerTextFromCode(relationsItemList, newItem.getRelationCode(), "Relations"), true, false);
                guardianVerificationModelList.add(tinpusteVerificationModel);
            } else {

                for (CustomerGuardianItem oldITem : customerGuardianItemList) {
                    // Each new guardian with a non-zero tranId is matched against the old guardian
                    // with the same tranId.
                    if (newItem.getTranId() == oldITem.getTranId()) {
                        List<KycVerificationModel> basicFamilyTreeVerificationList = new ArrayList<>();
                        compareGuardianTreeBasic(newItem, oldITem, basicFamilyTreeVerificationList);
                        compareGuardianTreePhoto(newItem, oldITem, basicFamilyTreeVerificationList);
                        List<AddressVerificationModel> addressVerificationModels = new ArrayList<>();
                        compareGuardianTreeIdentity(newItem, oldITem, addressVerificationModels);
                        List<AddressVerificationModel> familyTreeDocumentList = new ArrayList<>();
                        compareGuardianTreeDocument(newItem, oldITem, familyTreeDocumentList);

                        // A guardian is listed only if the basic rows, the identity blocks or the
                        // document blocks contain something.
                        if (!(basicFamilyTreeVerificationList.isEmpty() && addressVerificationModels.isEmpty() && familyTreeDocumentList.isEmpty())) {
                            TinpusteVerificationModel tinpusteVerificationModel = new TinpusteVerificationModel(GeneralUtils.getSpinnerTextFromCode(relationsItemList, newItem.getRelationCode(), "Relations"), true, basicFamilyTreeVerificationList, addressVerificationModels, familyTreeDocumentList);
                            guardianVerificationModelList.add(tinpusteVerificationModel);
                        }

                        break;
                    }
                }

            }
        }


        // Old guardians missing from the new list are added as removed summary entries.
        for (CustomerGuardianItem oldITem : customerGuardianItemList) {
            boolean isFound = true;
            for (CustomerGuardianItem newItem : newCustomerGuardianItemList) {
                if (oldITem.getTranId() == newItem.getTranId()) {
                    isFound = false;
                    break;
                }
            }

            if (isFound) {
                TinpusteVerificationModel tinpusteVerificationModel = new TinpusteVerificationModel(GeneralUtils.getSpinnerTextFromCode(relationsItemList, oldITem.getRelationCode(), "Relations"), false, true);
                guardianVerificationModelList.add(tinpusteVerificationModel);
            }

        }

        // Must stay the final step, because setGuardianDataInView reads displayEmptyLayout, which
        // every earlier section may have set.
        setGuardianDataInView(guardianVerificationModelList);
    }

    /**
     * Compares the same fields as the nominee version, without priority. Rows appear in call
     * order, and birth dates are trimmed with removeTime.
     */
    private void compareGuardianTreeBasic(CustomerGuardianItem newItem, CustomerGuardianItem oldITem, List<KycVerificationModel> basicFamilyTreeVerificationList) {

        compareSpinnerData(oldITem.getRelationCode(), newItem.getRelationCode(), getString(R.string.relation), "Relations", relationsItemList, basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getGuardianCustomerCode(), newItem.getGuardianCustomerCode(), getString(R.string.family_tree_customer_name), basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getFullName(), newItem.getFullName(), getString(R.string.full_name), basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getFullNameLocal(), newItem.getFullNameLocal(), getString(R.string.full_name_local), basicFamilyTreeVerificationList);
        compareFieldData(GeneralUtils.removeTime(oldITem.getBirthDate()), GeneralUtils.removeTime(newItem.getBirthDate()), getString(R.string.date_of_birth), basicFamilyTreeVerificationList);
        compareSpinnerData(oldITem.getGenderCode(), newItem.getGenderCode(), getString(R.string.gender), "Gender", genderList, basicFamilyTreeVerificationList);
        compareSpinnerData(oldITem.getOccupationCode(), newItem.getOccupationCode(), getString(R.string.occupation), "Occupation", occupationsItemList, basicFamilyTreeVerificationList);
        compareSpinnerData(oldITem.getMaritalStatusCode(), newItem.getMaritalStatusCode(), getString(R.string.marital_status), "Marital Status", maritalStatusList, basicFamilyTreeVerificationList);
        compareSpinnerData(oldITem.getLocalBodyId(), newItem.getLocalBodyId(), getString(R.string.local_body), "Local Body", localBodyItemList, basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getWardNo(), newItem.getWardNo(), getString(R.string.ward_no), basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getToleName(), newItem.getToleName(), getString(R.string.tole_name), basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getMobileNo(), newItem.getMobileNo(), getString(R.string.mobile_no), basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getEmailId(), newItem.getEmailId(), getString(R.string.email_id), basicFamilyTreeVerificationList);
        compareFieldData(oldITem.getStreetName(), newItem.getStreetName(), getString(R.string.street_name), basicFamilyTreeVerificationList);
    }

    /**
     * Runs the same identity diff as the family tree and nominee versions over one guardian's
     * identity list.
     */
    private void compareGuardianTreeIdentity(CustomerGuardianItem newItem, CustomerGuardianItem oldGuardianItem, List<AddressVerificationModel> addressVerificationModels) {
        for (CustomerGuardianIdentityItem newIdentityItem : newItem.getCustomerGuardianIdentity()) {

            if (newIdentityItem.getTranId() == 0) {//added new item
                List<KycVerificationModel> singeIdentityVerificationList = new ArrayList<>();
                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.identity_type), "", GeneralUtils.getSpinnerTextFromCode(identityTypeItemList, newIdentityItem.getIdentityTypeId(), "Identity Type")));


                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_type), "", GeneralUtils.getSpinnerTextFromCode(identityTypeIssueOfficeTypeItemList, String.valueOf(newIdentityItem.getIssueOfficeTypeId()), "Identity Type Issue Office Type")));


                switch (newIdentityItem.getIssueOfficeTypeId()) {
                    case 4:
                        singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_office_type), "", GeneralUtils.getSpinnerTextFromCode(stateItemList, newIdentityItem.getIssueAuthorityOfficeTypeCode(), "State")));

                        break;
                    case 2:
                        singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_office_type), "", GeneralUtils.getSpinnerTextFromCode(localBodyItemList, newIdentityItem.getIssueAuthorityOfficeTypeCode(), "Local Body")));

                        break;
                    case 1:
                        singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_office_type), "", GeneralUtils.getSpinnerTextFromCode(districtItemList, newIdentityItem.getIssueAuthorityOfficeTypeCode(), "District")));

                        break;
                }

                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_date), "", newIdentityItem.getIssueDate()));
                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.expiry_date), "", newIdentityItem.getExpiryDate()));
                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_office_name), "", newIdentityItem.getIssueAuthorityOfficeName()));


                singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.identity_no), "", newIdentityItem.getIdentityNo()));

                // As elsewhere, only the first guardian identity document is listed for an added
                // identity.
                if (!newIdentityItem.getCustomerGuardianIdentityDocument().isEmpty()) {
                    singeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.document), "", newIdentityItem.getCustomerGuardianIdentityDocument().get(0).getDocumentGuid()));
                }


                addressVerificationModels.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(identityTypeItemList, newIdentityItem.getIdentityTypeId(), "Identity Type"), singeIdentityVerificationList, false, true));


            } else {

                for (CustomerGuardianIdentityItem oldITem : oldGuardianItem.getCustomerGuardianIdentity()) {
                    if (newIdentityItem.getTranId() == oldITem.getTranId()) {
                        List<KycVerificationModel> familyTreeIdentityVerificationList = new ArrayList<>();

                        compareSpinnerData(oldITem.getIdentityTypeId(), newIdentityItem.getIdentityTypeId(), getString(R.string.identity_type), "Identity Type", identityTypeItemList, familyTreeIdentityVerificationList);

                        compareSpinnerData(String.valueOf(oldITem.getIssueOfficeTypeId()), String.valueOf(newIdentityItem.getIssueOfficeTypeId()), getString(R.string.issue_authority_type), "Identity Type Issue Office Type", identityTypeIssueOfficeTypeItemList, familyTreeIdentityVerificationList);

                        // The office code is compared within one lookup list when the type is the
                        // same. A changed type adds a row with both names resolved.
                        if (oldITem.getIssueOfficeTypeId() == newIdentityItem.getIssueOfficeTypeId()) {

                            switch (newIdentityItem.getIssueOfficeTypeId()) {
                                case 4:
                                    compareSpinnerData(oldITem.getIssueAuthorityOfficeTypeCode(), newIdentityItem.getIssueAuthorityOfficeTypeCode(), getString(R.string.issue_authority_office_type), "State", stateItemList, familyTreeIdentityVerificationList);

                                    break;
                                case 2:
                                    compareSpinnerData(oldITem.getIssueAuthorityOfficeTypeCode(), newIdentityItem.getIssueAuthorityOfficeTypeCode(), getString(R.string.issue_authority_office_type), "Local Body", localBodyItemList, familyTreeIdentityVerificationList);

                                    break;
                                case 1:
                                    compareSpinnerData(oldITem.getIssueAuthorityOfficeTypeCode(), newIdentityItem.getIssueAuthorityOfficeTypeCode(), getString(R.string.issue_authority_office_type), "District", districtItemList, familyTreeIdentityVerificationList);

                                    break;
                            }
                        } else {
                            String oldOfficeTypeName = "";
                            String newOfficeTypeName = "";

                            switch (oldITem.getIssueOfficeTypeId()) {
                                case 4:
                                    oldOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(stateItemList, oldITem.getIssueAuthorityOfficeTypeCode(), "State");

                                    break;
                                case 2:
                                    oldOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(localBodyItemList, oldITem.getIssueAuthorityOfficeTypeCode(), "Local Body");

                                    break;
                                case 1:
                                    oldOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(districtItemList, oldITem.getIssueAuthorityOfficeTypeCode(), "District");

                                    break;
                            }

                            switch (newIdentityItem.getIssueOfficeTypeId()) {
                                case 4:
                                    newOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(stateItemList, newIdentityItem.getIssueAuthorityOfficeTypeCode(), "State");

                                    break;
                                case 2:
                                    newOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(localBodyItemList, newIdentityItem.getIssueAuthorityOfficeTypeCode(), "Local Body");

                                    break;
                                case 1:
                                    newOfficeTypeName = GeneralUtils.getSpinnerTextFromCode(districtItemList, newIdentityItem.getIssueAuthorityOfficeTypeCode(), "District");

                                    break;
                            }

                            familyTreeIdentityVerificationList.add(new KycVerificationModel(getString(R.string.issue_authority_office_type), oldOfficeTypeName, newOfficeTypeName));

                        }

                        compareFieldData(oldITem.getIssueDate(), newIdentityItem.getIssueDate(), getString(R.string.issue_date), familyTreeIdentityVerificationList);
                        compareFieldData(oldITem.getExpiryDate(), newIdentityItem.getExpiryDate(), getString(R.string.expiry_date), familyTreeIdentityVerificationList);
                        compareFieldData(oldITem.getIssueAuthorityOfficeName(), newIdentityItem.getIssueAuthorityOfficeName(), getString(R.string.issue_authority_office_name), familyTreeIdentityVerificationList);
                        compareFieldData(oldITem.getIdentityNo(), newIdentityItem.getIdentityNo(), getString(R.string.identity_no), familyTreeIdentityVerificationList);

                        // The document guid is compared only when both identities have at least
                        // one document.
                        if (!oldITem.getCustomerGuardianIdentityDocument().isEmpty() && !newIdentityItem.getCustomerGuardianIdentityDocument().isEmpty()) {
                            compareFieldData(oldITem.getCustomerGuardianIdentityDocument().get(0).getDocumentGuid(), newIdentityItem.getCustomerGuardianIdentityDocument().get(0).getDocumentGuid(), getString(R.string.document), familyTreeIdentityVerificationList);
                        }


                        if (!familyTreeIdentityVerificationList.isEmpty()) {
                            addressVerificationModels.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(identityTypeItemList, newIdentityItem.getIdentityTypeId(), "Identity Type"), new ArrayList<>(familyTreeIdentityVerificationList), false, false));

                        }

                        break;
                    }
                }

            }
        }

        // Guardian identities present only in the old record become removed blocks.
        for (CustomerGuardianIdentityItem oldIdentityItem : oldGuardianItem.getCustomerGuardianIdentity()) {
            boolean isFound = true;
            for (CustomerGuardianIdentityItem newIdentityItem : newItem.getCustomerGuardianIdentity()) {
                if (oldIdentityItem.getTranId() == newIdentityItem.getTranId()) {
                    isFound = false;
                    break;
                }
            }

            if (isFound) {
                addressVerificationModels.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(identityTypeItemList, oldIdentityItem.getIdentityTypeId(), "Identity Type"), new ArrayList<>(), true, false));

            }

        }

    }

    /**
     * Runs the same document diff as the other person sections over one guardian's documents.
     */
    private void compareGuardianTreeDocument(CustomerGuardianItem newItem, CustomerGuardianItem oldITem, List<AddressVerificationModel> addressVerificationModels) {

        for (CustomerGuardianDocumentItem newDocumentItem : newItem.getCustomerGuardianDocument()) {

            if (newDocumentItem.getTranId() == 0) {//added new item
                List<KycVerificationModel> singleDocumentVerificationList = new ArrayList<>();
                singleDocumentVerificationList.add(new KycVerificationModel(getString(R.string.document_type), "", GeneralUtils.getSpinnerTextFromCode(docTypeItemList, newDocumentItem.getDocumentTypeId(), "Doc Type")));
                singleDocumentVerificationList.add(new KycVerificationModel(getString(R.string.document_title), "", newDocumentItem.getDocumentTitle()));
                singleDocumentVerificationList.add(new KycVerificationModel(getString(R.string.document), "", newDocumentItem.getDocumentGuid()));


                addressVerificationModels.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(docTypeItemList, newDocumentItem.getDocumentTypeId(), "Doc Type"), singleDocumentVerificationList, false, true));
            } else {

                for (CustomerGuardianDocumentItem oldDocumentItem : oldITem.getCustomerGuardianDocument()) {
                    // A row list is allocated for each old document visited, and only the one for
                    // the matching tranId is filled.
                    List<KycVerificationModel> singleDocumentVerificationList = new ArrayList<>();
                    if (newDocumentItem.getTranId() == oldDocumentItem.getTranId()) {

                        compareFieldData(oldDocumentItem.getDocumentTitle(), newDocumentItem.getDocumentTitle(), getString(R.string.document_title), singleDocumentVerificationList);
                        compareFieldData(oldDocumentItem.getDocumentGuid(), newDocumentItem.getDocumentGuid(), getString(R.string.document), singleDocumentVerificationList);
                        compareSpinnerData(oldDocumentItem.getDocumentTypeId(), newDocumentItem.getDocumentTypeId(), getString(R.string.document_type), "Doc Type", docTypeItemList, singleDocumentVerificationList);
                        compareFieldData(oldDocumentItem.getDocumentNumber(), newDocumentItem.getDocumentNumber(), getString(R.string.document_no_optional), singleDocumentVerificationList);

                        if (!singleDocumentVerificationList.isEmpty()) {
                            addressVerificationModels.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(docTypeItemList, newDocumentItem.getDocumentTypeId(), "Doc Type"), new ArrayList<>(singleDocumentVerificationList), false, false));

                        }
                        break;
                    }
                }

            }
        }

        // Old guardian documents missing from the new record become empty removed blocks.
        for (CustomerGuardianDocumentItem oldDocumentItem : oldITem.getCustomerGuardianDocument()) {
            boolean isFound = true;
            for (CustomerGuardianDocumentItem newDocumentItem : newItem.getCustomerGuardianDocument()) {
                if (oldDocumentItem.getTranId() == newDocumentItem.getTranId()) {
                    isFound = false;
                    break;
                }
            }

            if (isFound) {
                addressVerificationModels.add(new AddressVerificationModel(GeneralUtils.getSpinnerTextFromCode(docTypeItemList, oldDocumentItem.getDocumentTypeId(), "Doc Type"), new ArrayList<>(), true, false));

            }

        }
    }

    /**
     * Adds a photo row to the guardian's basic list when the first new photo guid differs from the
     * old one, ignoring case. Both photo lists must be non-null.
     */
    private void compareGuardianTreePhoto(CustomerGuardianItem newItem, CustomerGuardianItem oldITem, List<KycVerificationModel> familyTreeVerificationList) {
        if (!newItem.getCustomerGuardianPhoto().isEmpty()) {

            String newDocumentGuid = newItem.getCustomerGuardianPhoto().get(0).getDocumentGuid();

            String oldDocumentGuid = "";
            if (!oldITem.getCustomerGuardianPhoto().isEmpty()) {
                oldDocumentGuid = oldITem.getCustomerGuardianPhoto().get(0).getDocumentGuid();
            }


            if (!newDocumentGuid.equalsIgnoreCase(oldDocumentGuid)) {
                familyTreeVerificationList.add(new KycVerificationModel(getString(R.string.photo), oldDocumentGuid, newDocumentGuid));

            }
        }
    }

    /**
     * A non-empty list marks the screen as having changes, refreshes the adapter and shows the
     * card. An empty list only hides the card.
     */
    private void setDataInView(List<KycVerificationModel> kycVerificationModelList) {

        if (kycVerificationModelList.size() > 0) {
            this.displayEmptyLayout = false;
            kycVerificationAdapter.updateData(kycVerificationModelList);
            binding.generalCv.setVisibility(View.VISIBLE);
        } else {
            binding.generalCv.setVisibility(View.GONE);
        }

    }

    /**
     * Uses the same show-or-hide rule as setDataInView, for the address card.
     */
    private void setAddressDataInView(List<AddressVerificationModel> kycVerificationModelList) {

        if(kycVerificationModelList.size() > 0){
            this.displayEmptyLayout = false;
            kycAddressVerificationAdapter.updateData(kycVerificationModelList);
            binding.addressCv.setVisibility(View.VISIBLE);
        }else {
            binding.addressCv.setVisibility(View.GONE);
        }

    }

    /**
     * Uses the same rule for the identity card.
     */
    private void setIdentityDataInView(List<AddressVerificationModel> identityVerificationModelList) {

        if (identityVerificationModelList.size() > 0) {
            this.displayEmptyLayout = false;
            kycIdentityVerificationAdapter.updateData(identityVerificationModelList);
            binding.identityCv.setVisibility(View.VISIBLE);
        } else {
            binding.identityCv.setVisibility(View.GONE);
        }

    }

    /**
     * Only the non-empty case is handled. With no document changes, the document card keeps
     * whatever visibility it already has.
     */
    private void setDocumentDataInView(List<AddressVerificationModel> documentVerificationModelList) {


        if (documentVerificationModelList.size() > 0) {
            this.displayEmptyLayout = false;
            kycDocumentVerificationAdapter.updateData(documentVerificationModelList);
            binding.documentCv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same show-or-hide rule for the family tree card.
     */
    private void setTinpusteDataInView(List<TinpusteVerificationModel> tinpusteDataModels) {


        if (tinpusteDataModels.size() > 0) {
            this.displayEmptyLayout = false;
            kycTinpusteVerificationAdapter.updateData(tinpusteDataModels);
            binding.familyTreeCv.setVisibility(View.VISIBLE);
        } else {
            binding.familyTreeCv.setVisibility(View.GONE);
        }

    }

    /**
     * Uses the same rule for the nominee card.
     */
    private void setNomineeDataInView(List<TinpusteVerificationModel> nomineeVerificationModelList) {


        if (nomineeVerificationModelList.size() > 0) {
            this.displayEmptyLayout = false;
            kycNomineeVerificationAdapter.updateData(nomineeVerificationModelList);
            binding.nomineeCv.setVisibility(View.VISIBLE);
        } else {
            binding.nomineeCv.setVisibility(View.GONE);
        }

    }

    /**
     * Uses the same rule for the guardian card. It then settles the top-level layout, because
     * guardian is the last section the chain processes.
     */
    private void setGuardianDataInView(List<TinpusteVerificationModel> guardianVerificationModelList) {


        if (guardianVerificationModelList.size() > 0) {
            this.displayEmptyLayout = false;
            kycGuardianVerificationAdapter.updateData(guardianVerificationModelList);

            binding.guardianCv.setVisibility(View.VISIBLE);
        } else {
            binding.guardianCv.setVisibility(View.GONE);
        }
        // This call is the only place displayEmptyLayout is read. It runs once per guardian
        // emission.
        setEmptyLayoutVisibility();

    }

    /**
     * A pending upload overrides the diff: the empty layout is shown with the "sent for
     * verification" message, and the description is hidden even when changes were found. Otherwise
     * the empty layout appears only when every section turned out empty.
     */
    private void setEmptyLayoutVisibility() {

        if (isPending) {
            this.displayEmptyLayout = true;
            binding.tvNoDataFound.setText(R.string.your_changes_are_sent_for_verification);
            binding.tvEmptyLayoutDescription.setVisibility(View.GONE);
        }

        if (displayEmptyLayout) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.notEmptyLayout.setVisibility(View.GONE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.notEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds one row with the raw old and new values whenever isDataChanged reports a difference.
     */
    private void compareFieldData(String oldValue, String newValue, String displayName, List<KycVerificationModel> kycVerificationModels) {
        if (isDataChanged(oldValue, newValue)) {
            KycVerificationModel kycVerificationModel = new KycVerificationModel(displayName, oldValue, newValue);
            kycVerificationModels.add(kycVerificationModel);
        }
    }

    /**
     * Only the key "Share Holder", matched ignoring case, produces a row; any other key is ignored
     * even when the values differ. Example: old true and new false gives a row with "YES" and
     * "NO".
     */
    private void compareBooleanData(boolean oldValue, boolean newValue, String displayName, String key, List<KycVerificationModel> kycVerificationModels) {
        if (!(oldValue == newValue)) {
            if (key.equalsIgnoreCase("Share Holder")) {
                String oldText = oldValue ? "YES" : "NO";
                String newText = !newValue ? "NO" : "YES";

                KycVerificationModel kycVerificationModel = new KycVerificationModel(displayName, oldText, newText);
                kycVerificationModels.add(kycVerificationModel);
            }
        }
    }

    /**
     * Compares the raw codes, then shows both sides as text looked up in the given list with the
     * given key. A code change that maps to the same display text still adds a row.
     */
    private void compareSpinnerData(String oldValue, String newValue, String displayName, String key, List<?> list, List<KycVerificationModel> kycVerificationModels) {
        if (isDataChanged(oldValue, newValue)) {
            KycVerificationModel kycVerificationModel = new KycVerificationModel(displayName, GeneralUtils.getSpinnerTextFromCode(list, oldValue, key), GeneralUtils.getSpinnerTextFromCode(list, newValue, key));
            kycVerificationModels.add(kycVerificationModel);
        }
    }

    /**
     * Null is treated as a distinct value, and non-null values are compared ignoring case.
     * Examples: (null, null) gives false, (null, "") gives true, and ("abc", "ABC") gives false.
     */
    private boolean isDataChanged(String oldData, String newData) {
        if (oldData == null || newData == null) {
            if (oldData == null && newData == null) {
                return false;
            } else {
                return true;
            }
        } else {
            return !oldData.equalsIgnoreCase(newData);
        }
    }

    /**
     * Collects the documentGuid values in the upload payload that GeneralUtils.isLocalImage
     * accepts. It takes every photo and every document, but only the first document of each
     * identity. Order follows the walk below, and duplicates are kept. Every nested list in data
     * must be non-null.
     */
    private List<String> getAllImagePathList(Data data) {
        List<String> imagePathList = new ArrayList<>();

        // Customer photos are read from the main record.
        for (CustomerPhotoItem customerPhotoItem : data.getCustomerMain().getCustomerPhoto()) {
            String documentGuid = customerPhotoItem.getDocumentGuid();
            if (GeneralUtils.isLocalImage(documentGuid)) {
                imagePathList.add(documentGuid);
            }
        }

        // Customer identity and document lists were attached onto the main record by the save
        // handler, so they are read from there.
        for (CustomerIdentityItem customerIdentityItem : data.getCustomerMain().getCustomerIdentity()) {
            if (!customerIdentityItem.getCustomerIdentityDocument().isEmpty()) {
                String documentGuid = customerIdentityItem.getCustomerIdentityDocument().get(0).getDocumentGuid();
                if (GeneralUtils.isLocalImage(documentGuid)) {
                    imagePathList.add(documentGuid);
                }
            }
        }

        for (CustomerDocumentItem customerDocumentItem : data.getCustomerMain().getCustomerDocument()) {
            String documentGuid = customerDocumentItem.getDocumentGuid();
            if (GeneralUtils.isLocalImage(documentGuid)) {
                imagePathList.add(documentGuid);
            }
        }

        // For each person section, photos come first, then the first document of each identity,
        // then the documents.
        for (CustomerFamilyTreeItem customerFamilyTreeItem : data.getCustomerFamilyTree()) {
            for (CustomerFamilyTreePhotoItem customerFamilyTreePhotoItem : customerFamilyTreeItem.getCustomerFamilyTreePhoto()) {
                String documentGuid = customerFamilyTreePhotoItem.getDocumentGuid();
                if (GeneralUtils.isLocalImage(documentGuid)) {
                    imagePathList.add(documentGuid);
                }
            }
            for (CustomerFamilyTreeIdentityItem customerFamilyTreeIdentityItem : customerFamilyTreeItem.getCustomerFamilyTreeIdentity()) {
                if (!customerFamilyTreeIdentityItem.getCustomerFamilyTreeIdentityDocument().isEmpty()) {
                    String documentGuid = customerFamilyTreeIdentityItem.getCustomerFamilyTreeIdentityDocument().get(0).getDocumentGuid();
                    if (GeneralUtils.isLocalImage(documentGuid)) {
                        imagePathList.add(documentGuid);
                    }
                }
            }
            for (CustomerFamilyTreeDocItem customerFamilyTreeDocItem : customerFamilyTreeItem.getCustomerFamilyTreeDoc()) {
                String documentGuid = customerFamilyTreeDocItem.getDocumentGuid();
                if (GeneralUtils.isLocalImage(documentGuid)) {
                    imagePathList.add(documentGuid);
                }
            }
        }

        // Nominees are walked in the same order as family tree members.
        for (CustomerNomineeItem customerNomineeItem : data.getCustomerNominee()) {
            for (CustomerNomineePhotoItem customerNomineePhotoItem : customerNomineeItem.getCustomerNomineePhoto()) {
                String documentGuid = customerNomineePhotoItem.getDocumentGuid();
                if (GeneralUtils.isLocalImage(documentGuid)) {
                    imagePathList.add(documentGuid);
                }
            }
            for (CustomerNomineeIdentityItem customerNomineeIdentityItem : customerNomineeItem.getCustomerNomineeIdentity()) {
                if (!customerNomineeIdentityItem.getCustomerNomineeIdentityDocument().isEmpty()) {
                    String documentGuid = customerNomineeIdentityItem.getCustomerNomineeIdentityDocument().get(0).getDocumentGuid();
                    if (GeneralUtils.isLocalImage(documentGuid)) {
                        imagePathList.add(documentGuid);
                    }
                }
            }
            for (CustomerNomineeDocumentItem customerNomineeDocumentItem : customerNomineeItem.getCustomerNomineeDocument()) {
                String documentGuid = customerNomineeDocumentItem.getDocumentGuid();
                if (GeneralUtils.isLocalImage(documentGuid)) {
                    imagePathList.add(documentGuid);
                }
            }
        }

        // Guardians are walked last, in the same order.
        for (CustomerGuardianItem customerGuardianItem : data.getCustomerGuardian()) {
            for (CustomerGuardianPhotoItem customerGuardianPhotoItem : customerGuardianItem.getCustomerGuardianPhoto()) {
                String documentGuid = customerGuardianPhotoItem.getDocumentGuid();
                if (GeneralUtils.isLocalImage(documentGuid)) {
                    imagePathList.add(documentGuid);
                }
            }
            for (CustomerGuardianIdentityItem customerGuardianIdentityItem : customerGuardianItem.getCustomerGuardianIdentity()) {
                if (!customerGuardianIdentityItem.getCustomerGuardianIdentityDocument().isEmpty()) {
                    String documentGuid = customerGuardianIdentityItem.getCustomerGuardianIdentityDocument().get(0).getDocumentGuid();
                    if (GeneralUtils.isLocalImage(documentGuid)) {
                        imagePathList.add(documentGuid);
                    }
                }
            }
            for (CustomerGuardianDocumentItem customerGuardianDocumentItem : customerGuardianItem.getCustomerGuardianDocument()) {
                String documentGuid = customerGuardianDocumentItem.getDocumentGuid();
                if (GeneralUtils.isLocalImage(documentGuid)) {
                    imagePathList.add(documentGuid);
                }
            }
        }
        // An empty list means the request is sent with no file parts.
        return imagePathList;
    }

    /**
     * Sends the payload as one multipart request: a text part with the JSON, plus one "Files" part
     * per image path. The progress dialog is shown before the try block, so the success, failure
     * and exception paths each dismiss it.
     */
    private void callUpdateKycApi(Data data, List<String> imagePathList) {
        progressDialog.show();
        try {
            // The whole JSON string has the fixed folder prefix removed. For example,
            // "/storage/emulated/0/Pictures/a.jpg" becomes "a.jpg". For a file directly in that
            // folder, the result matches the file name used for its part.
            RequestBody jsonString = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(data).replace("/storage/emulated/0/Pictures/", ""));
            List<MultipartBody.Part> partList = new ArrayList<>();

            for (int i = 0; i < imagePathList.size(); i++) {
                File file = new File(imagePathList.get(i));
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("Files", file.getName(), requestBody);
                partList.add(part);
            }
            // The auth token comes from shared preferences. enqueue runs the call asynchronously,
            // and Retrofit on Android delivers the callbacks on the main thread.
            getRestClient().callUpdateKycApi(getSharedPref().getAuthToken(), jsonString, partList).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    progressDialog.dismiss();
                    // Retrofit leaves body() null for non-2xx responses. Those show a generic
                    // error toast and keep the screen open.
                    if (response.body() != null) {
                        // On success, the download flag is cleared and the upload flag is set, so
                        // the next visit starts with isPending true. Then the host activity
                        // closes.
                        if (response.body().isStatus()) {
                            new CustomToastNew(requireActivity()).showSuccessToast("KYC successfully updated.");
                            getSharedPref().setIsKycUserInfoDownloaded(false);
                            getSharedPref().setIsKycUserInfoUploaded(true);
                            requireActivity().finish();
                        } else {
                            // A response the server marks as failed shows the server's message,
                            // and the user stays on the screen to retry.
                            new CustomToastNew(requireActivity()).showErrorToast(response.body().getMessage());

                        }
                    } else {
                        new CustomToastNew(requireActivity()).showErrorToast("error");
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    // Any transport failure shows a generic toast after dismissing the dialog.
                    progressDialog.dismiss();
                    new CustomToastNew(requireActivity()).showErrorToast("Server/Network Issue");
                }
            });

        } catch (Exception e) {
            // Catches exceptions thrown while building or enqueuing the request and reports them
            // like a network failure.
            e.printStackTrace();
            progressDialog.dismiss();
            new CustomToastNew(requireActivity()).showErrorToast("Server/Network Issue");

        }
    }

}

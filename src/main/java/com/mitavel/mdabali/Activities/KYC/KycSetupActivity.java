/*
 * Downloads the KYC setup lists from the server and stores them locally before opening the KYC
 * screen. A single button press clears the local setup table and starts a chain of five Retrofit
 * requests: primary, general, identity document, address and mandatory fields. Each request starts
 * the next one only from its success branch. Each category's list is stored as one KycSetup row
 * that pairs a label with the list serialised to JSON by Gson. Only the last step sets the
 * downloaded flag and moves on to KycActivity, so any failed step stops the chain with an error
 * toast.
 */
package com.mitavel.mdabali.Activities.KYC;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.databinding.ActivityKycSetupBinding;
import com.mitavel.mdabali.db.kyc.kycmandatoryfields.KycMandatoryFieldsViewModel;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetup;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetupViewModel;
import com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.AddressSetUpDataResponse;
import com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.KycGeneralSetUpResponse;
import com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.KycIdentityDocumentDataResponse;
import com.mitavel.mdabali.model.kycmodel.kycMandatoryFields.KycMandatoryFieldsDataItem;
import com.mitavel.mdabali.model.kycmodel.kycMandatoryFields.KycMandatoryFieldsResponse;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.Data;
import com.mitavel.mdabali.model.kycmodel.kycPrimarySetUp.KycPrimarySetUpResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KycSetupActivity extends BaseActivity {

    private ActivityKycSetupBinding binding;
    private Gson gson;
    /**
     * Shown once when the chain starts. The later steps do not show it again, so they rely on it
     * still being visible; every failure branch dismisses it.
     */
    private TransparentProgressDialog mProgressDialog;
    /**
     * Receives every label/JSON row written by the first four steps. It is cleared once per
     * download.
     */
    private KycSetupViewModel kycSetupViewModel;
    /**
     * Used only by the final step, which inserts the mandatory-field items as one list.
     */
    private KycMandatoryFieldsViewModel kycMandatoryFieldsViewModel;
    /**
     * In the shown code this is only set to true in the final success branch and then written to
     * preferences. Nothing here resets it.
     */
    boolean isKycSetUpDownloaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding gives typed access to the layout's views, such as backBtn and btnDownload,
        // without findViewById.
        binding = ActivityKycSetupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mProgressDialog = new TransparentProgressDialog(this);
        // Both view models come from a ViewModelProvider scoped to this activity, so they outlive
        // configuration changes for as long as the activity's scope lasts.
        kycSetupViewModel = new ViewModelProvider(this).get(KycSetupViewModel.class);
        kycMandatoryFieldsViewModel = new ViewModelProvider(this).get(KycMandatoryFieldsViewModel.class);

        // One Gson instance is shared by every step to turn each category list into the JSON text
        // stored in its row.
        gson = new Gson();
        initClickListeners();
    }

    private void initClickListeners() {
        binding.backBtn.setOnClickListener(view->{
            onBackPressed();
        });
        // Each press starts a fresh download from the first step. Pressing again after a failure
        // clears the table again, along with any rows written before the failure.
        binding.btnDownload.setOnClickListener(view->{
            // The table is cleared before any network call. If a later step fails, the table is
            // left holding only the categories inserted so far. The shared-preference flag is
            // reset here so that a partial download is not treated as finished.
            getSharedPref().setIsKycSetupDownloaded(false);
            kycSetupViewModel.clearTable();
            // Only the first step is called here. The others follow from each success branch in
            // the fixed order primary, general, identity document, address, mandatory fields.
            getPrimarySetUpData();
        });
    }

    private void getPrimarySetUpData() {
        mProgressDialog.show();
        // Every request sends the same stored auth token from shared preferences.
        Call<KycPrimarySetUpResponse> call = getRestClient().fetchKycPrimarySetUpData(getSharedPref().getAuthToken());
        call.enqueue(new Callback<KycPrimarySetUpResponse>() {
            @Override
            public void onResponse(Call<KycPrimarySetUpResponse> call, Response<KycPrimarySetUpResponse> response) {

                // Retrofit gives a null body for non-2xx responses, and isStatus is the server's
                // own success flag. Both must hold before any data is read.
                if (response.body() != null && response.body().isStatus()) {
                    if (response.body().getData() != null) {
                        // Only one of this file's Data types is imported; the later steps use
                        // fully qualified names for theirs.
                        Data primarySetUpData = response.body().getData();

                        // The first argument is the category label and the second is the JSON text
                        // of its list. Gson writes a null list as the text null, so a missing
                        // category still gets a row.
                        KycSetup casteCandidate = new KycSetup("Caste Category",gson.toJson(primarySetUpData.getCasteCategory()));
                        kycSetupViewModel.insert(casteCandidate);

                        KycSetup casteKycSetup = new KycSetup("Caste",gson.toJson(primarySetUpData.getCaste()));
                        kycSetupViewModel.insert(casteKycSetup);

                        KycSetup educationKycSetUP = new KycSetup("Education",gson.toJson(primarySetUpData.getEducation()));
                        kycSetupViewModel.insert(educationKycSetUP);

                        KycSetup genderKycSetup = new KycSetup("Gender",gson.toJson(primarySetUpData.getGender()));
                        kycSetupViewModel.insert(genderKycSetup);

                        KycSetup religionKycSetup = new KycSetup("Religion",gson.toJson(primarySetUpData.getReligion()));
                        kycSetupViewModel.insert(religionKycSetup);

                        KycSetup maritalStatusKycSetup = new KycSetup("Marital Status",gson.toJson(primarySetUpData.getMaritalStatus()));
                        kycSetupViewModel.insert(maritalStatusKycSetup);
                        // The second request starts only after all six primary categories have
                        // been handed to the view model.
                        getGeneralSetup();


                    } else {
                        // The server reported success but sent no data, so the chain stops and
                        // nothing past the primary step is requested.
                        mProgressDialog.dismiss();
                        new CustomToastNew(KycSetupActivity.this).showErrorToast("Server/Network Issue");
                    }

                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(KycSetupActivity.this).showErrorToast("Server/Network Issue");
                }

            }

            // Reached on transport-level errors, such as no connection or a timeout. It uses the
            // same dismiss-and-toast handling as the response error branches.
            @Override
            public void onFailure(Call<KycPrimarySetUpResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(KycSetupActivity.this).showErrorToast("Server/Network Issue");

            }
        });
    }

    /**
     * Called only from the primary step's success branch. It never shows the dialog itself.
     */
    private void getGeneralSetup() {
        Call<KycGeneralSetUpResponse> call = getRestClient().fetchKycGeneralSetUpData(getSharedPref().getAuthToken());
        call.enqueue(new Callback<KycGeneralSetUpResponse>() {
            @Override
            public void onResponse(Call<KycGeneralSetUpResponse> call, Response<KycGeneralSetUpResponse> response) {
                if (response.body() != null && response.body().isStatus()) {
                    if (response.body().getData() != null) {
                     // Fully qualified because the simple name Data already refers to the imported
                     // primary setup model.
                     com.mitavel.mdabali.model.kycmodel.kycGeneralSetUp.Data generalSetUpData = response.body().getData();
                     KycSetup countryKycSetup = new KycSetup("Country",gson.toJson(generalSetUpData.getCountry()));
                     kycSetupViewModel.insert(countryKycSetup);

                        KycSetup relationsSetup = new KycSetup("Relations",gson.toJson(generalSetUpData.getRelations()));
                        kycSetupViewModel.insert(relationsSetup);

                        KycSetup constitutionSetup = new KycSetup("Constitution",gson.toJson(generalSetUpData.getConstitution()));
                        kycSetupViewModel.insert(constitutionSetup);

                        KycSetup addressTypeSetup = new KycSetup("Address Type",gson.toJson(generalSetUpData.getAddressType()));
                        kycSetupViewModel.insert(addressTypeSetup);


                        // The list from getOccupations is stored under the singular label
                        // Occupation, so readers must look it up by that exact text.
                        KycSetup occupationSetup = new KycSetup("Occupation",gson.toJson(generalSetUpData.getOccupations()));
                        kycSetupViewModel.insert(occupationSetup);
                        // After this step, eleven rows (six primary and five general) have been
                        // handed to the view model.
                        getIdentityDocumentData();
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(KycSetupActivity.this).showErrorToast("Server/Network Issue");
                    }

                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(KycSetupActivity.this).showErrorToast("Server/Network Issue");
                }

            }

            @Override
            public void onFailure(Call<KycGeneralSetUpResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(KycSetupActivity.this).showErrorToast("Server/Network Issue");

            }
        });
    }
    /**
     * Third step, reached only after the general setup succeeds. It stores three identity-related
     * categories.
     */
    private void getIdentityDocumentData() {
        Call<KycIdentityDocumentDataResponse> call = getRestClient().fetchKycIdentityDocumentSetUpData(getSharedPref().getAuthToken());
        call.enqueue(new Callback<KycIdentityDocumentDataResponse>() {
            @Override
            public void onResponse(Call<KycIdentityDocumentDataResponse> call, Response<KycIdentityDocumentDataResponse> response) {
                if (response.body() != null && response.body().isStatus()) {
                    if (response.body().getData() != null) {
                        com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData.Data identityDocumentSetup = response.body().getData();
                        KycSetup identityTypeSetup = new KycSetup("Identity Type",gson.toJson(identityDocumentSetup.getIdentityType()));
                        kycSetupViewModel.insert(identityTypeSetup);

                        // This label is long and written with exact spacing; lookups by label must
                        // match it character for character.
                        KycSetup identityTypeIssueOfficeType = new KycSetup("Identity Type Issue Office Type",gson.toJson(identityDocumentSetup.getIdentityTypeIssueOfficeType()));
                        kycSetupViewModel.insert(identityTypeIssueOfficeType);

                        KycSetup docTypeSetup = new KycSetup("Doc Type",gson.toJson(identityDocumentSetup.getDocType()));
                        kycSetupViewModel.insert(docTypeSetup);

                        // After this step, the running total of handed-over rows is fourteen.
                        getAddressSetUpData();



                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(KycSetupActivity.this).showErrorToast("Server/Network Issue");
                    }

                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(KycSetupActivity.this).showErrorToast("Server/Network Issue");
                }

            }

            @Override
            public void onFailure(Call<KycIdentityDocumentDataResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(KycSetupActivity.this).showErrorToast("Server/Network Issue");

            }
        });
    }
    /**
     * Fourth step. It adds the four address categories: district, local body, local body type and
     * state.
     */
    private void getAddressSetUpData() {
        Call<AddressSetUpDataResponse> call = getRestClient().fetchKycAddressSetUpData(getSharedPref().getAuthToken());
        call.enqueue(new Callback<AddressSetUpDataResponse>() {
            @Override
            public void onResponse(Call<AddressSetUpDataResponse> call, Response<AddressSetUpDataResponse> response) {
                if (response.body() != null && response.body().isStatus()) {
                    if (response.body().getData() != null) {
                        mProgressDialog.dismiss();
                     com.mitavel.mdabali.model.kycmodel.kycAddressSetUp.Data  addressSetup = response.body().getData();

                        KycSetup districtSetup = new KycSetup("District",gson.toJson(addressSetup.getDistrict()));
                        kycSetupViewModel.insert(districtSetup);

                        KycSetup localBodySetup = new KycSetup("Local Body",gson.toJson(addressSetup.getLocalBody()));
                        kycSetupViewModel.insert(localBodySetup);

                        KycSetup localBodyTypeSetup = new KycSetup("Local Body Type",gson.toJson(addressSetup.getLocalBodyType()));
                        kycSetupViewModel.insert(localBodyTypeSetup);

                        KycSetup stateSetup = new KycSetup("State",gson.toJson(addressSetup.getState()));
                        kycSetupViewModel.insert(stateSetup);


                        // A full run hands 6 + 5 + 3 + 4 = 18 KycSetup rows to the view model
                        // before the mandatory fields are fetched.
                        getKycMandatoryFields();
                    } else {
                        mProgressDialog.dismiss();
                        new CustomToastNew(KycSetupActivity.this).showErrorToast("Server/Network Issue");
                    }

                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(KycSetupActivity.this).showErrorToast("Server/Network Issue");
                }

            }

            @Override
            public void onFailure(Call<AddressSetUpDataResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(KycSetupActivity.this).showErrorToast("Server/Network Issue");

            }
        });
    }

    /**
     * Last step of the chain. It is the only place that marks the download as complete and leaves
     * this screen.
     */
    private void getKycMandatoryFields() {
        Call<KycMandatoryFieldsResponse> call = getRestClient().fetchKycMandatoryFields(getSharedPref().getAuthToken());
        call.enqueue(new Callback<KycMandatoryFieldsResponse>() {
            @Override
            public void onResponse(Call<KycMandatoryFieldsResponse> call, Response<KycMandatoryFieldsResponse> response) {
                if (response.body() != null && response.body().isStatus()) {
                    if (response.body().getData() != null) {
                        mProgressDialog.dismiss();
                        // Unlike the other steps, this data is not serialised to JSON; the item
                        // list goes straight to its own view model.
                        List<KycMandatoryFieldsDataItem> kycMandatoryFieldsDataItemList= response.body().getData();
                        kycMandatoryFieldsViewModel.insert(kycMandatoryFieldsDataItemList);


                        isKycSetUpDownloaded = true;
                        // The flag is written only after every earlier step has succeeded. Any
                        // failure in the chain leaves the stored flag false.
                        getSharedPref().setIsKycSetupDownloaded(isKycSetUpDownloaded);
                        // Moves on to the KYC screen only after the mandatory fields are stored
                        // and the flag is written.
                        startActivity(new Intent(KycSetupActivity.this,KycActivity.class));
                        // Finishing removes this screen from the back stack, so pressing back in
                        // KycActivity does not return here.
                        finish();

                    } else {
                        // On any failure in this last step, isKycSetUpDownloaded stays false and
                        // the preference keeps the false value set by the button handler.
                        mProgressDialog.dismiss();
                        new CustomToastNew(KycSetupActivity.this).showErrorToast("Server/Network Issue");
                    }

                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(KycSetupActivity.this).showErrorToast("Server/Network Issue");
                }

            }

            @Override
            public void onFailure(Call<KycMandatoryFieldsResponse> call, Throwable t) {
                // A transport failure here leaves every setup row from the first four steps in
                // place, but the preference flag stays false.
                mProgressDialog.dismiss();
                new CustomToastNew(KycSetupActivity.this).showErrorToast("Server/Network Issue");

            }
        });
    }


}

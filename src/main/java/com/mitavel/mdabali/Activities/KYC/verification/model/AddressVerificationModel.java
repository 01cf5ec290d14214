package com.mitavel.mdabali.Activities.KYC.verification.model;

import java.util.List;

/**
 * One address, identity or document entry under review: its type label, the field changes to
 * show, and whether the entry was removed or added.
 */
public class AddressVerificationModel {

    private String address_type;
    private List<KycVerificationModel> kycVerificationModels;
    private boolean isDeleted;
    private boolean isNew;

    public AddressVerificationModel(String address_type, List<KycVerificationModel> kycVerificationModels, boolean isDeleted, boolean isNew) {
        this.address_type = address_type;
        this.kycVerificationModels = kycVerificationModels;
        this.isDeleted = isDeleted;
        this.isNew = isNew;
    }

    public String getAddress_type() {
        return address_type;
    }

    public List<KycVerificationModel> getKycVerificationModels() {
        return kycVerificationModels;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isNew() {
        return isNew;
    }
}

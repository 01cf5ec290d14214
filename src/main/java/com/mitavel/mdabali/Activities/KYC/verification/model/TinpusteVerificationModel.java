/*
 * Groups one entry's KYC changes under a key, with isNew and isDeleted flags and separate lists
 * for basic, identity, document and photo rows. KycTinpusteVerificationBottomSheet reads the
 * basic, identity and document lists to fill its three sections. When that sheet saves its state,
 * it turns the whole object into JSON with Gson and rebuilds it from that JSON.
 */
package com.mitavel.mdabali.Activities.KYC.verification.model;

import java.util.List;

public class TinpusteVerificationModel {

    private String key;
    /**
     * Both flags default to false. The list constructor never sets isDeleted, so it stays false
     * unless setDeleted is called.
     */
    private boolean isNew=false,isDeleted=false;
    private List<KycVerificationModel> basicVerificationModelList;
    private List<AddressVerificationModel> identityVerificationModelList;
    private List<AddressVerificationModel> documentVerificationList;
    /**
     * No constructor sets the photo list, so it stays null until setPhotoVerificationModelList is
     * called.
     */
    private List<KycVerificationModel> photoVerificationModelList;




    /**
     * Keeps the given list references as passed, without copying them.
     */
    public TinpusteVerificationModel(String key, boolean isNew, List<KycVerificationModel> basicVerificationModelList, List<AddressVerificationModel> identityVerificationModelList, List<AddressVerificationModel> documentVerificationList) {
        this.key=key;
        this.isNew = isNew;
        this.basicVerificationModelList = basicVerificationModelList;
        this.identityVerificationModelList = identityVerificationModelList;
        this.documentVerificationList = documentVerificationList;
    }

    /**
     * Flag-only constructor: all four lists stay null, so an object built here needs its lists set
     * before the sheet's initUI reads them.
     */
    public TinpusteVerificationModel(String key, boolean isNew, boolean isDeleted) {
        this.key=key;
        this.isNew = isNew;
        this.isDeleted = isDeleted;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public List<KycVerificationModel> getBasicVerificationModelList() {
        return basicVerificationModelList;
    }

    public void setBasicVerificationModelList(List<KycVerificationModel> basicVerificationModelList) {
        this.basicVerificationModelList = basicVerificationModelList;
    }

    public List<AddressVerificationModel> getIdentityVerificationModelList() {
        return identityVerificationModelList;
    }

    public void setIdentityVerificationModelList(List<AddressVerificationModel> identityVerificationModelList) {
        this.identityVerificationModelList = identityVerificationModelList;
    }

    public List<AddressVerificationModel> getDocumentVerificationList() {
        return documentVerificationList;
    }

    public void setDocumentVerificationList(List<AddressVerificationModel> documentVerificationList) {
        this.documentVerificationList = documentVerificationList;
    }

    public List<KycVerificationModel> getPhotoVerificationModelList() {
        return photoVerificationModelList;
    }

    public void setPhotoVerificationModelList(List<KycVerificationModel> photoVerificationModelList) {
        this.photoVerificationModelList = photoVerificationModelList;
    }
}

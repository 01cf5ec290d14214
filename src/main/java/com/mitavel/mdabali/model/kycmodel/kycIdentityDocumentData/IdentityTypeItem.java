/*
 * Describes one identity type parsed by Gson from the annotated keys, with setters that let code
 * change or build an item after parsing. Its docTypeId and issueOfficeTypeId share their names
 * with ids in DocTypeItem and IdentityTypeIssueOfficeTypeItem, but the doc type id here is a
 * double rather than a String.
 */
package com.mitavel.mdabali.model.kycmodel.kycIdentityDocumentData;

import com.google.gson.annotations.SerializedName;

public class IdentityTypeItem {

    @SerializedName("identityTypeNameLoc")
    private String identityTypeNameLoc;

    @SerializedName("identityTypeName")
    private String identityTypeName;

    @SerializedName("issueOfficeTypeId")
    private int issueOfficeTypeId;

    @SerializedName("identityTypeGroupCode")
    private double identityTypeGroupCode;

    /**
     * A double, while DocTypeItem holds docTypeId as a String, so matching the two needs a
     * conversion: Double.toString(3) gives "3.0", not "3".
     */
    @SerializedName("docTypeId")
    private double docTypeId;

    /**
     * A missing key leaves false, so an absent flag reads as not required.
     */
    @SerializedName("isDocRequired")
    private boolean isDocRequired;

    @SerializedName("identityTypeId")
    private String identityTypeId;

    @SerializedName("isRequiredRenewal")
    private boolean isRequiredRenewal;

    public String getIdentityTypeNameLoc() {
        return identityTypeNameLoc;
    }

    /**
     * Returns the same field as isRequiredRenewal(), so either getter can be used.
     */
    public boolean isIsRequiredRenewal() {
        return isRequiredRenewal;
    }

    public double getDocTypeId() {
        return docTypeId;
    }

    public double getIdentityTypeGroupCode() {
        return identityTypeGroupCode;
    }

    public String getIdentityTypeName() {
        return identityTypeName;
    }

    /**
     * Reads the same field as isDocRequired().
     */
    public boolean isIsDocRequired() {
        return isDocRequired;
    }

    public int getIssueOfficeTypeId() {
        return issueOfficeTypeId;
    }

    public String getIdentityTypeId() {
        return identityTypeId;
    }

    public void setIdentityTypeNameLoc(String identityTypeNameLoc) {
        this.identityTypeNameLoc = identityTypeNameLoc;
    }

    public boolean isRequiredRenewal() {
        return isRequiredRenewal;
    }

    public void setRequiredRenewal(boolean isRequiredRenewal) {
        this.isRequiredRenewal = isRequiredRenewal;
    }

    public void setDocTypeId(double docTypeId) {
        this.docTypeId = docTypeId;
    }

    public void setIdentityTypeGroupCode(double identityTypeGroupCode) {
        this.identityTypeGroupCode = identityTypeGroupCode;
    }

    public void setIdentityTypeName(String identityTypeName) {
        this.identityTypeName = identityTypeName;
    }

    public boolean isDocRequired() {
        return isDocRequired;
    }

    /**
     * Writes the isDocRequired field; the bare assignment works because the parameter has a
     * different name.
     */
    public void setDocRequired(boolean docRequired) {
        isDocRequired = docRequired;
    }

    public void setIssueOfficeTypeId(int issueOfficeTypeId) {
        this.issueOfficeTypeId = issueOfficeTypeId;
    }

    public void setIdentityTypeId(String identityTypeId) {
        this.identityTypeId = identityTypeId;
    }
}

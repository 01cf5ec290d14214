/*
 * Describes one mandatory KYC field rule parsed by Gson: the field's name, label, data type, group
 * and subgroup, an age window in days and several numeric option codes. Every property has a
 * getter and a setter, so items can be edited or built in code as well as parsed. uid is the only
 * field without an annotation, and toString leaves it out.
 */
package com.mitavel.mdabali.model.kycmodel.kycMandatoryFields;

import com.google.gson.annotations.SerializedName;

public class KycMandatoryFieldsDataItem{

	@SerializedName("fieldName")
	private String fieldName;

	/**
	 * Int option code; an absent key reads as 0, which cannot be told apart from an explicit 0.
	 */
	@SerializedName("modeOption")
	private int modeOption;

	@SerializedName("subGroup")
	private String subGroup;

	@SerializedName("fieldLabel")
	private String fieldLabel;

	@SerializedName("dataType")
	private String dataType;

	/**
	 * toAgeDays and fromAgeDays are whole days held as ints; absent keys give 0 for both.
	 */
	@SerializedName("toAgeDays")
	private int toAgeDays;

	@SerializedName("relationCode")
	private String relationCode;

	@SerializedName("constitutionOption")
	private int constitutionOption;

	@SerializedName("fromAgeDays")
	private int fromAgeDays;

	@SerializedName("group")
	private String group;

	@SerializedName("subGroupSubTypeCode")
	private String subGroupSubTypeCode;

	/**
	 * Defaults to 0 when the key is absent; toString prints it first.
	 */
	@SerializedName("tranId")
	private int tranId;

    /**
     * Under Gson's default naming this is read from a JSON key "uid"; otherwise it stays 0 until
     * setUid is called.
     */
    private int uid;

    public int getTranId() {
        return tranId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public int getModeOption() {
        return modeOption;
    }

    public String getSubGroup() {
        return subGroup;
    }

    public String getFieldLabel() {
        return fieldLabel;
    }

    public String getDataType() {
        return dataType;
    }

    public int getToAgeDays() {
        return toAgeDays;
    }

    public String getRelationCode() {
        return relationCode;
    }

    public int getConstitutionOption() {
        return constitutionOption;
    }

    public int getFromAgeDays() {
        return fromAgeDays;
    }

    public String getGroup() {
        return group;
    }

    public String getSubGroupSubTypeCode() {
        return subGroupSubTypeCode;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setTranId(int tranId) {
        this.tranId = tranId;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setModeOption(int modeOption) {
        this.modeOption = modeOption;
    }

    public void setSubGroup(String subGroup) {
        this.subGroup = subGroup;
    }

    public void setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setToAgeDays(int toAgeDays) {
        this.toAgeDays = toAgeDays;
    }

    public void setRelationCode(String relationCode) {
        this.relationCode = relationCode;
    }

    public void setConstitutionOption(int constitutionOption) {
        this.constitutionOption = constitutionOption;
    }

    public void setFromAgeDays(int fromAgeDays) {
        this.fromAgeDays = fromAgeDays;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setSubGroupSubTypeCode(String subGroupSubTypeCode) {
        this.subGroupSubTypeCode = subGroupSubTypeCode;
    }

    /**
     * Lists every annotated field with its value in single quotes, ints included, so a tranId of 5
     * prints as tranId = '5'. Null strings print as 'null', and uid is omitted.
     */
    @Override
	public String toString(){
		return 
			"KycMandatoryFieldsDataItem{" + 
			"tranId = '" + tranId + '\'' +
			",fieldName = '" + fieldName + '\'' + 
			",modeOption = '" + modeOption + '\'' + 
			",subGroup = '" + subGroup + '\'' + 
			",fieldLabel = '" + fieldLabel + '\'' + 
			",dataType = '" + dataType + '\'' + 
			",toAgeDays = '" + toAgeDays + '\'' + 
			",relationCode = '" + relationCode + '\'' + 
			",constitutionOption = '" + constitutionOption + '\'' + 
			",fromAgeDays = '" + fromAgeDays + '\'' + 
			",group = '" + group + '\'' + 
			",subGroupSubTypeCode = '" + subGroupSubTypeCode + '\'' + 
			"}";
		}
}

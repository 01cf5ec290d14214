/*
 * Holds the data part of a KYC information response, which Gson fills from JSON. It carries the
 * main customer record and lists of nominees, guardians, family-tree entries, mandatory field
 * names, management employees and board members. Each is bound by @SerializedName to the JSON key
 * of the same name. The getters return the stored references, not copies, so a caller that edits a
 * returned list edits this object. The setters likewise keep the caller's reference.
 */
package com.mitavel.mdabali.model.kycmodel.kycinformation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("customerMain")
	private CustomerMain customerMain;

	/**
	 * Any list key missing from the JSON leaves its field null rather than an empty list, so
	 * callers must check for null before iterating.
	 */
	@SerializedName("customerNominee")
	private List<CustomerNomineeItem> customerNominee;

	/**
	 * Typed as List<Object>, so Gson turns each JSON entry into generic maps, lists, strings,
	 * booleans or Double numbers rather than a model class. Readers must cast to match;
	 * customerBoardOfDirector works the same way.
	 */
	@SerializedName("customerManagementEmployee")
	private List<Object> customerManagementEmployee;

	/**
	 * Plain strings taken straight from the JSON; this class does not read or check them.
	 */
	@SerializedName("customerMandatoryFieldSetup")
	private List<String> customerMandatoryFieldSetup;

	@SerializedName("customerGuardian")
	private List<CustomerGuardianItem> customerGuardian;

	@SerializedName("customerFamilyTree")
	private List<CustomerFamilyTreeItem> customerFamilyTree;

	@SerializedName("customerBoardOfDirector")
	private List<Object> customerBoardOfDirector;

	public CustomerMain getCustomerMain(){
		return customerMain;
	}

	public List<CustomerNomineeItem> getCustomerNominee(){
		return customerNominee;
	}

	public List<Object> getCustomerManagementEmployee(){
		return customerManagementEmployee;
	}

	public List<String> getCustomerMandatoryFieldSetup(){
		return customerMandatoryFieldSetup;
	}

	public List<CustomerGuardianItem> getCustomerGuardian(){
		return customerGuardian;
	}

	public List<CustomerFamilyTreeItem> getCustomerFamilyTree(){
		return customerFamilyTree;
	}

	public List<Object> getCustomerBoardOfDirector(){
		return customerBoardOfDirector;
	}

	public void setCustomerMain(CustomerMain customerMain) {
		this.customerMain = customerMain;
	}

	public void setCustomerNominee(List<CustomerNomineeItem> customerNominee) {
		this.customerNominee = customerNominee;
	}

	public void setCustomerManagementEmployee(List<Object> customerManagementEmployee) {
		this.customerManagementEmployee = customerManagementEmployee;
	}

	public void setCustomerMandatoryFieldSetup(List<String> customerMandatoryFieldSetup) {
		this.customerMandatoryFieldSetup = customerMandatoryFieldSetup;
	}

	public void setCustomerGuardian(List<CustomerGuardianItem> customerGuardian) {
		this.customerGuardian = customerGuardian;
	}

	public void setCustomerFamilyTree(List<CustomerFamilyTreeItem> customerFamilyTree) {
		this.customerFamilyTree = customerFamilyTree;
	}

	public void setCustomerBoardOfDirector(List<Object> customerBoardOfDirector) {
		this.customerBoardOfDirector = customerBoardOfDirector;
	}
}

/*
 * Gson model for one internal message, with its text in English and Nepali, ordering and display
 * fields, approval and audience flags, and several date strings; every field is filled by name
 * from the JSON and read back through a getter.
 */
package com.mitavel.mdabali.Activities.Messages.Model;

import com.google.gson.annotations.SerializedName;

public class InternalItem{

	@SerializedName("display_order")
	private int displayOrder;

	@SerializedName("last_modified_date")
	private String lastModifiedDate;

	@SerializedName("remove_date")
	private String removeDate;

	@SerializedName("cbs_customer_name")
    private String cbsCustomerName;

	/**
	 * Declared as Object, so Gson keeps whatever JSON type arrives: null, a String, a Double for
	 * any number, or a map for an object; callers must check the type before using it.
	 */
	@SerializedName("mb_mobile_user_id")
	private Object mbMobileUserId;

	/**
	 * create_date and created_date are separate keys, each with its own field and getter.
	 */
	@SerializedName("create_date")
    private String createDate;

	@SerializedName("message_in_english")
	private String messageInEnglish;

	@SerializedName("id")
	private int id;

	@SerializedName("message_in_nepali")
	private String messageInNepali;

	/**
	 * Unlike the other date fields this is an int, so its JSON value must be a number or a numeric
	 * string, otherwise parsing of the whole reply fails.
	 */
	@SerializedName("display_till_date")
	private int displayTillDate;

	@SerializedName("client_id")
	private int clientId;

	/**
	 * Missing boolean keys leave false.
	 */
	@SerializedName("is_for_all")
	private boolean isForAll;

	@SerializedName("created_date")
	private String createdDate;

	@SerializedName("created_date_local")
	private String createdDateLocal;

	@SerializedName("is_approved")
	private boolean isApproved;

    public String getCreatedDateLocal() {
        return createdDateLocal;
    }

    public String getMessageInEnglish(){
		return messageInEnglish;
	}

	public int getDisplayOrder(){
		return displayOrder;
	}

	public String getLastModifiedDate(){
		return lastModifiedDate;
	}

	public int getClientId(){
		return clientId;
	}

	public String getMessageInNepali(){
		return messageInNepali;
	}

	public String getRemoveDate(){
		return removeDate;
	}

	public int getDisplayTillDate(){
		return displayTillDate;
	}

	public boolean isIsForAll(){
		return isForAll;
	}

	public Object getMbMobileUserId(){
		return mbMobileUserId;
	}

	public boolean isIsApproved(){
		return isApproved;
	}

	public int getId(){
		return id;
	}

	public String getCreatedDate(){
		return createdDate;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getCbsCustomerName() {
		return cbsCustomerName;
	}

	@Override
 	public String toString(){
		// Lists every field, with keys named as in the JSON.
		return 
			"InternalItem{" + 
			"created_date_local = '" + createdDateLocal + '\'' +
			",message_in_english = '" + messageInEnglish + '\'' + 
			",display_order = '" + displayOrder + '\'' + 
			",last_modified_date = '" + lastModifiedDate + '\'' + 
			",client_id = '" + clientId + '\'' + 
			",message_in_nepali = '" + messageInNepali + '\'' + 
			",remove_date = '" + removeDate + '\'' + 
			",display_till_date = '" + displayTillDate + '\'' + 
			",is_for_all = '" + isForAll + '\'' + 
			",mb_mobile_user_id = '" + mbMobileUserId + '\'' + 
			",is_approved = '" + isApproved + '\'' + 
			",id = '" + id + '\'' + 
			",created_date = '" + createdDate + '\'' +
			",create_date = '" + createDate + '\'' +
			",cbs_customer_name = '" + cbsCustomerName + '\'' +
			"}";
		}
}

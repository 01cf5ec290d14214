/*
 * Carries the data object of the init-data response: customer identity, deposit and loan account
 * lists, security tips, message, news and offer counts, the latest message in two shapes, and
 * banner image strings. Gson fills each field from the key in its SerializedName. Only
 * latestMessageNew can be replaced afterwards, through its setter.
 */
package com.mitavel.mdabali.Activities.Login.InitData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every getter returns the field itself. A list returned here is the same object the response
 * holds, so any change made to it shows up in later reads.
 */
public class Data{

	/**
	 * The counts are primitive ints, so a count key left out of the JSON reads as 0 rather than
	 * null.
	 */
	@SerializedName("externalMessageCount")
	private int externalMessageCount;

	@SerializedName("mobileNo")
	private String mobileNo;

	@SerializedName("loanAccountDetails")
	private List<LoanAccountDetailsItem> loanAccountDetails;

	@SerializedName("cbsCustomerCode")
	private String cbsCustomerCode;

	@SerializedName("securityTips")
	private List<SecurityTipsItem> securityTips;

	@SerializedName("accountDetails")
	private List<AccountDetailsItem> accountDetails;

	@SerializedName("offersCount")
	private int offersCount;

	@SerializedName("name")
	private String name;

	@SerializedName("newsCount")
	private int newsCount;

	/**
	 * latestMessage is a single object and latestMessageNew is a list, and both are kept. Items in
	 * the list carry their id as text instead of an int.
	 */
	@SerializedName("latestMessage")
	private LatestMessage latestMessage;

	@SerializedName("latestMessageNew")
	private List<LatestMessageNew> latestMessageNew;

	@SerializedName("internalMessageCount")
	private int internalMessageCount;

	@SerializedName("spotLeaderId")
	private String spotLeaderId;

	@SerializedName("bannerImages")
	private List<String> bannerImages;

	public int getExternalMessageCount(){
		return externalMessageCount;
	}

	public String getMobileNo(){
		return mobileNo;
	}

	public List<LoanAccountDetailsItem> getLoanAccountDetails(){
		return loanAccountDetails;
	}

	public String getCbsCustomerCode(){
		return cbsCustomerCode;
	}

	public List<SecurityTipsItem> getSecurityTips(){
		return securityTips;
	}

	public List<AccountDetailsItem> getAccountDetails(){
		return accountDetails;
	}

	public int getOffersCount(){
		return offersCount;
	}

	public String getName(){
		return name;
	}

	public int getNewsCount(){
		return newsCount;
	}

	public LatestMessage getLatestMessage(){
		return latestMessage;
	}

	public int getInternalMessageCount(){
		return internalMessageCount;
	}

	public String getSpotLeaderId(){
		return spotLeaderId;
	}

	public List<String> getBannerImages(){
		return bannerImages;
	}

	public List<LatestMessageNew> getLatestMessageNew() {
		return latestMessageNew;
	}

	/**
	 * The only mutator in the class. A caller can swap or clear the list, and passing null makes
	 * getLatestMessageNew return null.
	 */
	public void setLatestMessageNew(List<LatestMessageNew> latestMessageNew) {
		this.latestMessageNew = latestMessageNew;
	}

	/**
	 * Embeds the nested objects and lists through their own toString methods, so the result grows
	 * with the size of the lists.
	 */
	@Override
 	public String toString(){
		return 
			"Data{" + 
			"externalMessageCount = '" + externalMessageCount + '\'' + 
			",mobileNo = '" + mobileNo + '\'' + 
			",loanAccountDetails = '" + loanAccountDetails + '\'' + 
			",cbsCustomerCode = '" + cbsCustomerCode + '\'' + 
			",securityTips = '" + securityTips + '\'' + 
			",accountDetails = '" + accountDetails + '\'' + 
			",offersCount = '" + offersCount + '\'' + 
			",name = '" + name + '\'' + 
			",newsCount = '" + newsCount + '\'' +
					",latestMessage = '" + latestMessage + '\'' +
					",latestMessageNew = '" + latestMessageNew + '\'' +
			",internalMessageCount = '" + internalMessageCount + '\'' + 
			",spotLeaderId = '" + spotLeaderId + '\'' + 
			",bannerImages = '" + bannerImages + '\'' + 
			"}";
		}
}

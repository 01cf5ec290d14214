/*
 * Maps the details response onto plain fields through Gson SerializedName keys, so renaming a
 * field is safe only while its key string stays the same. Amounts, counts and flags such as
 * acceptPayment and accountDisabled stay strings as sent, and nested arrays become lists of item
 * classes. WorldLinkAmountDetailsAdapter reads amountDetails, refundableAmountDetail or
 * packageOptions from one shared instance, choosing by the payment type and adapter type it is
 * given, while WorldlinkTariffsAdapter shows a list of TariffsItem, the element type of tariffs.
 * Fields that have only getters are filled by Gson alone, and the setters let callers overwrite
 * values after parsing.
 */
package com.mitavel.mdabali.Activities.Internet.Worldlink.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorldLinkGetDetailsResponse {

	/**
	 * A string, not a boolean, so the JSON value arrives as text and a missing key leaves null.
	 */
	@SerializedName("expiredMoreThan30Days")
	private String expiredMoreThan30Days;

	/**
	 * The Java name differs from the key: JSON amountDetail fills amountDetails, which
	 * WorldLinkAmountDetailsAdapter reads for Refundable and OnlineRenew rows outside their
	 * special adapter types, and for Normal rows of type amount_detail.
	 */
	@SerializedName("amountDetail")
	private List<AmountDetails> amountDetails;

	/**
	 * WorldLinkAmountDetailsAdapter reads this only for a Refundable payment with adapter type
	 * refundable, where each entry also fills the refundable column.
	 */
	@SerializedName("refundableAmountDetail")
	private List<RefundableAmountDetails> refundableAmountDetail;

	/**
	 * WorldLinkAmountDetailsAdapter reads this for an OnlineRenew payment with adapter type
	 * package_options, showing each package name and rate.
	 */
	@SerializedName("packageOptions")
	private List<PackagesOptions> packageOptions;

	@SerializedName("requestId")
	private String requestId;

	@SerializedName("resultCode")
	private String resultCode;

	@SerializedName("name")
	private String name;

	@SerializedName("resultDescription")
	private String resultDescription;

	@SerializedName("message")
	private String message;

	/**
	 * toString prints this list through each PackagesItem's own toString, so the output shows
	 * package names only.
	 */
	@SerializedName("packages")
	private List<PackagesItem> packages;

	@SerializedName("userId")
	private String userId;

	@SerializedName("plan")
	private String plan;

	@SerializedName("branch")
	private String branch;

	@SerializedName("payableAmount")
	private String payableAmount;

	@SerializedName("acceptPayment")
	private String acceptPayment;

	@SerializedName("channel")
	private String channel;


	@SerializedName("daysRemaining")
	private String daysRemaining;


	/**
	 * Has a getter but no setter, so only Gson fills it, and it stays null when the response lacks
	 * the key.
	 */
	@SerializedName("tariffs")
	private List<TariffsItem> tariffs;

	@SerializedName("subscribedPackageId")
	private String subscribedPackageId;

	@SerializedName("amount")
	private String amount;


	@SerializedName("fullName")
	private String fullName;

	@SerializedName("subscribedPackageType")
	private String subscribedPackageType;


	@SerializedName("worldlinkPaymentType")
	private String worldlinkPaymentType;

	@SerializedName("subscribedPackageName")
	private String subscribedPackageName;

	/**
	 * Kept as text rather than a boolean, like acceptPayment and expiredMoreThan30Days.
	 */
	@SerializedName("accountDisabled")
	private String accountDisabled;

	@SerializedName("username")
	private String username;

	/**
	 * payableAmount, amount and refundableAmount are separate keys, and nothing in this class
	 * derives one from another.
	 */
	@SerializedName("refundableAmount")
	private String refundableAmount;
	public List<TariffsItem> getTariffs() {
		return tariffs;
	}

	public List<AmountDetails> getAmountDetails() {
		return amountDetails;
	}

	public void setAmountDetails(List<AmountDetails> amountDetails) {
		this.amountDetails = amountDetails;
	}

	public List<RefundableAmountDetails> getRefundableAmountDetail() {
		return refundableAmountDetail;
	}

	public void setRefundableAmountDetail(List<RefundableAmountDetails> refundableAmountDetail) {
		this.refundableAmountDetail = refundableAmountDetail;
	}

	public List<PackagesOptions> getPackageOptions() {
		return packageOptions;
	}

	public void setPackageOptions(List<PackagesOptions> packageOptions) {
		this.packageOptions = packageOptions;
	}

	public String getExpiredMoreThan30Days(){
		return expiredMoreThan30Days;
	}

	public String getRequestId(){
		return requestId;
	}

	public String getResultCode(){
		return resultCode;
	}

	public String getName(){
		return name;
	}

	public String getResultDescription(){
		return resultDescription;
	}

	public String getMessage(){
		return message;
	}

	public List<PackagesItem> getPackages(){
		return packages;
	}

	public String getUserId(){
		return userId;
	}

	public String getPlan(){
		return plan;
	}

	public String getBranch(){
		return branch;
	}

	public String getPayableAmount(){
		return payableAmount;
	}

	public String getAcceptPayment(){
		return acceptPayment;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getDaysRemaining() {
		return daysRemaining;
	}

	public void setDaysRemaining(String daysRemaining) {
		this.daysRemaining = daysRemaining;
	}

	public String getSubscribedPackageId() {
		return subscribedPackageId;
	}

	public void setSubscribedPackageId(String subscribedPackageId) {
		this.subscribedPackageId = subscribedPackageId;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getSubscribedPackageType() {
		return subscribedPackageType;
	}

	public void setSubscribedPackageType(String subscribedPackageType) {
		this.subscribedPackageType = subscribedPackageType;
	}

	public String getWorldlinkPaymentType() {
		return worldlinkPaymentType;
	}

	public void setWorldlinkPaymentType(String worldlinkPaymentType) {
		this.worldlinkPaymentType = worldlinkPaymentType;
	}

	public String getSubscribedPackageName() {
		return subscribedPackageName;
	}

	public void setSubscribedPackageName(String subscribedPackageName) {
		this.subscribedPackageName = subscribedPackageName;
	}

	public String getAccountDisabled() {
		return accountDisabled;
	}

	public void setAccountDisabled(String accountDisabled) {
		this.accountDisabled = accountDisabled;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getRefundableAmount() {
		return refundableAmount;
	}

	public void setRefundableAmount(String refundableAmount) {
		this.refundableAmount = refundableAmount;
	}

	/**
	 * Lists twelve fields, from expiredMoreThan30Days through acceptPayment; the three detail
	 * lists, tariffs and every field declared after acceptPayment are left out, and a null field
	 * prints as null between the quotes.
	 */
	@Override
	public String toString(){
		return 
			"WorldLinkGetDetailsResponse{" + 
			"expiredMoreThan30Days = '" + expiredMoreThan30Days + '\'' +
			",requestId = '" + requestId + '\'' + 
			",resultCode = '" + resultCode + '\'' + 
			",name = '" + name + '\'' + 
			",resultDescription = '" + resultDescription + '\'' + 
			",message = '" + message + '\'' + 
			",packages = '" + packages + '\'' + 
			",userId = '" + userId + '\'' + 
			",plan = '" + plan + '\'' + 
			",branch = '" + branch + '\'' + 
			",payableAmount = '" + payableAmount + '\'' + 
			",acceptPayment = '" + acceptPayment + '\'' + 
			"}";
		}
}

/*
 * Gson-mapped holder for the decoded reply of the insurance detail lookup, with every value kept
 * as a String exactly as the server sent it. Gson fills the private fields by reflection from the
 * JSON keys named in each @SerializedName, so keys that are absent stay null, and the getters only
 * read them back. PrimeLifeInsuranceActivity builds it from the decoded reply and sends it on as a
 * JSON string. PayInsuranceActivity rebuilds it from that string and fills its screen from it,
 * turning null rebate and fine into "0" and hiding the loan and interest rows when those are null.
 */
package com.mitavel.mdabali.Activities.InsuranceNew.getDetail.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class InsuranceGetDetailsResponse {
    /**
     * Shown as the due amount and pre-filled as the editable paying amount on the payment screen,
     * whatever the branch.
     */
    @SerializedName("amountToPay")
    private String amountToPay;

    /**
     * Shown as the premium only when the insurance has a parent other than "none"; otherwise
     * premiumAmount is used.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("address")
    private String address;

    @SerializedName("resultCode")
    private String resultCode;

    @SerializedName("insuranceType")
    private String insuranceType;

    /**
     * Shown as the due date for parentless, non-"slinsurance" insurers; insurers with a parent use
     * nextDueDate instead.
     */
    @SerializedName("dueDate")
    private String dueDate;

    /**
     * Holder name for parentless insurers; the parent branch shows customerName instead.
     */
    @SerializedName("name")
    private String name;

    /**
     * Printed on the payment screen and sent as both "beneficiary" and "policyno" when paying, so
     * the reply's value wins over the number the user typed.
     */
    @SerializedName("policyNo")
    private String policyNo;

    @SerializedName("customerName")
    private String customerName;

    @SerializedName("productName")
    private String productName;

    /**
     * Echoed back unchanged in the payment request with requestId, so the payment refers to this
     * lookup.
     */
    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("requestId")
    private String requestId;

    @SerializedName("nextDueDate")
    private String nextDueDate;

    @SerializedName("uniqueGuid")
    private String uniqueGuid;

    @SerializedName("customerId")
    private String customerId;

    @SerializedName("invoiceNumber")
    private String invoiceNumber;

    /**
     * Null is shown as "0" rather than hiding the row.
     */
    @SerializedName("fineAmount")
    private String fineAmount;

    @SerializedName("rebateAmount")
    private String rebateAmount;

    @SerializedName("resultDescription")
    private String resultDescription;

    /**
     * Null makes the payment screen hide both the loan title and its value.
     */
    @SerializedName("loanAmount")
    private String loanAmount;

    @SerializedName("interestAmount")
    private String interestAmount;

    @SerializedName("premiumAmount")
    private String premiumAmount;

    public String getLoanAmount() {
        return loanAmount;
    }

    public String getInterestAmount() {
        return interestAmount;
    }

    public String getPremiumAmount() {
        return premiumAmount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getInsuranceType() {
        return insuranceType;
    }

    public String getName() {
        return name;
    }

    public String getAmountToPay() {
        return amountToPay;
    }

    public String getAmount() {
        return amount;
    }

    public String getAddress() {
        return address;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getProductName() {
        return productName;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getNextDueDate() {
        return nextDueDate;
    }

    public String getUniqueGuid() {
        return uniqueGuid;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getFineAmount() {
        return fineAmount;
    }

    public String getRebateAmount() {
        return rebateAmount;
    }

    public String getResultDescription() {
        return resultDescription;
    }

    /**
     * Builds "InsuranceGetDetailsResponse{key = 'value',...}" by string concatenation, so a null
     * field prints as 'null'.
     */
    @Override
    public String toString() {
        return
                "InsuranceGetDetailsResponse{" +
                        "amountToPay = '" + amountToPay + '\'' +
                        ",amount = '" + amount + '\'' +
                        ",address = '" + address + '\'' +
                        ",resultCode = '" + resultCode + '\'' +
                        ",policyNo = '" + policyNo + '\'' +
                        ",customerName = '" + customerName + '\'' +
                        ",productName = '" + productName + '\'' +
                        ",transactionId = '" + transactionId + '\'' +
                        ",requestId = '" + requestId + '\'' +
                        ",nextDueDate = '" + nextDueDate + '\'' +
                        ",uniqueGuid = '" + uniqueGuid + '\'' +
                        ",customerId = '" + customerId + '\'' +
                        ",invoiceNumber = '" + invoiceNumber + '\'' +
                        ",fineAmount = '" + fineAmount + '\'' +
                        ",resultDescription = '" + resultDescription + '\'' +
                        "}";
    }
}

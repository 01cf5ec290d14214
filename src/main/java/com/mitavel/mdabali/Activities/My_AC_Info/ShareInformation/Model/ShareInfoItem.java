/*
 * Holds one share record as Gson reads it, mapping capitalised JSON keys such as "Amount" and
 * "KittaQty" onto private fields that plain getters and setters expose.
 */
package com.mitavel.mdabali.Activities.My_AC_Info.ShareInformation.Model;

import com.google.gson.annotations.SerializedName;

public class ShareInfoItem {
    /**
     * Gson matches JSON keys by these annotation values, so renaming a Java field keeps parsing
     * intact, while changing a SerializedName value changes which key is read.
     */
    @SerializedName("Amount")
    private double amount;

    @SerializedName("IssueDate")
    private String issueDate;

    /**
     * Primitive fields stay 0 when their key is absent from the JSON.
     */
    @SerializedName("Sn")
    private int sn;

    @SerializedName("KittaQty")
    private int kittaQty;

    @SerializedName("CertificateNo")
    private String certificateNo;

    @SerializedName("ShareTypeName")
    private String shareTypeName;

    public void setAmount(double amount){
        this.amount = amount;
    }

    public double getAmount(){
        return amount;
    }

    public void setIssueDate(String issueDate){
        this.issueDate = issueDate;
    }

    public String getIssueDate(){
        return issueDate;
    }

    public void setSn(int sn){
        this.sn = sn;
    }

    public int getSn(){
        return sn;
    }

    public void setKittaQty(int kittaQty){
        this.kittaQty = kittaQty;
    }

    public int getKittaQty(){
        return kittaQty;
    }

    public void setCertificateNo(String certificateNo){
        this.certificateNo = certificateNo;
    }

    public String getCertificateNo(){
        return certificateNo;
    }

    public void setShareTypeName(String shareTypeName){
        this.shareTypeName = shareTypeName;
    }

    public String getShareTypeName(){
        return shareTypeName;
    }

    @Override
    public String toString(){
        // Every value, numbers included, is printed inside single quotes, e.g. amount = '1500.0'.
        return
                "ShareInfoItem{" +
                "amount = '" + amount + '\'' +
                ",issueDate = '" + issueDate + '\'' +
                ",sn = '" + sn + '\'' +
                ",kittaQty = '" + kittaQty + '\'' +
                ",certificateNo = '" + certificateNo + '\'' +
                ",shareTypeName = '" + shareTypeName + '\'' +
                "}";
    }
}

/*
 * Holds one branch record that Gson fills from the keys BranchAddress, BranchCode, BranchStatus
 * and BranchName; any key missing from the JSON leaves its field null.
 */
package com.mitavel.mdabali.Activities.wepay.cooptocoop.model.branchresponse;

import com.google.gson.annotations.SerializedName;

public class BranchDataItem {

    @SerializedName("BranchAddress")
    private String branchAddress;

    @SerializedName("BranchCode")
    private String branchCode;

    @SerializedName("BranchStatus")
    private String branchStatus;

    @SerializedName("BranchName")
    private String branchName;

    /**
     * Only the name is set, so code, address and status stay null on an item built by hand.
     */
    public BranchDataItem(String branchName) {
        this.branchName = branchName;
    }

    public String getBranchAddress() {
        return branchAddress;
    }

    public String getBranchStatus() {
        return branchStatus;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    @Override
    public String toString() {
        // The item prints as its branch name alone, and gives back null when that key was absent.
        return branchName;
    }
}

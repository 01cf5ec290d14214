/*
 * Container pairing a list of branches with one bank's code and name; both are read-only and null
 * until set by reflection.
 */
package com.mitavel.mdabali.Activities.IBFT.model;

import java.util.List;

public class Data {
    private List<BranchListItem> branchList;

    public List<BranchListItem> getBranchList() {
        return branchList;
    }

    private BankListProjection bankListProjection;

    public BankListProjection getBankListProjection() {
        return bankListProjection;
    }
}

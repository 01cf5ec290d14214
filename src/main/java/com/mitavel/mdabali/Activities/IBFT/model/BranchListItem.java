/*
 * Read-only branch record linking a branch code and name to the code of its bank; fields have no
 * setters.
 */
package com.mitavel.mdabali.Activities.IBFT.model;

public class BranchListItem {

    private String branch_code;

    private String bank_code;

    private String branch_name;

    public String getBranchCode() {
        return branch_code;
    }

    public String getBankCode() {
        return bank_code;
    }

    public String getBranchName() {
        return branch_name;
    }

    /**
     * ArrayAdapter displays each item's toString, so lists of these items show the branch name.
     */
    @Override
    public String toString() {
        return branch_name;
    }
}

/*
 * Plain holder for a branch's id, cooperative id, name and address, all strings set once in the
 * constructor. The fields are public, so callers can read them directly or through the getters.
 */
package com.mitavel.mdabali.Activities.ETeller;

public class ETellerQrModel {
    public String branch_id, cooperative_id, branch_name, branch_address;
    
    public ETellerQrModel(String branch_id, String cooperative_id, String branch_name, String branch_address) {
        this.branch_id = branch_id;
        this.cooperative_id = cooperative_id;
        this.branch_name = branch_name;
        this.branch_address = branch_address;
    }
    
    public String getBranch_id() {
        return branch_id;
    }
    
    public String getCooperative_id() {
        return cooperative_id;
    }
    
    public String getBranch_name() {
        return branch_name;
    }
    
    public String getBranch_address() {
        return branch_address;
    }
}

/*
 * Gathers the details of one transfer before it is sent: callers fill the fields through the
 * setters and read them back through the getters. There are no annotations, so under Gson's
 * default naming each field name, in snake case as written, becomes the JSON key.
 */
package com.mitavel.mdabali.Activities.ICFT.model.ICFTRequest;

public class ICFTRequest {

   String sender_name;
   /**
    * An int, unlike receiver_cooperative_pg_id, which is a String. With Gson defaults an unset
    * value is sent as 0 rather than left out, whereas unset strings stay null and are omitted.
    */
   int sender_cooperative_pg_id;
   String receiver_name;
   String sender_ac_num;
   String sender_email;
   String sender_mobile_num;


   String receiver_cooperative_pg_id;
   String receiver_ac_num;
   String receiver_email ;
   String receiver_mobile_num ;

   /**
    * A double, so decimal amounts are binary approximations: 0.1 plus 0.2 gives
    * 0.30000000000000004. An unset amount goes out as 0.0.
    */
   double trans_amt ;
   String remarks;
   /**
    * Holds the transfer-type code as free text; no values are checked here.
    */
   String ft_type;


    public int getSender_cooperative_pg_id() {
        return sender_cooperative_pg_id;
    }

    /**
     * Accepts any int, including zero or a negative value, without checks.
     */
    public void setSender_cooperative_pg_id(int sender_cooperative_pg_id) {
        this.sender_cooperative_pg_id = sender_cooperative_pg_id;
    }

    public String getSender_name() {
        return sender_name;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getSender_ac_num() {
        return sender_ac_num;
    }

    public void setSender_ac_num(String sender_ac_num) {
        this.sender_ac_num = sender_ac_num;
    }

    public String getSender_email() {
        return sender_email;
    }

    public void setSender_email(String sender_email) {
        this.sender_email = sender_email;
    }

    public String getSender_mobile_num() {
        return sender_mobile_num;
    }

    public void setSender_mobile_num(String sender_mobile_num) {
        this.sender_mobile_num = sender_mobile_num;
    }

    public String getReceiver_cooperative_pg_id() {
        return receiver_cooperative_pg_id;
    }

    public void setReceiver_cooperative_pg_id(String receiver_cooperative_pg_id) {
        this.receiver_cooperative_pg_id = receiver_cooperative_pg_id;
    }

    public String getReceiver_ac_num() {
        return receiver_ac_num;
    }

    public void setReceiver_ac_num(String receiver_ac_num) {
        this.receiver_ac_num = receiver_ac_num;
    }

    public String getReceiver_email() {
        return receiver_email;
    }

    public void setReceiver_email(String receiver_email) {
        this.receiver_email = receiver_email;
    }

    public String getReceiver_mobile_num() {
        return receiver_mobile_num;
    }

    public void setReceiver_mobile_num(String receiver_mobile_num) {
        this.receiver_mobile_num = receiver_mobile_num;
    }

    public double getTrans_amt() {
        return trans_amt;
    }

    public void setTrans_amt(double trans_amt) {
        this.trans_amt = trans_amt;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }


    public String getFt_type() {
        return ft_type;
    }

    /**
     * Stores the value as given, accepting null or an empty string.
     */
    public void setFt_type(String ft_type) {
        this.ft_type = ft_type;
    }

}

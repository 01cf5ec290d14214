package com.mitavel.mdabali.Pojo.Receive;

/**
 * Reply to the Websurfer or MeroTV payment confirmation; status is "success" when the payment went through.
 */
public class Confirm_Websurfer_Payment_Model {
    /**
     * Not annotated, so Gson matches the JSON keys status and message by field name. Keep these
     * names.
     */
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

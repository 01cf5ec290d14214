package com.mitavel.mdabali.Pojo.Receive;

/**
 * Reply to the khanepani payment confirmation; status is "success" when the payment went through.
 */
public class Confirm_Khanepani_Payment_Model {
    /**
     * Not annotated, so Gson fills these by the field names status and message. Renaming them
     * breaks parsing.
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

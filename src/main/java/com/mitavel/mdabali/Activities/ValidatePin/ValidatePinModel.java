/*
 * Read-only status and message strings; nothing in this class assigns either field.
 */
package com.mitavel.mdabali.Activities.ValidatePin;

public class ValidatePinModel {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Immutable pair of a PIN and an access code, set once in the constructor and read through getters
 * only.
 */
package com.mitavel.mdabali.Pojo;

public class PinModal {
    String pin;
    String accessCode;

    public PinModal(String pin, String accessCode) {
        this.pin = pin;
        this.accessCode = accessCode;
    }

    public String getPin() {
        return pin;
    }

    public String getAccessCode() {
        return accessCode;
    }
}

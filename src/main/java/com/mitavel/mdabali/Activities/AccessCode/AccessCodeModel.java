/*
 * Immutable holder for one access-code string that AccessCodeAdapter shows and reports on tap.
 */
package com.mitavel.mdabali.Activities.AccessCode;

public class AccessCodeModel {

    private String accessCode;

    public AccessCodeModel(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getAccessCode() {
        return accessCode;
    }
}

package com.mitavel.mdabali.Pojo;

/**
 * The signed-in user. GlobalState keeps it as JSON (getPREFS_VALID_USER_INFO), so the field
 * names are the stored keys: username, mobile, customercode.
 */
public class RegisterReturn {

    /**
     * Renaming these fields changes the stored JSON keys, so users already signed in would read
     * back nulls.
     */
    private String username;
    private String mobile;
    private String customercode;

    public RegisterReturn(String username, String mobile, String customercode) {
        this.username = username;
        this.mobile = mobile;
        this.customercode = customercode;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCustomercode() {
        return customercode;
    }
}

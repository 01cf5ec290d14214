/*
 * Response model carrying a status, a message and a list of accounts, each pairing an account
 * number with an access code, with every level Serializable.
 */
package com.mitavel.mdabali.Activities.DepositStatement.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class DepositAccountListModel implements Serializable {
    private String status;
    private String message;
    /**
     * Package-private with no setter, and getData hands back this list itself rather than a copy,
     * so changes made by a caller show through here.
     */
    ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * Non-static, so each entry holds a hidden reference to its outer model, which is why the
     * outer class must be Serializable as well.
     */
    public class Data implements Serializable {

        private String AccountNumber;
        private String AccessCode;

        public String getAccountNumber() {
            return AccountNumber;
        }

        public String getAccessCode() {
            return AccessCode;
        }

        public void setAccountNumber(String accountNumber) {
            AccountNumber = accountNumber;
        }

        public void setAccessCode(String accessCode) {
            AccessCode = accessCode;
        }
    }
}

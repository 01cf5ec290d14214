/*
 * Holds a reply made of a status, a message and a list of inner data items, each carrying only an
 * account number. All values are set through constructors and read through getters.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;
import java.util.ArrayList;

public class LoanAccountReturn implements Serializable {

    String status;
    ArrayList<data> data;
    String message;

    public LoanAccountReturn(String status, ArrayList<LoanAccountReturn.data> data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public ArrayList<LoanAccountReturn.data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Inner class, so each item is built from an outer instance, e.g. reply.new data(number).
     */
    public class data implements Serializable{

        String AccountNumber;

        public data(String accountNumber) {
            AccountNumber = accountNumber;
        }

        public String getAccountNumber() {
            return AccountNumber;
        }
    }
}

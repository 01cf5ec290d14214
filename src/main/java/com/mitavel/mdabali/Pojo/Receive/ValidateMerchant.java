/*
 * Wraps a status, a message and a data part holding a process id and a transaction id. The
 * constructors set these values, and the getters only read them.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;

public class ValidateMerchant implements Serializable {
    String status;
    String message;
    ValidateMerchant.data data;

    public ValidateMerchant(String status, String message, data data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ValidateMerchant.data getData() {
        return data;
    }

    /**
     * An inner class, so building one needs an enclosing ValidateMerchant instance, as in
     * outer.new data(processId, tranId).
     */
    public class data {
        public data(String PROCESSID, String TRANID) {
            this.PROCESSID = PROCESSID;
            this.TRANID = TRANID;
        }

        String PROCESSID;
        String TRANID;

        public String getPROCESSID() {
            return PROCESSID;
        }

        public String getTRANID() {
            return TRANID;
        }
    }
}

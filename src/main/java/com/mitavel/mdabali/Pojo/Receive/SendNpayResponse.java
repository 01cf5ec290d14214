/*
 * Wraps a status, a message and a data part holding a process id and a transaction id. Each value
 * is set once through the constructors and only read through the getters.
 */
package com.mitavel.mdabali.Pojo.Receive;

public class SendNpayResponse {
    String status;
    String message;
    SendNpayResponse.data data;

    public SendNpayResponse(String status, String message, SendNpayResponse.data data) {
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

    public SendNpayResponse.data getData() {
        return data;
    }

    /**
     * An inner class, so building one needs an outer instance, as in outer.new data(processId,
     * tranId).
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

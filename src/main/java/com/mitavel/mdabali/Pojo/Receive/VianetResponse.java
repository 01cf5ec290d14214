/*
 * Models a reply carrying a status, a gateway id, a message and a data part. The data part holds
 * the customer's name, id and session id, a Boolean flag, and a list of bills, each a VainetBills
 * entry. Everything is set through the constructors and read back by getters, which return the
 * stored references.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;
import java.util.ArrayList;

public class VianetResponse implements Serializable {
    String status;
    String gateway_id;
    Data data;
    String message;

    public VianetResponse(String status, String gateway_id, Data data, String message) {
        this.status = status;
        this.gateway_id = gateway_id;
        this.data = data;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getGateway_id() {
        return gateway_id;
    }

    public Data getData() {
        return data;
    }

    /**
     * An inner class, so creating one needs an enclosing VianetResponse instance.
     */
    public class Data implements Serializable {
        String customer_name;
        Boolean status;
        String session_id;
        String customer_id;
        ArrayList<VainetBills> bills;

        public Data(String customer_name, Boolean status, String session_id, String customer_id, ArrayList<VainetBills> bills) {
            this.customer_name = customer_name;
            this.status = status;
            this.session_id = session_id;
            this.customer_id = customer_id;
            this.bills = bills;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        /**
         * The flag is a boxed Boolean, so this can return null, and using the result directly in
         * an if would then throw NullPointerException.
         */
        public Boolean getStatus() {
            return status;
        }

        public String getSession_id() {
            return session_id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        /**
         * Returns the stored list itself, so any change a caller makes to it shows up in this
         * object.
         */
        public ArrayList<VainetBills> getBills() {
            return bills;
        }
    }
}

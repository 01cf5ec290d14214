/*
 * Holds one response with status, gateway_id and message strings and a Data block, which carries
 * the current plan summary and a list of ArrownetBills rows. Data and ArrownetBills are non-static
 * inner classes, so each instance is bound to an enclosing instance, and Java serialization of a
 * row also writes the Data and the outer model it belongs to.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;
import java.util.ArrayList;

public class ArrownetDetailsModel implements Serializable {

    private String status;
    private String gateway_id;
    private String message;
    /**
     * Package-private, unlike the other fields, so code in this package can replace it without
     * going through the constructor.
     */
    Data data;

    public ArrownetDetailsModel(String status, String gateway_id, String message, Data data) {
        this.status = status;
        this.gateway_id = gateway_id;
        this.message = message;
        this.data = data;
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
     * Has no constructor or setters, so its fields stay null unless filled reflectively; getStatus
     * returns a boxed Boolean, and using a null one directly in a condition throws
     * NullPointerException.
     */
    public class Data implements Serializable {

        private Boolean status;
        private String current_plan;
        private String days_remaining;
        private String has_due;
        private String full_name;
        private String accept_advance_payment;
        ArrayList<ArrownetBills> plan_details;

        public Boolean getStatus() {
            return status;
        }

        public ArrayList<ArrownetBills> getPlan_details() {
            return plan_details;
        }

        public String getAccept_advance_payment() {
            return accept_advance_payment;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getHas_due() {
            return has_due;
        }

        public String getDays_remaining() {
            return days_remaining;
        }

        public String getCurrent_plan() {
            return current_plan;
        }

        public class ArrownetBills implements Serializable {
            private String amount;
            private String info;
            private String duration;
            /**
             * Being an inner class, a row is created as data.new ArrownetBills(amount, info,
             * duration), which needs an existing Data instance.
             */
            public ArrownetBills(String amount, String info, String duration) {
                this.amount = amount;
                this.info = info;
                this.duration = duration;
            }

            public String getAmount() {
                return amount;
            }

            public String getInfo() {
                return info;
            }

            public String getDuration() {
                return duration;
            }
        }


    }
}

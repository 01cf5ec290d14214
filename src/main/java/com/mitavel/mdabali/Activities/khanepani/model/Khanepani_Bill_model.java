/*
 * Plain data holder for a bill lookup reply, with status, message and gateway id at the top level
 * and a nested Bills record holding customer details, dues and a list of Statements rows. The
 * fields carry no annotations, so a reflection-based JSON mapper must use the exact Java field
 * names as keys, such as total_dues or customer_code. Bills and Statements are inner, non-static
 * classes, so each instance holds a hidden reference to its enclosing object, and Java
 * serialization writes that object along with it.
 */
package com.mitavel.mdabali.Activities.khanepani.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Khanepani_Bill_model implements Serializable {

    String status;
    String message;
    String gateway_id;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getGateway_id() {
        return gateway_id;
    }

    Bills bills;

    public Bills getBills() {
        return bills;
    }

    /**
     * Leaves every field null. With no setters, values only arrive when a mapper fills the
     * package-private fields by reflection.
     */
    public Khanepani_Bill_model() { }


    /**
     * Groups customer identity, location, dues and charges for one bill, all kept as text, plus
     * the list of statement rows and the request result fields.
     */
    public class Bills implements Serializable{

        String customer_name;
        String address;
        String meterNo;
        String zone;
        String ward;
        String type;
        String lastPaidMessage;
        String total_dues;
        String service_charge;
        String customer_code;
        String amount;

        /**
         * Stays null when the reply carries no statements. Otherwise rows keep the order they were
         * read in.
         */
        ArrayList<Statements> statements;
        String requestId;
        String resultCode;

        public String getResultCode() {
            return resultCode;
        }

        public String getResultDescription() {
            return resultDescription;
        }

        String resultDescription;

        public String getRequestId() {
            return requestId;
        }

        public String getAmount() {
            return amount;
        }

        public String getAddress() {
            return address;
        }

        public String getMeterNo() {
            return meterNo;
        }

        public String getZone() {
            return zone;
        }

        public String getWard() {
            return ward;
        }

        public String getType() {
            return type;
        }

        public String getLastPaidMessage() {
            return lastPaidMessage;
        }

        public ArrayList<Statements> getStatements() {
            return statements;
        }

        public String getTotal_dues() {
            return total_dues;
        }

        public String getService_charge() {
            return service_charge;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getCustomer_code() {
            return customer_code;
        }

        /**
         * One statement row: date, description and amount, all strings, so the amount keeps the
         * server's formatting.
         */
        public class Statements implements Serializable{
            String date;
            String desc;
            String amt;

            public String getDesc() {
                return desc;
            }

            public String getAmt() {
                return amt;
            }

            public String getDate() {
                return date;
            }
        }
    }
}

/*
 * Wraps a bookings reply made of a status, a message and a list of Data entries. Each entry holds
 * eight String fields about a flight booking, such as FLIGHT_DATE, FLIGHT_FROM and PAYMENT_AMT.
 * The constructors store their arguments, the getters return them, and nothing changes after
 * construction.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;
import java.util.ArrayList;

public class MyBookingsModel implements Serializable {

    private String status;
    private String message;
    /**
     * Unlike status and message, this list is package-private. It is stored by reference, so
     * changes a caller makes to the returned list show up in this object.
     */
    ArrayList<Data> data;

    public MyBookingsModel(String status, String message, ArrayList<MyBookingsModel.Data> data) {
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


    public ArrayList<MyBookingsModel.Data> getData() {
        return data;
    }

    /**
     * Inner class, so each entry is created through a MyBookingsModel instance, and Java
     * serialization writes that instance along with it.
     */
    public class Data implements Serializable {

        private String REQ_MOBILE_NO;
        /**
         * The amount is text, so arithmetic on it requires parsing, e.g. "1500" to 1500.0.
         */
        private String PAYMENT_AMT;
        private String FLIGHT_DATE;
        private String FLIGHT_FROM;
        private String FLIGHT_TO;
        private String TRIP_TYPE;
        private String RESPONSE_ID;
        private String PASSENGERINFO;

        /**
         * The parameters are camel case while the fields are upper case with underscores, and each
         * is assigned to its matching field in the same order.
         */
        public Data(String reqMobileNo, String paymentAmt, String flightDate, String flightFrom, String flightTo, String tripType, String responseId, String passengerInfo) {
            REQ_MOBILE_NO = reqMobileNo;
            PAYMENT_AMT = paymentAmt;
            FLIGHT_DATE = flightDate;
            FLIGHT_FROM = flightFrom;
            FLIGHT_TO = flightTo;
            TRIP_TYPE = tripType;
            RESPONSE_ID = responseId;
            PASSENGERINFO = passengerInfo;
        }

        public String getREQ_MOBILE_NO() {
            return REQ_MOBILE_NO;
        }

        public String getPAYMENT_AMT() {
            return PAYMENT_AMT;
        }

        public String getFLIGHT_DATE() {
            return FLIGHT_DATE;
        }

        public String getFLIGHT_FROM() {
            return FLIGHT_FROM;
        }

        public String getFLIGHT_TO() {
            return FLIGHT_TO;
        }

        public String getTRIP_TYPE() {
            return TRIP_TYPE;
        }

        public String getRESPONSE_ID() {
            return RESPONSE_ID;
        }

        public String getPASSENGERINFO() {
            return PASSENGERINFO;
        }
    }
}

/*
 * Holds a flight search response: status, message and log_id at the top, and a Data block with its
 * own Boolean status, gateway_id, booking_id and two lists of flights, inbound and outbound.
 * Inbound and Outbound declare the same 29 fields and getters yet are separate classes, so a
 * method written for one cannot accept the other and a field added to one has to be added to the
 * other by hand. Nothing here assigns a field, so values stay null, or false for refundable,
 * unless filled reflectively.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;
import java.util.ArrayList;

public class FlightListReturn implements Serializable {
    String status;
    String message;
    String log_id;
    /**
     * May be null, since nothing in this class sets it; check it before calling getInbound or
     * getOutbound.
     */
    Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getLog_id() {
        return log_id;
    }

    public Data getData() {
        return data;
    }

    /**
     * Non-static inner class of FlightListReturn, and Inbound and Outbound are inner classes of
     * Data, so Java serialization of one flight row also writes its Data and the top-level
     * response it belongs to.
     */
    public class Data implements Serializable {
        /**
         * Boxed Boolean, separate from the top-level status String; it is null when unset, and
         * using it directly in a condition unboxes it and throws NullPointerException.
         */
        Boolean status;
        String gateway_id;
        String booking_id;
        /**
         * Either list may be null rather than empty when unset, so guard before iterating or
         * calling size().
         */
        ArrayList<Inbound> inbound;
        ArrayList<Outbound> outbound;

        public String getGateway_id() {
            return gateway_id;
        }

        public Boolean getStatus() {
            return status;
        }

        public ArrayList<Inbound> getInbound() {
            return inbound;
        }

        public String getBooking_id() {
            return booking_id;
        }

        public ArrayList<Outbound> getOutbound() {
            return outbound;
        }



        /**
         * Fare fields such as adult_fare, child_fare, infant_fare, fuel_surcharge, tax, commission
         * and fare_total are all Strings, as are the adult, child and infant counts; arithmetic
         * needs parsing first, and Double.parseDouble throws NumberFormatException on an empty
         * string and NullPointerException on null.
         */
        public class Inbound implements Serializable {
            /**
             * arrival_time, departure_time and flight_date are kept as text with no parsing here,
             * so any time comparison needs the caller to parse them in the format the response
             * uses.
             */
            String arrival_time;
            String adult;
            String arrival;
            String free_baggage;
            String child;
            String departure_time;
            String agency_commission;
            String flight_no;
            String currency;
            String fare_total;
            String airline;
            String fuel_surcharge;
            String airline_name;
            String adult_commission;
            String flight_id;
            String airline_logo;
            String res_fare;
            String adult_fare;
            String flight_class_code;
            String child_commission;
            String tax;
            String infant;
            /**
             * Primitive boolean, so a missing value reads as false instead of null; isRefundable
             * cannot tell an explicit false from a value that was never sent.
             */
            boolean refundable;
            String child_fare;
            String departure;
            String commission;
            String aircraft_type;
            String infant_fare;
            String flight_date;

            public String getAdult() {
                return adult;
            }

            public String getAircraft_type() {
                return aircraft_type;
            }

            public String getChild() {
                return child;
            }

            public String getDeparture_time() {
                return departure_time;
            }

            public String getAdult_fare() {
                return adult_fare;
            }

            public String getAdult_commission() {
                return adult_commission;
            }

            public String getChild_fare() {
                return child_fare;
            }

            public String getDeparture() {
                return departure;
            }

            public String getFlight_no() {
                return flight_no;
            }

            public String getCurrency() {
                return currency;
            }

            public String getFuel_surcharge() {
                return fuel_surcharge;
            }

            public String getAirline() {
                return airline;
            }

            public String getChild_commission() {
                return child_commission;
            }

            public String getAirline_name() {
                return airline_name;
            }

            public String getFlight_id() {
                return flight_id;
            }

            public String getRes_fare() {
                return res_fare;
            }

            public boolean isRefundable() {
                return refundable;
            }

            public String getArrival() {
                return arrival;
            }

            public String getAirline_logo() {
                return airline_logo;
            }

            public String getTax() {
                return tax;
            }

            public String getCommission() {
                return commission;
            }

            public String getFlight_class_code() {
                return flight_class_code;
            }

            public String getFree_baggage() {
                return free_baggage;
            }

            public String getAgency_commission() {
                return agency_commission;
            }

            public String getFare_total() {
                return fare_total;
            }

            public String getInfant_fare() {
                return infant_fare;
            }

            public String getFlight_date() {
                return flight_date;
            }

            public String getArrival_time() {
                return arrival_time;
            }

            public String getInfant() {
                return infant;
            }
        }

        /**
         * Same 29 fields and getters as Inbound, declared in a different order; the two share no
         * supertype besides Serializable and Object, so code that reads rows from both lists has
         * to handle each type separately.
         */
        public class Outbound implements Serializable {
            String arrival_time;
            String adult;
            String arrival;
            String free_baggage;
            String child;
            String departure_time;
            String agency_commission;
            String flight_no;
            String currency;
            String fare_total;
            String airline;
            String fuel_surcharge;
            String airline_name;
            String adult_commission;
            String flight_id;
            String airline_logo;
            String res_fare;
            String adult_fare;
            String departure;
            String flight_class_code;
            String child_commission;
            String tax;
            String infant;
            /**
             * Like Inbound's, defaults to false when unset, so a missing value cannot be told
             * apart from an explicit false.
             */
            boolean refundable;
            String child_fare;
            String flight_date;
            String commission;
            String aircraft_type;
            String infant_fare;

            public String getAdult() {
                return adult;
            }

            public String getAircraft_type() {
                return aircraft_type;
            }

            public String getChild() {
                return child;
            }

            public String getDeparture_time() {
                return departure_time;
            }

            public String getFlight_no() {
                return flight_no;
            }

            public String getCurrency() {
                return currency;
            }

            public String getFuel_surcharge() {
                return fuel_surcharge;
            }

            public String getFlight_id() {
                return flight_id;
            }

            public String getAdult_commission() {
                return adult_commission;
            }

            public String getRes_fare() {
                return res_fare;
            }

            public String getArrival() {
                return arrival;
            }

            public String getAdult_fare() {
                return adult_fare;
            }

            public String getAirline() {
                return airline;
            }

            public String getAirline_name() {
                return airline_name;
            }

            public String getAirline_logo() {
                return airline_logo;
            }

            public String getFlight_class_code() {
                return flight_class_code;
            }

            public String getChild_commission() {
                return child_commission;
            }

            public boolean isRefundable() {
                return refundable;
            }

            public String getDeparture() {
                return departure;
            }

            public String getTax() {
                return tax;
            }

            public String getAgency_commission() {
                return agency_commission;
            }

            public String getFree_baggage() {
                return free_baggage;
            }

            public String getInfant() {
                return infant;
            }

            public String getFare_total() {
                return fare_total;
            }

            public String getChild_fare() {
                return child_fare;
            }

            public String getFlight_date() {
                return flight_date;
            }

            public String getCommission() {
                return commission;
            }

            public String getInfant_fare() {
                return infant_fare;
            }

            public String getArrival_time() {
                return arrival_time;
            }
        }
    }
}

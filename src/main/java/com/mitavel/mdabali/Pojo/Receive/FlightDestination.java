/*
 * Holds a status, a message and a list of flightlist entries, each with a code, a name and three
 * Boolean flags; unlike most sibling models it is not Serializable.
 */
package com.mitavel.mdabali.Pojo.Receive;

import com.google.gson.annotations.Expose;

import java.util.List;

public class FlightDestination {
    @Expose
    String status;
    @Expose
    String message;
    @Expose
    List<flightlist> data;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public List<flightlist> getData() {
        return data;
    }

    public class flightlist {
        @Expose
        String code;
        @Expose
        Boolean is_active;
        @Expose
        Boolean is_international;
        @Expose
        Boolean is_national;
        @Expose
        String name;

        public String getCode() {
            return code;
        }

        public Boolean getIs_national() {
            return is_national;
        }

        public Boolean getIs_international() {
            return is_international;
        }

        public Boolean getIs_active() {
            return is_active;
        }

        public String getName() {
            return name;
        }
    }
}

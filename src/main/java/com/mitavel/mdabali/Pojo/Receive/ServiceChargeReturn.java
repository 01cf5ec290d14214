/*
 * Holds a status, a message and a nested charge object whose one string field carries the charge
 * value. No constructor sets these fields, so they stay null unless filled from outside the class.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;

public class ServiceChargeReturn implements Serializable {
    String status;
    String message;
    charge charge;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ServiceChargeReturn.charge getCharge() {
        return charge;
    }

    public class charge {
        String charge;

        public String getCharge() {
            return charge;
        }
    }
}

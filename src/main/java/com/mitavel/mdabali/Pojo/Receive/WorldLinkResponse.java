/*
 * Describes a reply with a status, a message, a gateway id and a data part about a subscription.
 * The data part has the full name, info text, payment type, price and subscription text, expired
 * and status flags, and lists of plans and renewal options. There is no constructor, so every
 * field stays null until filled from outside the class, and the getters return values as stored.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;
import java.util.ArrayList;

public class WorldLinkResponse implements Serializable {
    String status;
    String message;
    private String gateway_id;
    WorldLinkResponse.Data data;


    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getGateway_id() {
        return gateway_id;
    }

    public WorldLinkResponse.Data getData() {
        return data;
    }

    /**
     * Both flags are boxed Booleans, so getExpired and getStatus can return null; comparing with
     * Boolean.TRUE.equals(...) treats null as false instead of throwing on unboxing.
     */
    public class Data implements Serializable {
        ArrayList<Plans> plans;
        ArrayList<AvailableRenewOptions> available_renew_options;
        Boolean expired;
        String fullname;
        String info;
        String payment_type;
        String price;
        Boolean status;
        String subscription;



        public ArrayList<AvailableRenewOptions> getAvailable_renew_options() {
            return available_renew_options;
        }

        public String getPrice() {
            return price;
        }

        public Boolean getStatus() {
            return status;
        }

        public String getSubscription() {
            return subscription;
        }

        public Boolean getExpired() {
            return expired;
        }

        public String getFullname() {
            return fullname;
        }

        public String getInfo() {
            return info;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public ArrayList<Plans> getPlans() {
            return plans;
        }
    }

}

/*
 * Holds a reply with a status, a gateway id, a message and a data part describing a customer
 * account. The data part has the name, id, username and session id, the current plan and its
 * expiry date, the start date for a new plan, and a list of available plans. Values come in
 * through the constructors and go out through getters; the plan entries have getters only.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;
import java.util.ArrayList;

public class WebsurferDetailsModel {
    private String status;
    private String gateway_id;
    private String message;
    WebsurferDetailsModel.Data data;

    public WebsurferDetailsModel(String status, String gateway_id, String message, WebsurferDetailsModel.Data data) {
        this.status = status;
        this.gateway_id = gateway_id;
        this.message = message;
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public String getGateway_id() {
        return gateway_id;
    }

    public String getMessage() {
        return message;
    }

    public WebsurferDetailsModel.Data getData() {
        return data;
    }

    public class Data implements Serializable {
        /**
         * Takes seven strings in this order and leaves available_plans unset, so for an object
         * built here getAvailable_plans returns null unless the list is filled some other way.
         */
        public Data(String customer_name, String customer_id, String current_plan_expire_date, String username, String new_plan_start_date, String current_plan, String session_id) {
            this.customer_name = customer_name;
            this.customer_id = customer_id;
            this.current_plan_expire_date = current_plan_expire_date;
            this.username = username;
            this.new_plan_start_date = new_plan_start_date;
            this.current_plan = current_plan;
            this.session_id = session_id;
        }

        private String customer_name;
        private String customer_id;
        private String current_plan_expire_date;
        private String username;
        private String new_plan_start_date;
        private String current_plan;
        private String session_id;
        ArrayList<WebsurferPlans> available_plans;

        public String getCustomer_name() {
            return customer_name;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public String getCurrent_plan_expire_date() {
            return current_plan_expire_date;
        }

        public String getUsername() {
            return username;
        }

        public String getNew_plan_start_date() {
            return new_plan_start_date;
        }

        public String getCurrent_plan() {
            return current_plan;
        }

        public String getSession_id() {
            return session_id;
        }

        /**
         * Returns the stored list itself, so a caller's changes to it show up in this object.
         */
        public ArrayList<WebsurferPlans> getAvailable_plans() {
            return available_plans;
        }

        /**
         * Nested two levels deep as inner classes, so making one needs a Data instance, which in
         * turn needs a WebsurferDetailsModel. Days and price are strings, so a price such as "999"
         * must be parsed before any arithmetic.
         */
        public class WebsurferPlans implements Serializable {
            private String code;
            private String bouque;
            private String days;
            private String price;

            public String getCode() {
                return code;
            }

            public String getBouque() {
                return bouque;
            }

            public String getDays() {
                return days;
            }

            public String getPrice() {
                return price;
            }
        }
    }

}

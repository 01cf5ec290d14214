/*
 * Models a NetTV lookup reply. Status and gateway id sit at the top, and a Data object carries the
 * customer's name, balance, ids, result code and description, plus the packages on offer.
 * NetTvPaymentActivity reads name and balance for display, and it reads a package's id, price and
 * description for each spinner position.
 */
package com.mitavel.mdabali.Activities.Tv.NetTv;

import java.io.Serializable;
import java.util.ArrayList;

public class NetTvModel {

    private String status;
    private String gateway_id;

    Data data;

    public NetTvModel(String status, String gateway_id, Data data) {
        this.status = status;
        this.gateway_id = gateway_id;
        this.data = data;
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

    public class Data implements Serializable {




        /**
         * There is no constructor or setter, so these fields are filled only by mapping payload
         * keys to these exact names.
         */
        private String name;
        private String balance;
        private String userId;

        public String getResultCode() {
            return resultCode;
        }

        public String getResultDescription() {
            return resultDescription;
        }

        public String getUserId() {
            return userId;
        }

        public String getRequestId() {
            return requestId;
        }

        private String requestId;
        private String resultCode;
        private String resultDescription;


        public String getName() {
            return name;
        }

        public String getBalance() {
            return balance;
        }

        public  ArrayList<Packages> getPackages() {
            return packages;
        }

        /**
         * The activity indexes this list by spinner position, so its order must match the order of
         * the names given to the spinner.
         */
        ArrayList<Packages> packages;

        public class Packages implements Serializable {


            private String description;
            private String id;
            private String name;
            private String price;

            /**
             * No setter exists, so this stays false unless the payload carries a selected key.
             */
            private boolean selected;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getDescription() {
                return description;
            }

            public String getPrice() {
                return price;
            }

            public boolean isSelected() {
                return selected;
            }

        }
    }
}

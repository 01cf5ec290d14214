/*
 * Models a MeroTV lookup reply. A top-level status and gateway id wrap a Data object holding the
 * subscriber's name, purse, code and session id, a list of packages and a top-up entry. Every
 * class exposes read-only getters. Data and Package_List have no constructors or setters, so their
 * values come only from reflective mapping by field name, which is why the underscore names must
 * match the payload keys.
 */
package com.mitavel.mdabali.Activities.Tv.MeroTv;

import java.io.Serializable;
import java.util.ArrayList;

public class MeroTvModel {

    private String status;
    private String gateway_id;

    /**
     * Package-private with no setter; it holds whatever the constructor was given.
     */
    Data data;

    public MeroTvModel(String status, String gateway_id, Data data) {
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

    /**
     * Non-static inner class, so each instance is tied to an enclosing MeroTvModel.
     */
    public class Data implements Serializable {
        private String status;
        private String name;
        private String purse;
        private String code;
        private String session_id;
        /**
         * Null when the payload has no package_list key, so callers that iterate it need a null
         * check.
         */
        ArrayList<Package_List> package_list;
        Topup topup;

        public String getCode() {
            return code;
        }

        public String getPurse() {
            return purse;
        }

        public String getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public String getSession_id() {
            return session_id;
        }

        public Topup getTopup() {
            return topup;
        }

        public  ArrayList<Package_List> getPackage_list() {
            return package_list;
        }

        /**
         * Unlike Package_List, this can also be built directly through its three-argument
         * constructor.
         */
        public class Topup implements Serializable {
            private String name;
            private String id;
            private String price;

            public Topup(String name, String id, String price) {
                this.name = name;
                this.id = id;
                this.price = price;
            }

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public String getPrice() {
                return price;
            }

        }

        public class Package_List implements Serializable {
            private String name;
            private String id;
            private String price;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}

/*
 * Gson-mapped reply of a details lookup: a result code and description, the account identity
 * (userId, customerNo, name), the current plan with its start and expiry strings, and a list of
 * PackagesItem offers. Each field is filled by reflection from the JSON key named in its
 * annotation. The class has only getters and no setters.
 */
package com.mitavel.mdabali.Activities.Internet.WebSurfer.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WebSurferGetDetailsResponse {

        @SerializedName("currentPlan")
        private String currentPlan;

        @SerializedName("requestId")
        private String requestId;

        @SerializedName("resultCode")
        private String resultCode;

        @SerializedName("name")
        private String name;

        @SerializedName("resultDescription")
        private String resultDescription;

        /**
         * Dates stay raw strings; nothing here parses them or checks their format.
         */
        @SerializedName("planExpireDate")
        private String planExpireDate;

        @SerializedName("planStartDate")
        private String planStartDate;

        /**
         * Null when the JSON has no "packages" key, because Gson leaves absent fields unset, so
         * check it before iterating.
         */
        @SerializedName("packages")
        private List<PackagesItem> packages;

        @SerializedName("userId")
        private String userId;

        @SerializedName("customerNo")
        private String customerNo;

        public String getCurrentPlan() {
                return currentPlan;
        }

        public String getRequestId() {
                return requestId;
        }

        public String getResultCode() {
                return resultCode;
        }

        public String getName() {
                return name;
        }

        public String getResultDescription() {
                return resultDescription;
        }

        public String getPlanExpireDate() {
                return planExpireDate;
        }

        public String getPlanStartDate() {
                return planStartDate;
        }

        public List<PackagesItem> getPackages() {
                return packages;
        }

        public String getUserId() {
                return userId;
        }

        public String getCustomerNo() {
                return customerNo;
        }

        /**
         * Builds a debug string from every field except requestId; packages is embedded through
         * the list's own toString, which renders each item as its plan name.
         */
        @Override
        public String toString() {
                return "WebSurferGetDetailsResponse{" +
                        "currentPlan = '" + currentPlan + '\'' +
                        ",resultCode = '" + resultCode + '\'' +
                        ",name = '" + name + '\'' +
                        ",resultDescription = '" + resultDescription + '\'' +
                        ",planExpireDate = '" + planExpireDate + '\'' +
                        ",planStartDate = '" + planStartDate + '\'' +
                        ",packages = '" + packages + '\'' +
                        ",userId = '" + userId + '\'' +
                        ",customerNo = '" + customerNo + '\'' +
                        "}";
        }
}

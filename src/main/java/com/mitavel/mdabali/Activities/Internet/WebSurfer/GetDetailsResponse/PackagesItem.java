/*
 * Gson-mapped package entry with a code, price, plan name and day count; fields missing from the
 * JSON keep Java defaults (null, 0.0, 0).
 */
package com.mitavel.mdabali.Activities.Internet.WebSurfer.GetDetailsResponse;

import com.google.gson.annotations.SerializedName;

public class PackagesItem {

        @SerializedName("code")
        private String code;

        @SerializedName("price")
        private double price;

        @SerializedName("planName")
        private String planName;

        @SerializedName("days")
        private int days;

        public String getCode() {
                return code;
        }

        public double getPrice() {
                return price;
        }

        public String getPlanName() {
                return planName;
        }

        public int getDays() {
                return days;
        }

        /**
         * Returns only planName, so turning an item into text yields just the plan name, or null
         * when the JSON had no planName.
         */
        @Override
        public String toString() {
                return planName;
        }
}

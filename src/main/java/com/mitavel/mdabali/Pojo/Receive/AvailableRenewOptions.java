/*
 * Holds one renewal option as three strings with getters and setters; toString returns only
 * plan_name, so anything that renders these objects through toString shows the plan name.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;

public class AvailableRenewOptions implements Serializable {

    String plan_category_id;
    String rate;
    String plan_name;


    public AvailableRenewOptions(String plan_category_id, String rate, String plan_name) {
        this.plan_category_id = plan_category_id;
        this.rate = rate;
        this.plan_name = plan_name;
    }

    public String getPlan_category_id() {
        return plan_category_id;
    }

    public void setPlan_category_id(String plan_category_id) {
        this.plan_category_id = plan_category_id;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    /**
     * Returns null, not the default class-and-hash text, when plan_name is null.
     */
    @Override
    public String toString() {
        return plan_name;
    }
}

/*
 * Data of the recharge call: phone and time strings, preset amounts as strings, and a list of
 * OrderBean orders.
 */
package com.melleno.iejdnvhr.data.entity;

import java.util.List;

public class RechargeBean {
    private String phone;
    private String time;
    private List<String> amounts;
    private List<OrderBean> orders;

    public String getPhone() {
        return phone;
    }

    public String getTime() {
        return time;
    }

    public List<String> getAmounts() {
        return amounts;
    }

    public List<OrderBean> getOrders() {
        return orders;
    }
}

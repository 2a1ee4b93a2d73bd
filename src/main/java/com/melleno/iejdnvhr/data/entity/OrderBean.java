/*
 * Gson fills this from rechargeSubmit, rechargeOrder and each RechargeBean.orders entry, matching
 * fields to JSON keys by name.
 */
package com.melleno.iejdnvhr.data.entity;

import java.util.List;

/**
 * A recharge order with what the payer needs to pay it.
 */
public class OrderBean {
    /**
     * The only numeric field; stays 0 when the answer lacks id.
     */
    private int id;
    private String money;
    private String status;
    private String tip;
    private String deadline;
    private String time;
    private String phone;
    /**
     * One string per entry; null, not empty, when the key is missing.
     */
    private List<String> accounts;

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

    public String getTip() {
        return tip;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getTime() {
        return time;
    }

    public String getPhone() {
        return phone;
    }

    public List<String> getAccounts() {
        return accounts;
    }
}

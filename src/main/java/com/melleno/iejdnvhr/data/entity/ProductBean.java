package com.melleno.iejdnvhr.data.entity;

import java.io.Serializable;

/**
 * A margin product: type 1 by day, 2 by week (VIP), 3 by month; rate is percent per period;
 * the two lines are shares of the deposit above the borrowed amount.
 */
public class ProductBean implements Serializable {
    private int id;
    private String name;
    private double deposit;
    private int multiple;
    private int type;
    private int periods;
    private String rate;
    private double warn_line;
    private double close_line;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getDeposit() {
        return deposit;
    }

    public int getMultiple() {
        return multiple;
    }

    public int getType() {
        return type;
    }

    public int getPeriods() {
        return periods;
    }

    public String getRate() {
        return rate;
    }

    public double getWarn_line() {
        return warn_line;
    }

    public double getClose_line() {
        return close_line;
    }
}

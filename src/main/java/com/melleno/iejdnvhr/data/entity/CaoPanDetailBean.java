/*
 * Data of the caopanDetail answer: an info object plus a renewal list whose items XuqiAdapter
 * shows as rows.
 */
package com.melleno.iejdnvhr.data.entity;

import java.util.List;

public class CaoPanDetailBean {
    private InfoBean info;
    /**
     * Null when the answer has no renewal key.
     */
    private List<RenewalBean> renewal;

    public InfoBean getInfo() {
        return info;
    }

    public List<RenewalBean> getRenewal() {
        return renewal;
    }

    /**
     * Only borrow_money arrives as a number; rate, deposit_money, type and end_time are strings
     * and need parsing before any arithmetic.
     */
    public static class InfoBean {
        private String rate;
        private String deposit_money;
        private double borrow_money;
        private String type;
        private String end_time;

        public String getRate() {
            return rate;
        }

        public String getDeposit_money() {
            return deposit_money;
        }

        public double getBorrow_money() {
            return borrow_money;
        }

        public String getType() {
            return type;
        }

        public String getEnd_time() {
            return end_time;
        }
    }

    /**
     * One renewal record; all three values are strings, shown as they come.
     */
    public static class RenewalBean {
        private String create_time;
        private String duration;
        private String interest;

        public String getCreate_time() {
            return create_time;
        }

        public String getDuration() {
            return duration;
        }

        public String getInterest() {
            return interest;
        }
    }
}

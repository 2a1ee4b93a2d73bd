package com.melleno.iejdnvhr.data.entity;

/**
 * 抵扣: what the user's gift balance can offset of the interest.
 */
public class ShouXuFeiBean {

    public static class DataBean {
        private double can_offset;
        private double give_one_offset;
        private double give_fee;

        public double getCan_offset() {
            return can_offset;
        }

        public double getGive_one_offset() {
            return give_one_offset;
        }

        public double getGive_fee() {
            return give_fee;
        }
    }
}

/*
 * Data of the stock call: a quote in which every price and amount is a string, buy and sell
 * levels, a PointBean, recent bars, a selected flag and a ProductBean. Gson matches fields to JSON
 * keys by name, so prev_close and the rest must keep their spelling.
 */
package com.melleno.iejdnvhr.data.entity;

import java.util.List;

/**
 * A quote; bars holds the latest day, week and month bar, in that order.
 */
public class StockBean {
    private String name;
    private String code;
    private String price;
    private String change;
    private String range;
    private String open;
    private String volume;
    private String prev_close;
    private String turnover;
    private String time;
    /**
     * Buy and sell levels, each a price and count string; null when the key is missing, empty when
     * the server sends an empty array.
     */
    private List<LevelBean> buy;
    private List<LevelBean> sell;
    private PointBean point;
    private List<BarBean> bars;
    private String last;
    private String next;
    /**
     * Stays false when the answer has no selected key; the getter is isSelected.
     */
    private boolean selected;
    /**
     * ProductBean is Serializable, so this product can be put in an Intent extra as is.
     */
    private ProductBean product;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getPrice() {
        return price;
    }

    public String getChange() {
        return change;
    }

    public String getRange() {
        return range;
    }

    public String getOpen() {
        return open;
    }

    public String getVolume() {
        return volume;
    }

    public String getPrev_close() {
        return prev_close;
    }

    public String getTurnover() {
        return turnover;
    }

    public String getTime() {
        return time;
    }

    public List<LevelBean> getBuy() {
        return buy;
    }

    public List<LevelBean> getSell() {
        return sell;
    }

    public PointBean getPoint() {
        return point;
    }

    public List<BarBean> getBars() {
        return bars;
    }

    public String getLast() {
        return last;
    }

    public String getNext() {
        return next;
    }

    public boolean isSelected() {
        return selected;
    }

    public ProductBean getProduct() {
        return product;
    }

    public static class LevelBean {
        private String price;
        private String count;

        public String getPrice() {
            return price;
        }

        public String getCount() {
            return count;
        }
    }

    /**
     * One point of time, price, range, avg and count, all strings.
     */
    public static class PointBean {
        private String time;
        private String price;
        private String range;
        private String avg;
        private String count;

        public String getTime() {
            return time;
        }

        public String getPrice() {
            return price;
        }

        public String getRange() {
            return range;
        }

        public String getAvg() {
            return avg;
        }

        public String getCount() {
            return count;
        }
    }

    /**
     * One bar of open, close, high, low and range, all strings; parse them before drawing or
     * comparing, since string order is not numeric order ("9" sorts after "10").
     */
    public static class BarBean {
        private String open;
        private String close;
        private String high;
        private String low;
        private String range;

        public String getOpen() {
            return open;
        }

        public String getClose() {
            return close;
        }

        public String getHigh() {
            return high;
        }

        public String getLow() {
            return low;
        }

        public String getRange() {
            return range;
        }
    }
}

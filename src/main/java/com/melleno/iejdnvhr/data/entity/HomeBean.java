/*
 * Data of the home call, filled by Gson by field name, so each field must keep its exact JSON key
 * such as total_trade or caopan_multiple; missing numbers stay 0 and missing objects null.
 */
package com.melleno.iejdnvhr.data.entity;

import java.util.List;

public class HomeBean {
    private List<String> banner;
    private String total_trade;
    private String total_profit;
    private String date;
    private List<ProductBean> products;
    /**
     * A single ProductBean, apart from the products list.
     */
    private ProductBean trial;
    private String tiyan;
    private int msg_num;
    private String service_url;
    private String msg_url;
    /**
     * Server lines on offer; storing one in AppConstants.Base_Url_Test makes the next
     * ApiManager.getInstance build a new client.
     */
    private List<String> lines;
    private int caopan_id;
    private int caopan_multiple;

    public List<String> getBanner() {
        return banner;
    }

    public String getTotal_trade() {
        return total_trade;
    }

    public String getTotal_profit() {
        return total_profit;
    }

    public String getDate() {
        return date;
    }

    public List<ProductBean> getProducts() {
        return products;
    }

    public ProductBean getTrial() {
        return trial;
    }

    public String getTiyan() {
        return tiyan;
    }

    public int getMsg_num() {
        return msg_num;
    }

    public String getService_url() {
        return service_url;
    }

    public String getMsg_url() {
        return msg_url;
    }

    public List<String> getLines() {
        return lines;
    }

    public int getCaopan_id() {
        return caopan_id;
    }

    public int getCaopan_multiple() {
        return caopan_multiple;
    }
}

/*
 * One row of moneyDetail or spreadYongjin; all three values are strings, and MoneyDetailAdapter
 * appends 元 to money.
 */
package com.melleno.iejdnvhr.data.entity;

public class MoneyDetailBean {
    private String title;
    private String money;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getCreate_time() {
        return create_time;
    }
}

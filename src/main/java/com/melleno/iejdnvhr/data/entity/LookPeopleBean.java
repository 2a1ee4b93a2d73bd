/*
 * One row of lookPeople or spreadInvite; LookPeopleAdapter shows its mobile and reg_time.
 */
package com.melleno.iejdnvhr.data.entity;

public class LookPeopleBean {
    private int id;
    private String mobile;
    private String reg_time;

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReg_time() {
        return reg_time;
    }
}

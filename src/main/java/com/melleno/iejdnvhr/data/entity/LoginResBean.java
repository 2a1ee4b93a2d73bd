/*
 * Data of loginByPwd, loginByCode and reg: one token string.
 */
package com.melleno.iejdnvhr.data.entity;

public class LoginResBean {
    private String token;

    public String getToken() {
        return token;
    }
}

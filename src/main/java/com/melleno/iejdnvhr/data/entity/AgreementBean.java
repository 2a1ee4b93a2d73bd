/*
 * Data of the regAgreement answer: one string field, regwap.
 */
package com.melleno.iejdnvhr.data.entity;

public class AgreementBean {
    private String regwap;

    public String getRegwap() {
        return regwap;
    }
}

/*
 * Data of the mineInfo call, nesting a money object whose account arrives as a string.
 */
package com.melleno.iejdnvhr.data.entity;

public class MineInfoBean {
    private MoneyBean money;

    public MoneyBean getMoney() {
        return money;
    }

    public static class MoneyBean {
        private String account;

        public String getAccount() {
            return account;
        }
    }
}

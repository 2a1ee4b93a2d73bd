/*
 * Data of the spread call: agent_id and people as numbers, defaulting to 0, and money, info and
 * link as strings.
 */
package com.melleno.iejdnvhr.data.entity;

public class SpreadBean {
    private int agent_id;
    private int people;
    private String money;
    private String info;
    private String link;

    public int getAgent_id() {
        return agent_id;
    }

    public int getPeople() {
        return people;
    }

    public String getMoney() {
        return money;
    }

    public String getInfo() {
        return info;
    }

    public String getLink() {
        return link;
    }
}

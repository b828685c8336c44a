/*
 * Holds an int money amount and a recordId string for one opened package, exposed through plain
 * getters and setters with no defaults.
 */
package com.calmevel.zilihjAndroid.user.bean;

public class OpenPackageBean {

    private int money;
    private String recordId;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}

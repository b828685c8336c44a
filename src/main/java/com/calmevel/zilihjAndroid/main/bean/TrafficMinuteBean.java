/*
 * Holds one traffic record for an app package between beginTime and endTime, with total, upload
 * and download amounts. Every field is a boxed type or a list, so any of them may be null, and the
 * constructor stores each argument as given with no checks.
 */
package com.calmevel.zilihjAndroid.main.bean;

import java.util.List;

public class TrafficMinuteBean {

    public String appPackage;
    public Long beginTime;
    public Long endTime;
    public Long allFlow;
    public Long upFlow;
    public Long downFlow;
    public Integer gy;
    public List<Float> gyList;

    public TrafficMinuteBean(String appPackage, Long beginTime, Long endTime, Long allFlow, Long upFlow, Long downFlow, Integer gy, List<Float> gyList) {
        this.appPackage = appPackage;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.allFlow = allFlow;
        this.upFlow = upFlow;
        this.downFlow = downFlow;
        this.gy = gy;
        this.gyList = gyList;
    }
}

/*
 * Holds one record row with icon, title, number, time, status, type and failure reason. @Keep
 * stops code shrinking from removing or renaming the class or its members. Every string getter
 * except getNumber turns null or empty into "", so callers can show those values without null
 * checks.
 */
package com.calmevel.zilihjAndroid.user.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class ApplyRecordBean {

    private String icon;
    private String title;
    private String number;
    private String time;
    private int status;
    private int type;
    private String failReason;

    /**
     * TextUtils.isEmpty is true for both null and "", so a null failReason comes back as "" rather
     * than null.
     */
    public String getFailReason() {
        return TextUtils.isEmpty(failReason) ? "" : failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getIcon() {
        return TextUtils.isEmpty(icon)?"":icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title)?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Unlike the other string getters, this returns number as stored, so the result can be null.
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTime() {
        return TextUtils.isEmpty(time)?"":time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

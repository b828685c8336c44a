/*
 * Holds four strings (a phone, a QQ name, a user id and a WeChat name), each read and written
 * through a plain getter and setter with no checks.
 */
package com.calmevel.zilihjAndroid.common.basegame;

import androidx.annotation.Keep;

@Keep
public class BindInfoBean {
    private String phone;
    private String qqName;
    private String userId;
    private String wechatName;

    public String getPhone() {
        return phone;
    }

    public String getQqName() {
        return qqName;
    }

    public String getUserId() {
        return userId;
    }

    public String getWechatName() {
        return wechatName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }
}

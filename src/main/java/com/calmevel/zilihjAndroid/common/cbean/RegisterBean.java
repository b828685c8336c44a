/*
 * Holds five strings and three ints, each read and written through a plain getter and setter with
 * no validation and no defaults beyond Java's null and 0.
 */
package com.calmevel.zilihjAndroid.common.cbean;

import androidx.annotation.Keep;

@Keep
public class RegisterBean {
    private String deviceId;
    private String token;
    private String userId;
    private String icon;
    /**
     * gender and genderChoose are separate ints, and setting one never changes the other.
     */
    private int gender;
    private int genderChoose;
    private int in;
    private String nickName;

    public String getDeviceId() {
        return deviceId;
    }

    public int getGender() {
        return gender;
    }

    public int getGenderChoose() {
        return genderChoose;
    }

    public String getIcon() {
        return icon;
    }

    public int getIn() {
        return in;
    }

    public String getNickName() {
        return nickName;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGenderChoose(int genderChoose) {
        this.genderChoose = genderChoose;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIn(int in) {
        this.in = in;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

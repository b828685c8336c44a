/*
 * Holds a message string and an integer reward through plain getters and setters with no checks;
 * reward is 0 until set.
 */
package com.calmevel.zilihjAndroid.common.cbean;

import androidx.annotation.Keep;

@Keep
public class AdRewardBean {
    private String msg;
    private int reward;

    public String getMsg() {
        return msg;
    }

    public int getReward() {
        return reward;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }
}

/*
 * Holds a reward's title, description, remark, type, button type and a list of RewardsBean
 * entries. The string getters turn null or empty into "", and getRewards never returns null, so
 * callers can bind these fields without checks. @Keep on both classes stops shrinking from
 * renaming them.
 */
package com.calmevel.zilihjAndroid.user.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class ReceiveRewardBean {

    private String title;
    private String desc;
    private String remark;
    private int type;
    private int buttonType;
    private List<RewardsBean> rewards;

    public String getTitle() {
        return TextUtils.isEmpty(title)?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return TextUtils.isEmpty(desc)?"":desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRemark() {
        return TextUtils.isEmpty(remark)?"":remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    /**
     * When the list is null, each call returns a fresh empty ArrayList that is not stored back, so
     * items added to it are lost. Call setRewards to keep a list.
     */
    public List<RewardsBean> getRewards() {
        return rewards == null ? new ArrayList<RewardsBean>() : rewards;
    }

    public void setRewards(List<RewardsBean> rewards) {
        this.rewards = rewards;
    }

    /**
     * Each entry has an icon, a description, an int type and a float value. Its getters return the
     * raw values, so icon and rewardDesc may be null.
     */
    @Keep
    public static class RewardsBean {

        private String icon;
        private String rewardDesc;
        private int rewardType;
        /**
         * This is a float, so a value such as 0.5 keeps its fraction.
         */
        private float rewardValue;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getRewardDesc() {
            return rewardDesc;
        }

        public void setRewardDesc(String rewardDesc) {
            this.rewardDesc = rewardDesc;
        }

        public int getRewardType() {
            return rewardType;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public float getRewardValue() {
            return rewardValue;
        }

        public void setRewardValue(float rewardValue) {
            this.rewardValue = rewardValue;
        }
    }
}

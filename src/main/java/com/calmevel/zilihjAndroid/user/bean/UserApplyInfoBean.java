/*
 * Holds apply information: day limit, account numbers, show flags, coin and gem balances with
 * their money values, phone, certifieStatus and two lists of QuotaBean amount options. Only the
 * two account-number getters turn null or empty into ""; every other getter returns the stored
 * value, so the other strings and both lists can be null. @Keep on both classes stops shrinking
 * from renaming them.
 */
package com.calmevel.zilihjAndroid.user.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class UserApplyInfoBean {

    private String dayLimit;
    private String aliPayNo;
    private String wechatPayNo;
    /**
     * showAliPay and showWechatPay are ints, not booleans, and this class offers no helper that
     * decides which value means shown.
     */
    private int showAliPay;
    private int showWechatPay;
    /**
     * The coin amounts mix types: coinBalance and both money values are Strings, while
     * applyCoinBalance is a long.
     */
    private String coinBalance;
    private String coinBalanceMoney;
    private long applyCoinBalance;
    private String applyCoinBalanceMoney;
    /**
     * gemBalance is a long, but setGemBalance takes an int, which Java widens on assignment, so
     * values above Integer.MAX_VALUE cannot be set through the setter.
     */
    private long gemBalance;
    /**
     * gemBalanceMoney is a float, but setGemBalanceMoney takes an int, so the setter can store
     * only whole numbers; for example, 3 becomes 3.0f.
     */
    private float gemBalanceMoney;
    private float balanceMoney;
    /**
     * quotaOne and quotaTwo are separate option lists returned as stored, so each may be null or
     * empty on its own.
     */
    private List<QuotaBean> quotaOne;
    private List<QuotaBean> quotaTwo;
    private String phone; // 手机号码

    private int certifieStatus;

    public int getCertifieStatus() {
        return certifieStatus;
    }

    public void setCertifieStatus(int certifieStatus) {
        this.certifieStatus = certifieStatus;
    }

    public String getDayLimit() {
        return dayLimit;
    }

    public void setDayLimit(String dayLimit) {
        this.dayLimit = dayLimit;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so an unset account number comes back as "".
     */
    public String getAliPayNo() {
        return TextUtils.isEmpty(aliPayNo)?"":aliPayNo;
    }

    public void setAliPayNo(String aliPayNo) {
        this.aliPayNo = aliPayNo;
    }

    public String getWechatPayNo() {
        return TextUtils.isEmpty(wechatPayNo)?"":wechatPayNo;
    }

    public void setWechatPayNo(String wechatPayNo) {
        this.wechatPayNo = wechatPayNo;
    }

    public int getShowAliPay() {
        return showAliPay;
    }

    public void setShowAliPay(int showAliPay) {
        this.showAliPay = showAliPay;
    }

    public int getShowWechatPay() {
        return showWechatPay;
    }

    public void setShowWechatPay(int showWechatPay) {
        this.showWechatPay = showWechatPay;
    }

    public String getCoinBalance() {
        return coinBalance;
    }

    public void setCoinBalance(String coinBalance) {
        this.coinBalance = coinBalance;
    }

    public String getCoinBalanceMoney() {
        return coinBalanceMoney;
    }

    public void setCoinBalanceMoney(String coinBalanceMoney) {
        this.coinBalanceMoney = coinBalanceMoney;
    }

    public long getApplyCoinBalance() {
        return applyCoinBalance;
    }

    public void setApplyCoinBalance(long applyCoinBalance) {
        this.applyCoinBalance = applyCoinBalance;
    }

    public String getApplyCoinBalanceMoney() {
        return applyCoinBalanceMoney;
    }

    public void setApplyCoinBalanceMoney(String applyCoinBalanceMoney) {
        this.applyCoinBalanceMoney = applyCoinBalanceMoney;
    }

    public long getGemBalance() {
        return gemBalance;
    }

    public void setGemBalance(int gemBalance) {
        this.gemBalance = gemBalance;
    }

    public float getGemBalanceMoney() {
        return gemBalanceMoney;
    }

    public void setGemBalanceMoney(int gemBalanceMoney) {
        this.gemBalanceMoney = gemBalanceMoney;
    }

    public float getBalanceMoney() {
        return balanceMoney;
    }

    public void setBalanceMoney(float balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

    public List<QuotaBean> getQuotaOne() {
        return quotaOne;
    }

    public void setQuotaOne(List<QuotaBean> quotaOne) {
        this.quotaOne = quotaOne;
    }

    public List<QuotaBean> getQuotaTwo() {
        return quotaTwo;
    }

    public void setQuotaTwo(List<QuotaBean> quotaTwo) {
        this.quotaTwo = quotaTwo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Holds one amount option: money as a String, the flags selected and disable, serviceCharge as
     * a double, and three booleans for first apply, once apply and video. These are plain fields
     * with no cross-checks between them, so selected and disable can both be true at once.
     */
    @Keep
    public static class QuotaBean {

        private String money;
        private boolean selected;
        private boolean disable;
        private double serviceCharge; // 手续费
        private boolean isFirstApply;
        private boolean onceApply;
        private boolean video;

        public boolean isVideo() {
            return video;
        }

        public void setVideo(boolean video) {
            this.video = video;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changes this instance in place, so any list holding the instance sees the new value.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isDisable() {
            return disable;
        }

        public void setDisable(boolean disable) {
            this.disable = disable;
        }

        public double getServiceCharge() {
            return serviceCharge;
        }

        public void setServiceCharge(double serviceCharge) {
            this.serviceCharge = serviceCharge;
        }

        /**
         * Returns the isFirstApply field; the getter name keeps the field's "is" prefix.
         */
        public boolean isIsFirstApply() {
            return isFirstApply;
        }

        public void setIsFirstApply(boolean isFirstApply) {
            this.isFirstApply = isFirstApply;
        }

        public boolean isOnceApply() {
            return onceApply;
        }

        public void setOnceApply(boolean onceApply) {
            this.onceApply = onceApply;
        }
    }
}

/*
 * Holds a bill summary with boxed expenditure and income totals and a list of ListBean entries.
 * Each entry has an icon, title, income type, number, sync record id, time and trade number. No
 * getter supplies a default, so any field can come back null.
 */
package com.calmevel.zilihjAndroid.user.bean;

import java.util.List;

public class GemWalletBillBean {

    private Integer expenditure;
    private Integer income;
    private List<ListBean> list;

    /**
     * Returns an Integer that may be null, and assigning a null value to an int unboxes it and
     * throws NullPointerException. The same holds for getIncome.
     */
    public Integer getExpenditure() {
        return expenditure;
    }

    public Integer getIncome() {
        return income;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so callers must check it before
     * iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setExpenditure(Integer expenditure) {
        this.expenditure = expenditure;
    }

    public void setIncome(Integer income) {
        this.income = income;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String icon;
        private String title;
        /**
         * incomeType is boxed like the totals, so unboxing a missing value fails in the same way.
         */
        private Integer incomeType;
        /**
         * number is a String, so any arithmetic on it needs parsing first.
         */
        private String number;
        private String syncRecordId;
        private String time;
        private String tradeNo;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public Integer getIncomeType() {
            return incomeType;
        }

        public String getNumber() {
            return number;
        }

        public String getSyncRecordId() {
            return syncRecordId;
        }

        public String getTime() {
            return time;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIncomeType(Integer incomeType) {
            this.incomeType = incomeType;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setSyncRecordId(String syncRecordId) {
            this.syncRecordId = syncRecordId;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }
    }
}

/*
 * Holds a list of ApplyRecordBean rows with an expenditure string and a long income total. The
 * fields are package-private, so code in the same package can bypass the accessors, and getList
 * may return null.
 */
package com.calmevel.zilihjAndroid.user.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class UserWalletDetailBean {
    ArrayList<ApplyRecordBean> list;
    String expenditure; // 支出
    long income; // 收益

    public String getExpenditure() {
        return expenditure;
    }

    public void setExpenditure(String expenditure) {
        this.expenditure = expenditure;
    }

    public long getIncome() {
        return income;
    }

    public void setIncome(long income) {
        this.income = income;
    }

    public ArrayList<ApplyRecordBean> getList() {
        return list;
    }

    public void setList(ArrayList<ApplyRecordBean> list) {
        this.list = list;
    }

}

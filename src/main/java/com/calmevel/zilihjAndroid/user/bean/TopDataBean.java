/*
 * Holds a float balance and two int counts as public mutable fields.
 */
package com.calmevel.zilihjAndroid.user.bean;

public class TopDataBean {

    public float balance;   // 余额
    public int unReadMsgNum;    // 未读消息
    public int gemBalance;      // 钻石余额

    public TopDataBean() {
    }
}

package com.calmevel.zilihjAndroid.user.bean;

/**
 * @Describe 邀请码输入事件
 */

public class InvitationCodeInputBus {
}

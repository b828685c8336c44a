package com.calmevel.zilihjAndroid.user.bean;

/**
 * @describe 用户退出登录事件
 */
public class LogoutEvent {
}

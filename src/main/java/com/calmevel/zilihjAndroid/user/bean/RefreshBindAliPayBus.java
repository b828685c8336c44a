/*
 * An empty class whose instances carry no data, only their type.
 */
package com.calmevel.zilihjAndroid.user.bean;

public class RefreshBindAliPayBus {
}

/*
 * An empty class whose instances carry nothing beyond their type.
 */
package com.calmevel.zilihjAndroid.user.bean;

public class UserAuthBus {

}

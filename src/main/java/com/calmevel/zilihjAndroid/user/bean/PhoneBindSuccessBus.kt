/*
 * Empty class with no fields or methods, so its instances carry no data beyond their type.
 */
package com.calmevel.zilihjAndroid.user.bean

class PhoneBindSuccessBus

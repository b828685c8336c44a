/*
 * Field-less event; only its type carries meaning, with no payment data.
 */
package com.calmevel.zilihjAndroid.common.bus

class WechatPaymentEvent

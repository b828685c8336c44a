/*
 * Event carrying a motto book that may be null, so receivers must check.
 */
package com.calmevel.zilihjAndroid.common.bus

import com.calmevel.zilihjAndroid.store.bean.MottoBookDetailBean

class MottoBookEditEvent(val book: MottoBookDetailBean?)

/*
 * Field-less event whose class alone tells receivers it was sent.
 */
package com.calmevel.zilihjAndroid.common.bus

class SelectBookEvent

/*
 * Event carrying only the String id of a deleted motto.
 */
package com.calmevel.zilihjAndroid.common.bus

class MottoDeleteEvent(val mottoId: String)

/*
 * Event carrying a single Int type value and nothing else.
 */
package com.calmevel.zilihjAndroid.common.bus

class CollectListLayoutEvent(val type: Int)

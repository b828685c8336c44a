/*
 * Event object holding a single isFront flag for bus subscribers.
 */
package com.calmevel.basemodule.bus

class AppFrontBackEvent(val isFront: Boolean)

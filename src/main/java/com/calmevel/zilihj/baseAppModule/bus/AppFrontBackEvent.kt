/*
 * Event payload telling subscribers whether the app is in front.
 */
package com.calmevel.zilihj.baseAppModule.bus

class AppFrontBackEvent(val isFront:Boolean)

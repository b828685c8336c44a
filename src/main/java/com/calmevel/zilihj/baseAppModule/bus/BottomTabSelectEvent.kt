package com.calmevel.zilihj.baseAppModule.bus

/**
 * Asks the main screen to switch to the bottom tab at index.
 */
class BottomTabSelectEvent(val index: Int)

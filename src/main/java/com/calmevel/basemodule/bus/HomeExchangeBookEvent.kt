/*
 * Event object carrying one mottoBookId string for bus subscribers.
 */
package com.calmevel.basemodule.bus

class HomeExchangeBookEvent(val mottoBookId: String)

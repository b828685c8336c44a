/*
 * Event payload carrying a motto book id string for subscribers.
 */
package com.calmevel.zilihj.baseAppModule.bus

class HomeExchangeBookEvent(val mottoBookId:String)

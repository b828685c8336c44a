/*
 * Event carrying only the String id of a motto book.
 */
package com.calmevel.zilihjAndroid.common.bus

class MottoBookDeleteEvent(val bookId: String)

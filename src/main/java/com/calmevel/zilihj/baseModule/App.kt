/*
 * Makes App in this package another name for the application class of com.calmevel.zilihjAndroid.
 */
package com.calmevel.zilihj.baseModule

typealias App = com.calmevel.zilihjAndroid.App

package com.calmevel.zilihjAndroid.home.view

/**
 * APP for cards drawn in the app, WIDGET for home-screen widget cards.
 */
enum class CardEntryType {

    APP, WIDGET
}

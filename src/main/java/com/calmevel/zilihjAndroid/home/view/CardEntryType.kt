package com.calmevel.zilihjAndroid.home.view

/**
 * Has a single constant, APP, so a when over this type can match it alone.
 */
enum class CardEntryType {

    APP
}

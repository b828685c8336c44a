/*
 * Size families a motto widget can have, large or medium.
 */
package com.calmevel.zilihjAndroid.appWidget.helper

enum class MottoWidgetFamily {
    LARGE,
    MEDIUM
}

/*
 * Names the two widget sizes, large and medium.
 */
package com.calmevel.zilihj.originappwidget.helper

enum class MottoWidgetFamily {
    LARGE,
    MEDIUM;
}

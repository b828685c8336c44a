/*
 * Two layout modes; ordinals follow declaration order, CARD first.
 */
package com.calmevel.zilihjAndroid.collect

enum class SwitchLayoutType {
    CARD,SIMPLE;
}

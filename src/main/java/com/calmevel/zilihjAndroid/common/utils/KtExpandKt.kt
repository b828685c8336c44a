/*
 * Null-handling extensions: defaults for nullable values and a list read checked against the
 * index.
 */
@file:JvmName("KtExpandKt")

package com.calmevel.zilihjAndroid.common.utils

/**
 * 获取空安全的boolean值
 */
fun Boolean?.nullAsFalse(): Boolean {
    return this ?: false
}


/**
 * 获取空安全的Int值
 */
fun Int?.nullOr(def: Int): Int {
 return this ?: def
}


/**
 * 获取空安全的集合值, ==> kotlin 集合索引空值优化
 */
fun <T> List<T>?.safeGet(index: Int): T? {
    // An empty list has lastIndex -1, so it always yields null.
    return if (this != null && index >= 0 && this.lastIndex>=index){
        this[index]
    }else null
}

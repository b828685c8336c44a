/*
 * Clipboard helpers over utilcode's ClipboardUtils; null copies as empty text and a null read
 * returns an empty string.
 */
package com.calmevel.zilihjAndroid.common.utils

import com.blankj.utilcode.util.ClipboardUtils

/** Clipboard text: copy, read, clear. */
fun printClipBoard(text: String?) = ClipboardUtils.copyText(text ?: "")

/**
 * Renamed because on the JVM it would share the signature of printClipBoard(String?).
 */
@JvmName("printClipBoardOf")
fun String.printClipBoard() = printClipBoard(this)

fun getClipBoard(): String = ClipboardUtils.getText()?.toString() ?: ""

fun clearClipBoard() = ClipboardUtils.clear()

/*
 * Gives the internal files-directory path, re-read from App.mContext on each access.
 */
@file:JvmName("FileExtentionKt")

package com.calmevel.zilihjAndroid.common.utils

import com.calmevel.zilihjAndroid.App

val downApkDir: String
    get() = App.mContext.filesDir.absolutePath

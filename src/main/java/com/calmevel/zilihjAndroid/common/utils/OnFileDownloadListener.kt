package com.calmevel.zilihjAndroid.common.utils

/** Download progress callbacks; they arrive on the download thread. */
interface OnFileDownloadListener {
    fun onTaskStart()
    /**
     * A percentage from 0 to 100, sent only when the content length is known.
     */
    fun onTaskProgress(progress: Int)
    fun onTaskComplete(filePath: String)
    fun onTaskError()
}

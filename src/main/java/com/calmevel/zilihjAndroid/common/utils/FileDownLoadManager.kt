/*
 * Streams one HTTP download to a file under downApkDir on a background thread, and reports start,
 * percent progress, the saved path or an error to the listener, all from that thread.
 * startDownFile keeps the created Call in a field so that pause can cancel it from another thread.
 * A cancelled or failed transfer lands in the catch block, which removes the partial file before
 * reporting the error. The companion helper picks a file extension from an address.
 */
package com.calmevel.zilihjAndroid.common.utils

import com.calmevel.httpmodule.HttpManager
import okhttp3.Call
import okhttp3.Request
import java.io.File

/** Downloads one file into downApkDir on its own thread, reporting to the listener. */
class FileDownLoadManager(private val listener: OnFileDownloadListener) {
    private var call: Call? = null

    fun startDownFile(url: String?, fileName: String) {
        // A null or empty address reports an error at once, on the caller's thread, and no thread
        // is started.
        if (url.isNullOrEmpty()) return listener.onTaskError()
        val downloadCall = HttpManager.getDownloadHttpBuild().build().newCall(Request.Builder().url(url).build())
        call = downloadCall
        Thread {
            val file = File(downApkDir, fileName)
            try {
                listener.onTaskStart()
                downloadCall.execute().use { resp ->
                    val body = resp.body
                    if (!resp.isSuccessful || body == null) throw java.io.IOException("HTTP ${resp.code}")
                    val total = body.contentLength()
                    var done = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { out ->
                            val buf = ByteArray(8192)
                            while (true) {
                                val n = input.read(buf)
                                if (n < 0) break
                                out.write(buf, 0, n)
                                done += n
                                // Progress is skipped when the length is unknown (-1) or zero; for
                                // example, 4096 of 16384 bytes gives 4096 * 100 / 16384 = 25.
                                if (total > 0) listener.onTaskProgress((done * 100 / total).toInt())
                            }
                        }
                    }
                }
                listener.onTaskComplete(file.absolutePath)
            } catch (e: Exception) {
                file.delete()
                listener.onTaskError()
            }
        }.start()
    }

    fun pause() {
        call?.cancel()
    }

    companion object {
        /** The file name's extension taken from the address (".apk" when it has none). */
        fun downloadUrl2Generator(url: String): String {
            val name = url.substringBefore('?').substringAfterLast('/')
            // A last segment of setup.v2.apk, once the query is dropped, gives .apk from the text
            // after its last dot; a segment without any dot also gets .apk.
            return if (name.contains('.')) "." + name.substringAfterLast('.') else ".apk"
        }
    }
}

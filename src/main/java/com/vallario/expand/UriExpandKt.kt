/*
 * Extension functions on Uri that copy a content Uri's bytes into the app's files directory or
 * into the public Downloads collection, delete a Uri, grant other apps access to it, and create
 * empty MediaStore entries. The callback overloads launch on MainScope and call the suspend
 * overloads, which move to Dispatchers.IO, so callbacks run on the main thread. Failures are
 * caught and printed, and come back as null or false.
 */
package com.vallario.expand

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.io.copyTo
import kotlin.io.use

/**
 * 将Uri对应的文件复制到沙盒
 */
fun Uri.copy2sandbox(context: Context, callback: (String?) -> Unit) {
    MainScope().launch {
        // This resolves to the suspend overload, since it takes only a context.
        callback.invoke(copy2sandbox(context))
    }
}

/**
 * 将Uri对应的文件复制到Download文件夹，callback返回复制后的Uri
 */
fun Uri.copyToDownload(context: Context, callback: ((Uri?) -> Unit)?) {
    MainScope().launch {
        callback?.invoke(copyToDownload(context))
    }
}

/**
 * 删除Uri
 */
fun Uri.delete(context: Context, callback: ((Boolean) -> Unit)?) {
    MainScope().launch {
        callback?.invoke(delete(context))
    }
}

/**
 * 将Uri对应的文件复制到沙盒
 */
suspend fun Uri.copy2sandbox(context: Context): String? {
    return withContext(Dispatchers.IO) {
        try {
            val parcelFileDescriptor = context.contentResolver.openFileDescriptor(this@copy2sandbox, "r")
            // The name is the last segment of the Uri path, so "/x/y/a.pdf" gives "a.pdf". A null
            // path gives an empty name, which makes the target the files directory itself, and the
            // write then fails into the catch.
            val fileName = File(File(path ?: "").name).name
            // FileOutputStream truncates an existing file of the same name, so a repeat copy
            // overwrites it.
            val file = File(context.filesDir, fileName)
            // 复制文件到沙盒
            val inputStream = FileInputStream(parcelFileDescriptor?.fileDescriptor)
            val outputStream = FileOutputStream(file)

            inputStream.copyTo(outputStream)

            inputStream.close()
            outputStream.close()
            parcelFileDescriptor?.close()
            return@withContext file.path
        } catch (e: Exception) {
            // Any failure to open, read or write returns null instead of a path.
            e.printStackTrace()
            null
        }
    }
}

/**
 * 将Uri对应的文件复制到Download文件夹，返回复制后的Uri
 */
suspend fun Uri.copyToDownload(context: Context): Uri? {
    return withContext(Dispatchers.IO) {
        try {
            // If openInputStream returns null, the use block is skipped and the whole result is
            // null.
            context.contentResolver.openInputStream(this@copyToDownload)?.use { fileInputStream ->
                val mimeType = context.contentResolver.getType(this@copyToDownload)
                val fileName = File(File(path ?: "").name).name
                val contentValues = ContentValues().apply {
                    // 更新 contentValues
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    // IS_PENDING 1 keeps the new row hidden from other apps until the copy
                    // finishes.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }

                val destUri = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                    ?: return@use null

                // apply returns the inserted Uri, which becomes the result of use and of
                // withContext. A failed insert yields null.
                context.contentResolver.insert(destUri, contentValues)?.apply {
                    context.contentResolver.openOutputStream(this)?.use {
                        val buf = ByteArray(1024)
                        var len: Int
                        // The loop copies in 1024-byte chunks until read returns -1 at end of
                        // stream.
                        while ((fileInputStream.read(buf).also { len = it }) != -1) {
                            it.write(buf, 0, len)
                        }
                    }

                    // 更新文件
                    contentValues.apply {
                        // Clearing first makes the update touch only IS_PENDING, which publishes
                        // the finished file.
                        clear()
                        put(MediaStore.Files.FileColumns.IS_PENDING, 0)
                    }
                    context.contentResolver.update(this, contentValues, null, null)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}


/**
 * 删除Uri
 */
suspend fun Uri.delete(context: Context): Boolean {
    return withContext(Dispatchers.IO) {
        try {
            // The result is true only when exactly one row was removed. Zero rows or several rows
            // give false.
            context.contentResolver.delete(this@delete, null, null) == 1
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}

/**
 * 授权
 */
fun Uri.authorize(context: Context, intent: Intent) {
    try {
        // Every activity that matches the intent with the default category gets both read and
        // write permission. This has to happen before the intent is started.
        val resInfoList = context.packageManager.queryIntentActivities(
            intent, PackageManager.MATCH_DEFAULT_ONLY
        )
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            context.grantUriPermission(
                packageName,
                this,
                (Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * @param mimeType 图片 "image/jpeg" | 视频 "video/mp4"
 * @param fileName 文件名称 例如：tmp.jpg
 */
fun getPrivateCacheUri(context: Context, mimeType: String, fileName: String?): Uri? {
    var uri: Uri? = null
    try {
        // 根据 uri 外部路径的不同而区分 Images、Video等
        val cacheUri: Uri = if (mimeType.startsWith("video/")) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        }
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        // 将名称写入文件表
        uri = context.contentResolver.insert(cacheUri, contentValues)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return uri
}

/**
 * @param mimeType 图片 "image/jpeg" | 视频 "video/mp4"
 * @param fileName 文件名称
 * 例如：tmp.jpg
 */
fun getPublicDownloadUri(context: Context, mimeType: String, fileName: String?): Uri? {
    var uri: Uri? = null
    try {
        // 在公共下载目录创建文件
        val contentResolver: ContentResolver = context.contentResolver
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Downloads.DISPLAY_NAME, fileName)
        contentValues.put(MediaStore.Downloads.MIME_TYPE, mimeType)
        // RELATIVE_PATH set to DIRECTORY_DOWNLOADS places the new entry in the shared Download
        // folder.
        contentValues.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // The result is null if the insert fails or throws.
    return uri
}

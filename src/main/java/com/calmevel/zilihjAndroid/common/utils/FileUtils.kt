/*
 * Saves bitmaps to the app cache or the shared gallery, and turns views into bitmaps. The path
 * helpers create their folders on demand before returning. Saved files are named by the current
 * millisecond time. saveBitmapToGallery chooses MediaStore insertion on Android 11 and later.
 * Below that, it writes a file into DCIM and then asks the system to scan it.
 */
package com.calmevel.zilihjAndroid.common.utils

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.annotation.ColorInt
import com.calmevel.zilihjAndroid.App
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {

    /**
     * 获取缓存根路径
     */
    private fun getCacheRootPath(): String {
        // Falls back to the internal cache when externalCacheDir returns null, which happens when
        // external storage is unavailable.
        return App.mContext.externalCacheDir?.path ?: App.mContext.cacheDir.path
    }

    /**
     * 获取图片缓存目录
     */
    fun getCacheImagePath(): String? {
        // IMAGE_CACHE_PATH contains a separator, so mkdirs creates both nested folders.
        val path = getCacheRootPath() + File.separator + IMAGE_CACHE_PATH
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    /**
     * 获取下载目录
     */
    fun getDownloadDir(): String {
        // getExternalFilesDir can return null when shared storage is unavailable; in that case an
        // empty string is returned.
        val file: File? = App.mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        if (file != null && !file.exists()) {
            file.mkdirs()
        }
        return file?.absolutePath ?: ""
    }

    /**
     * 获取DCIM目录
     */
    private fun getDCIMPath(): String {
        // Builds DCIM/PICTURE under the external storage root and creates it if it is missing.
        val sysFile =
            File(Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DCIM + File.separator + "PICTURE")
        if (!sysFile.exists()) {
            sysFile.mkdirs()
        }
        return sysFile.absolutePath
    }

    /**
     * 保存bitmap到相册1
     */
    private fun saveBitmapToMediaStore(bm: Bitmap) {
        val resolver = App.mContext.contentResolver
        val contentValues = ContentValues().apply {
            // No RELATIVE_PATH is set, so MediaStore uses its default folder for images.
            val fileName = "${System.currentTimeMillis()}.jpg"
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        }
        // insert returns null on failure; then nothing is written and the caller gets no signal.
        val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        if (imageUri != null) {
            // use closes the stream even if compress throws.
            resolver.openOutputStream(imageUri)?.use {
                bm.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
        }
    }

    /**
     * 保存bitmap到相册2
     */
    private fun saveBitmapToDcim(bmp: Bitmap): String {
        val fileName = "${System.currentTimeMillis()}.jpg"
        val file = File(getDCIMPath(), fileName)
        try {
            // Both exceptions are only printed; execution still continues to the scan and the
            // return below.
            val fos = FileOutputStream(file)
            //通过io流的方式来压缩保存图片
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        //把文件插入到系统图库
        com.blankj.utilcode.util.FileUtils.notifySystemToScan(file)
        return file.absolutePath
    }

    /**
     * 把bitmap转换为文件保存
     */
    fun saveBitmap(bitmap: Bitmap): String {
        val file = File(getCacheImagePath(), "${System.currentTimeMillis()}.jpg")
        // Removes a file left by another save in the same millisecond before writing.
        if (file.exists()) file.delete()
        try {
            val out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()
            return file.absolutePath
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Reached only when writing threw; an empty string tells the caller that saving failed.
        return ""
    }

    /**
     * 保存bitmap到相册
     */
    fun saveBitmapToGallery(bmp: Bitmap) {
        // Android 11 is API 30, which is VERSION_CODES.R.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            saveBitmapToMediaStore(bmp)
        } else {
            saveBitmapToDcim(bmp)
        }
    }

    /**
     * View 转bitmap
     */
    fun view2bitmap(view: View): Bitmap {
        // createBitmap throws when width or height is 0, so the view must already be laid out.
        val b = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        // Areas the view leaves undrawn stay transparent. view2bitmap2 fills them with a given
        // color instead.
        c.drawColor(Color.TRANSPARENT)
        view.draw(c)
        return b
    }

    /**
     * View 转bitmap
     */
    fun view2bitmap2(view: View, @ColorInt backgroundColor: Int): Bitmap {
        val b = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        c.drawColor(backgroundColor)
        view.draw(c)
        return b
    }

    /**
     * Copies pixels from the window surface rather than redrawing the view. PixelCopy.request with
     * a Window needs API 26. The callback runs only on success and on the main thread; on failure
     * it is silently skipped.
     */
    fun captureView(view: View, window: Window, bitmapCallback: ((Bitmap) -> Unit)) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val locationOfViewInWindow = IntArray(2)
        // PixelCopy's source rectangle uses window coordinates. For example, a 300x200 view at (0,
        // 120) copies Rect(0, 120, 300, 320).
        view.getLocationInWindow(locationOfViewInWindow)

        val x = locationOfViewInWindow[0]
        val y = locationOfViewInWindow[1]
        PixelCopy.request(window, Rect(
            x, y,
            x + view.width, y + view.height), bitmap, { copyResult ->
            if (copyResult == PixelCopy.SUCCESS) {
                bitmapCallback.invoke(bitmap)
            }
        }, Handler(Looper.getMainLooper()))
    }

    /**
     * Relative folder under the cache root, joined in getCacheImagePath.
     */
    private const val IMAGE_CACHE_PATH = "huojiangui/image"

}

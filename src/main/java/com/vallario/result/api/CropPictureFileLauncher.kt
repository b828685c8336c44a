/*
 * Crops a picture through CropPictureContract and gives the caller a file path inside the app
 * sandbox instead of a uri. The instance is its own result callback: a returned uri is copied by
 * copy2sandbox, the path is remembered in tempPath and passed on, and deleteTemp later removes
 * that one file.
 */
package com.vallario.result.api

import android.content.ContentValues
import android.net.Uri
import android.text.TextUtils
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import com.vallario.expand.copy2sandbox
import com.vallario.result.api.bean.CropPictureRequest
import com.vallario.result.api.custom.CropPictureContract
import java.io.File

/**
 * 类描述：图片裁剪
 */
class CropPictureFileLauncher(activity: AppCompatActivity) :
    BaseResultApi<CropPictureRequest, Uri?>(activity, CropPictureContract()),
    ActivityResultCallback<Uri?> {
    private var callback: ActivityResultCallback<String>? = null
    private var tempPath = ""

    fun launchCrop(input: Uri, size: Int, callback: ActivityResultCallback<String>) {
        launchCrop(input, size, size, callback)
    }

    fun launchCrop(input: Uri, width: Int, height: Int, callback: ActivityResultCallback<String>) {
        this.callback = callback
        try {
            // Passing this routes the crop result through onActivityResult below rather than
            // straight to the caller.
            launch(CropPictureRequest(input, 1, 1, width, height, ContentValues()), this)
        } catch (e: Exception) {
            e.printStackTrace()
            // Cropping unavailable: fall back to the uncropped picture copied into the sandbox
            input.copy2sandbox(activity) { path ->
                tempPath = path ?: ""
                callback.onActivityResult(path ?: "")
            }
        }
    }

    override fun onActivityResult(result: Uri?) {
        // A null result skips the copy, so the caller's callback is not called for it.
        if (result != null) {
            result.copy2sandbox(activity) { path ->
                tempPath = path ?: ""
                callback?.onActivityResult(path ?: "")
            }
        }
    }

    /**
     * tempPath holds only the latest copy, so after two crops only the second file is deleted
     * here.
     */
    fun deleteTemp() {
        try {
            if (!TextUtils.isEmpty(tempPath)) {
                File(tempPath).delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

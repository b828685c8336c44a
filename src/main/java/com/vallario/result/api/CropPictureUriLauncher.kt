/*
 * Crops a picture through CropPictureContract and hands the resulting uri unchanged to the caller.
 * The launch runs in a main-thread coroutine, and if it throws, the original input uri is
 * delivered instead so the caller still receives a uri.
 */
package com.vallario.result.api

import android.content.ContentValues
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import com.vallario.result.api.bean.CropPictureRequest
import com.vallario.result.api.custom.CropPictureContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 类描述：图片裁剪
 */
class CropPictureUriLauncher(activity: AppCompatActivity) :
    BaseResultApi<CropPictureRequest, Uri>(activity, CropPictureContract()) {
    private var callback: ActivityResultCallback<Uri>? = null

    fun launchCrop(input: Uri, size: Int, callback: ActivityResultCallback<Uri>) {
        launchCrop(input, size, size, callback)
    }

    fun launchCrop(input: Uri, width: Int, height: Int, callback: ActivityResultCallback<Uri>) {
        this.callback = callback
        MainScope().launch {
            try {
                // The caller's callback goes straight to the base class, so the crop result
                // reaches it without any copying.
                launch(CropPictureRequest(input, 1, 1, width, height, ContentValues()), callback)
            } catch (e: Exception) {
                e.printStackTrace()
                // Cropping unavailable: return the original uri
                callback.onActivityResult(input)
            }
        }
    }
}

/*
 * Takes a small camera preview and passes the resulting Bitmap straight to the caller once camera
 * permission is granted. On denial it shows a toast and does not call the callback.
 */
package com.vallario.result.api

import android.graphics.Bitmap
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

class TakePictureBitmapLauncher(activity: AppCompatActivity) : BaseResultApi<Void?, Bitmap?>(activity, ActivityResultContracts.TakePicturePreview()) {
    private var callback: ActivityResultCallback<Bitmap?>? = null

    private val permissionLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            // The stored callback is passed to the launch directly, so a cancelled capture reaches
            // the caller as null.
            launch(null, this.callback)
        } else {
            Toast.makeText(activity, "相机权限被拒绝", Toast.LENGTH_SHORT).show()
        }
    }

    fun launch2camera(callback: ActivityResultCallback<Bitmap?>) {
        this.callback = callback
        permissionLauncher.launch(android.Manifest.permission.CAMERA)
    }
}

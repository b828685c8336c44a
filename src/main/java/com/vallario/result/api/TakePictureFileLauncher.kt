/*
 * Captures a full-size photo into a private cache Uri and hands the caller the path of a sandbox
 * copy. launch2camera stores the callback, creates outputUri and requests camera permission, plus
 * storage permissions below Android Q. When all are granted the camera writes to outputUri, and
 * onActivityResult copies that file into the sandbox and keeps the path in tempPath.
 */
package com.vallario.result.api

import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.vallario.expand.copy2sandbox
import com.vallario.expand.getPrivateCacheUri
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File

class TakePictureFileLauncher(
    activity: AppCompatActivity,
) : BaseResultApi<Uri, Boolean>(activity, ActivityResultContracts.TakePicture()),
    ActivityResultCallback<Boolean> {
    private val permissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) arrayOf(
        android.Manifest.permission.CAMERA
    ) else arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * The lambda runs only after the permission dialog returns, so it sees the outputUri that
     * launch2camera set, even though the field is declared further down.
     */
    private val permissionLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
        var isGranted = true
        map.entries.forEach {
            if (it.value.not()) {
                isGranted = false
                when {
                    it.key == android.Manifest.permission.READ_EXTERNAL_STORAGE -> Toast.makeText(activity, "读取存储权限被拒绝", Toast.LENGTH_SHORT).show()
                    it.key == android.Manifest.permission.WRITE_EXTERNAL_STORAGE -> Toast.makeText(activity, "写入存储权限被拒绝", Toast.LENGTH_SHORT).show()
                    it.key == android.Manifest.permission.CAMERA -> Toast.makeText(activity, "相机权限被拒绝", Toast.LENGTH_SHORT).show()
                }
            }
        }

        if (isGranted) {
            launch(outputUri, this)
        }
    }

    private var callback: ActivityResultCallback<String>? = null
    private var tempPath = ""

    private var outputUri: Uri? = null

    override fun onActivityResult(result: Boolean) {
        MainScope().launch {
            // A false result means no picture was saved, as with a cancelled capture, and is
            // reported as an empty string.
            if (result.not()) {
                callback?.onActivityResult("")
                return@launch
            }
            // Copy the captured picture into the app sandbox and report the local path
            tempPath = outputUri?.let { it.copy2sandbox(activity) } ?: ""
            callback?.onActivityResult(tempPath)
        }
    }

    /**
     * Removes only the sandbox copy at tempPath and leaves the capture file behind outputUri as it
     * is.
     */
    fun deleteTemp() {
        try {
            if (TextUtils.isEmpty(tempPath).not()) {
                File(tempPath).delete()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun launch2camera(callback: ActivityResultCallback<String>) {
        this.callback = callback
        // The millisecond timestamp gives each launch its own file name.
        outputUri = getPrivateCacheUri(activity, "image/*", "temp_${System.currentTimeMillis()}.jpg")
        permissionLauncher.launch(permissions)
    }
}

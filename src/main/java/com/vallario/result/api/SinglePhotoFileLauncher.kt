/*
 * Lets an activity pick one image with the system content picker and returns the path of a local
 * copy of it. launch2photo stores the callback and requests storage permissions. Once all are
 * granted the picker opens, and onActivityResult copies the picked image into the sandbox, reports
 * the path and keeps it in tempPath for deleteTemp.
 */
package com.vallario.result.api

import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.vallario.expand.copy2sandbox
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File

class SinglePhotoFileLauncher(activity: AppCompatActivity) : BaseResultApi<String, Uri?>(activity, ActivityResultContracts.GetContent()),
    ActivityResultCallback<Uri?> {
    /**
     * From Android Q on the array is empty, so no runtime storage permission is requested.
     */
    private val permissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) arrayOf<String>() else arrayOf(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private var callback: ActivityResultCallback<String>? = null
    private var tempPath = ""

    private val permissionLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
        var isGranted = true
        map.entries.forEach {
            if (it.value.not()) {
                isGranted = false
                when {
                    it.key == android.Manifest.permission.READ_EXTERNAL_STORAGE -> Toast.makeText(activity, "读取存储权限被拒绝", Toast.LENGTH_SHORT).show()
                    it.key == android.Manifest.permission.WRITE_EXTERNAL_STORAGE -> Toast.makeText(activity, "写入存储权限被拒绝", Toast.LENGTH_SHORT).show()
                }
            }
        }

        if (isGranted) {
            launch("image/*", this)
        }
    }

    override fun onActivityResult(result: Uri?) {
        MainScope().launch {
            // A cancelled pick arrives as null and is reported as an empty string.
            if (result == null) {
                callback?.onActivityResult("")
                return@launch
            }
            // Copy the picked content into the app sandbox and report the local path
            tempPath = result.copy2sandbox(activity) ?: ""
            callback?.onActivityResult(tempPath)
        }
    }

    /**
     * Deletes only the most recent copy and does not clear tempPath afterwards.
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

    fun launch2photo(callback: ActivityResultCallback<String>) {
        // This is set before the request because the picker's result path reads it.
        this.callback = callback
        permissionLauncher.launch(permissions)
    }
}

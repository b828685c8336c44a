/*
 * Lets an activity pick one image and hands the caller its content Uri, optionally after copying
 * it to Downloads. launch2photo stores the callback and the isPublic choice, then requests storage
 * permissions below Android Q. Once all are granted, the picker opens with this object as its
 * receiver.
 */
package com.vallario.result.api

import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.vallario.expand.copyToDownload

class SinglePhotoUriLauncher(activity: AppCompatActivity) : BaseResultApi<String, Uri?>(activity, ActivityResultContracts.GetContent()),
    ActivityResultCallback<Uri?> {
    private val permissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) arrayOf<String>() else arrayOf(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private var callback: ActivityResultCallback<Uri>? = null
    /**
     * onActivityResult reads this, so launch2photo sets it before the permission request.
     */
    private var isPublic = false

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
        // When isPublic is set, a null pick skips the copy and no callback is made, while a copy
        // that yields null is reported as Uri.EMPTY. When it is not set, a null pick goes out as
        // Uri.EMPTY directly.
        if (isPublic) {
            result?.let {
                it.copyToDownload(activity) {
                    callback?.onActivityResult(it ?: Uri.EMPTY)
                }
            }
        } else {
            callback?.onActivityResult(result ?: Uri.EMPTY)
        }
    }

    fun launch2photo(callback: ActivityResultCallback<Uri>, isPublic: Boolean) {
        this.callback = callback
        this.isPublic = isPublic
        permissionLauncher.launch(permissions)
    }
}

/*
 * Asks for camera permission (plus the storage permissions before Android Q), then launches the
 * TakePicture contract with a newly made output Uri. It hands that Uri to the caller's callback
 * only when the camera reports success. launch2camera stores the callback and the Uri before it
 * requests permissions; the permission result then launches the camera, and onActivityResult reads
 * the same outputUri.
 */
package com.vallario.result.api

import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.vallario.expand.getPrivateCacheUri
import com.vallario.expand.getPublicDownloadUri

/**
 * Takes a full-size photo into a new MediaStore entry (public Downloads when isPublic) and reports
 * its Uri; a cancelled shot reports nothing.
 */
class TakePictureUriLauncher(activity: AppCompatActivity) : BaseResultApi<Uri, Boolean>(activity, ActivityResultContracts.TakePicture()),
    ActivityResultCallback<Boolean> {
    /**
     * From Q on only CAMERA is requested; older releases also request read and write access to
     * external storage.
     */
    private val permissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) arrayOf(
        android.Manifest.permission.CAMERA
    ) else arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private var callback: ActivityResultCallback<Uri?>? = null
    private var outputUri: Uri? = null

    private val permissionLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
        if (map.values.all { it }) {
            launch(outputUri, this)
        } else {
            Toast.makeText(activity, "相机权限被拒绝", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(result: Boolean) {
        if (result) callback?.onActivityResult(outputUri)
    }

    fun launch2camera(callback: ActivityResultCallback<Uri?>, isPublic: Boolean) {
        this.callback = callback
        val name = "temp_${System.currentTimeMillis()}.jpg"
        outputUri = if (isPublic) getPublicDownloadUri(activity, "image/jpeg", name) else getPrivateCacheUri(activity, "image/jpeg", name)
        permissionLauncher.launch(permissions)
    }
}

/*
 * Lets the user pick several images and returns their content uris directly, with no copying.
 * launch2photo stores the callback and requests storage permissions, which are asked for only
 * below Android Q. The permission result then opens the picker with that stored callback, or shows
 * a toast for each denied permission.
 */
package com.vallario.result.api

import android.Manifest
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * 类描述：获取文件uri，多个
 */
class MultiplePhotoUriLauncher(activity: AppCompatActivity) :
    BaseResultApi<String, List<Uri>>(activity, ActivityResultContracts.GetMultipleContents()) {
    private var callback: ActivityResultCallback<List<Uri>>? = null

    /**
     * On Q and later the empty array produces an empty result map, which all treats as granted, so
     * the picker opens straight away.
     */
    private val permissions =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) arrayOf<String>() else arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

    private val permissionLauncher =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it.all { map -> map.value }) {
                launch("image/*", callback)
            } else {
                it.forEach { map ->
                    if (!map.value) {
                        if (map.key == Manifest.permission.READ_EXTERNAL_STORAGE) {
                            Toast.makeText(activity, "读取存储权限被拒绝", Toast.LENGTH_SHORT).show()
                        } else if (map.key == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                            Toast.makeText(activity, "写入存储权限被拒绝", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

    fun launch2photo(callback: ActivityResultCallback<List<Uri>>) {
        // Must be stored before the request, since the permission handler reads this field.
        this.callback = callback
        permissionLauncher.launch(permissions)
    }
}

/*
 * Lets the user pick several images and returns paths of sandbox copies instead of content uris.
 * launch2photo first requests storage permissions, which are asked for only below Android Q. When
 * all are granted, the picker opens with this instance as its result callback. Each returned uri
 * is copied into the sandbox in a main-thread coroutine, and the paths are both returned and kept
 * for deleteTemp.
 */
package com.vallario.result.api

import android.Manifest
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.vallario.expand.copy2sandbox
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * 类描述：获取文件并返回多个沙盒内文件路径
 */
class MultiplePhotoFileLauncher(activity: AppCompatActivity) :
    BaseResultApi<String, List<Uri>>(activity, ActivityResultContracts.GetMultipleContents()),
    ActivityResultCallback<List<Uri>> {
    /**
     * Paths from every pick accumulate in tempPaths for deleteTemp; each callback receives only the
     * paths of its own selection.
     */
    internal var callback: ActivityResultCallback<List<String>>? = null
    internal val tempPaths = ArrayList<String>()

    /**
     * From Q on the array is empty. Requesting no permissions yields an empty result map, and all
     * on an empty map is true, so the picker opens without a prompt.
     */
    private val permissions =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) arrayOf<String>() else arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

    private val permissionLauncher =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it.all { map -> map.value }) {
                launch("image/*", this)
            } else {
                // Each denied permission gets its own toast, so denying both shows two.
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

    override fun onActivityResult(result: List<Uri>) {
        MainScope().launch {
            val paths = ArrayList<String>()
            result.forEach {
                // A uri whose copy returns null is skipped, so three picks with one failed copy
                // give two paths.
                it.copy2sandbox(activity)?.apply { paths.add(this) }
            }
            tempPaths.addAll(paths)
            // A separate list holding only this selection's paths is passed, so a later
            // selection does not change what the caller holds.
            callback?.onActivityResult(paths)
        }
    }

    fun deleteTemp() {
        // Deletion runs off the main thread, and the paths stay in tempPaths afterwards.
        Thread {
            for (path in tempPaths) {
                try {
                    File(path).delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    fun launch2photo(callback: ActivityResultCallback<List<String>>) {
        this.callback = callback
        permissionLauncher.launch(permissions)
    }
}

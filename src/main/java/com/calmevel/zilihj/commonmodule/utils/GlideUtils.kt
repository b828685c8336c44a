/*
 * Downloads an image with Glide into a local file and reports the file's absolute path to the
 * success callback, or calls the failure callback.
 */
package com.calmevel.zilihj.commonmodule.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

object GlideUtils {
    /**
     * 下载图片
     */
    fun downloadImage(context: Context, imageUrl: String?, success: (String) -> Unit, failure: () -> Unit) {
        // A null or empty URL counts as success with an empty path, so callers must handle ""
        // themselves rather than expect the failure callback.
        if (imageUrl.isNullOrEmpty()) {
            success.invoke("")
            return
        }
        // asFile() with preload() fetches the image as a File without a view target, so this
        // listener is the only way the path comes back.
        Glide.with(context).asFile().load(imageUrl).addListener(object : RequestListener<File> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<File>,
                isFirstResource: Boolean
            ): Boolean {
                failure.invoke()
                // Returning true marks the failure as handled, so Glide does not pass it on to the
                // target.
                return true
            }

            override fun onResourceReady(
                resource: File,
                model: Any,
                target: Target<File>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                val absolutePath = resource.absolutePath
                // An empty path is reported as failure, so a successful load only ever hands on a
                // non-empty path.
                if (absolutePath.isNotEmpty()) {
                    success.invoke(absolutePath)
                } else {
                    failure.invoke()
                }
                return true
            }
        }).preload()
    }
}

/*
 * Glide download listener that turns a finished file download into one of two callbacks. A file
 * with a non-empty absolute path goes to success with that path, and anything else goes to
 * failure.
 */
package com.calmevel.zilihj.baseWidgetModule.utils

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

class DownloadImageListener(private val success: (url: String)->Unit, private val failure: ()->Unit): RequestListener<File> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
        failure.invoke()
        // Returning true tells Glide the failure is handled here, so the target's own failure
        // handling is not run.
        return true
    }

    override fun onResourceReady(resource: File, model: Any, target: Target<File>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val path = resource.absolutePath
        if( path.isNotEmpty() ){
            success.invoke(path)
        } else {
            failure.invoke()
        }
        // True is returned on both branches, so the target never receives the file itself.
        return true
    }
}

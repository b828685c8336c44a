/*
 * Downloads an image into Glide's cache and reports its local file path through callbacks.
 */
package com.calmevel.zilihj.baseWidgetModule.utils

import android.content.Context
import com.bumptech.glide.Glide

object GlideUtils {

    /** 下载图片 **/
    fun downloadImage(context: Context, url: String?, success: (url: String)->Unit, failure: ()->Unit){
        // A null or empty URL counts as success with an empty path, and no request is made.
        if( url.isNullOrEmpty() ){
            success.invoke("")
            return
        }
        Glide.with(context).downloadOnly().load(url).listener(DownloadImageListener(success, failure)).preload()

    }
}

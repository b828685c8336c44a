/*
 * Wraps Glide loads into ImageViews in three styles: rounded corners, circle crop, or plain with a
 * 200 ms cross-fade. Card images reuse the plain path with a color placeholder. Each method first
 * builds RequestOptions and then loads through Glide.with on the view's context, so the request is
 * scoped to that context.
 */
package com.calmevel.zilihjAndroid.common.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop as CircleTransform
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as DrawableCrossFade
import com.bumptech.glide.request.RequestOptions
import com.calmevel.zilihjAndroid.R

object GlideManager {
    fun loadRoundImage(source: Any, imageView: ImageView, placeHolder: Int, radius: Int) {
        if (imageView.context != null) {
            // dontAnimate turns off the default transition, so the rounded image appears without a
            // fade.
            val options = RequestOptions.placeholderOf(placeHolder)
                .transform(RoundedCornersTransform(radius))
                .dontAnimate()

            Glide.with(imageView.context).load(source)
                .apply(options)
                .into(imageView)
        }
    }

    fun loadRoundImage(source: Any, imageView: ImageView, radius: Int) {
        if (imageView.context != null) {
            // color resource used as placeholder
            val options =
                RequestOptions.placeholderOf(R.color.round_image_placeholder).transform(RoundedCornersTransform(radius))
                    .dontAnimate()
            Glide.with(imageView.context).load(source)
                .apply(options)
                .into(imageView)
        }
    }

    fun loadCardImage(source: String, imageView: ImageView) {
        loadImage(
            source,
            imageView,
            R.color.card_image_placeholder
        )
    }

    fun loadCircleImage(source: String, imageView: ImageView, placeHolder: Int) {
        if (imageView.context != null) {
            // CircleTransform is Glide's CircleCrop imported under another name.
            val options =
                RequestOptions.placeholderOf(placeHolder).transform(CircleTransform()).dontAnimate()
            Glide.with(imageView.context).load(source)
                .apply(options)
                .into(imageView)
        }
    }

    fun loadImage(source: String?, imageView: ImageView?, @DrawableRes placeHolder: Int?=null) {
        if (imageView != null && imageView.context != null) {
            // A null placeHolder applies empty options, so the view shows no placeholder while
            // loading.
            val options = placeHolder?.let { RequestOptions.placeholderOf(it) }
                ?: RequestOptions()
            Glide.with(imageView.context).load(source)
                .apply(options)
                .transition(DrawableCrossFade.withCrossFade(200))
                .into(imageView)
        }
    }

}

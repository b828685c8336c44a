/*
 * Rounds corners with the fixed radius and ignores the requested output size; the cache key,
 * equals and hashCode vary only with the radius, so Glide treats equal radii as the same
 * transformation when caching.
 */
package com.calmevel.zilihjAndroid.common.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Glide transformation: rounds the image's corners by radius pixels. */
class RoundedCornersTransform(private val radius: Int) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radius)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Radius 8 and 16 give different keys, so their results are cached apart.
        messageDigest.update("RoundedCornersTransform$radius".toByteArray())
    }

    override fun equals(other: Any?) = other is RoundedCornersTransform && other.radius == radius
    override fun hashCode() = radius + 31 * javaClass.name.hashCode()
}

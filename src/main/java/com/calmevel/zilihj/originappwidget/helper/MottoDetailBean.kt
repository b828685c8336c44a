/*
 * Reports whether all of a motto's theme images are cached locally, returning false as soon as one
 * image source has no cache path.
 */
package com.calmevel.zilihj.originappwidget.helper

import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean

/**
 * 判断推荐语数据中的图片是否已离线缓存
 * @receiver MottoDetailBean
 * @return Boolean true代表没有图片或图片都已缓存，false代表有图片且有图片未缓存
 */
fun MottoDetailBean.checkImagePaths(): Boolean {
    // A motto with no theme info has nothing to check, so it falls through to true.
    themeInfo?.let { themeInfo ->

        if (themeInfo.currImageList.orEmpty().any { info ->
                if (info.resizeSrc.isNotEmpty() && info.cacheImagePath.isNullOrEmpty())
                    true
                else false
            }) return false

        // 有背景图
        if (!themeInfo.coverImage.isNullOrEmpty() && themeInfo.coverImageCache.isNullOrEmpty()) return false
        if (themeInfo.date?.getDateImageUrl().orEmpty().isNotEmpty() && themeInfo.date?.cacheImagePath.isNullOrEmpty())
            return false
    }
    return true
}

/*
 * Supplies typefaces and falls back to the platform's default normal typeface. getCustomFontById
 * loads a font resource through ResourcesCompat when given an id. It uses the default when the id
 * is null or the load returns null. getCustomFont calls getCustomFontById with no id, so it
 * returns the default typeface.
 */
package com.calmevel.zilihjAndroid.common.utils

import android.content.res.AssetManager
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.calmevel.zilihjAndroid.App

object TypefaceUtils {

  private fun defaultFontOf(font: Lazy<Typeface>): Typeface = font.value

  private fun mGetCustomFont(fontName: String?): Typeface? {
    val assets = App.mContext.resources.assets
    val name = fontName?.lowercase() ?: ""

    if (name.isNotEmpty() && isFontFileExist(assets, name, name)) {
      return Typeface.createFromAsset(assets, "fonts/$name.ttf")
    }
    return null
  }

  private fun isFontFileExist(manager: AssetManager, key: String, other: String): Boolean {
    val listFiles = manager.list("fonts") ?: emptyArray()
    for (asset in listFiles) {
      if (asset.contains(key)) {
        return true // font file exists
      }
    }
    return false
  }

  fun getCustomFont(fontName: String?): Typeface {
    return getCustomFontById()
  }

  // 字体资源为空或加载失败时使用默认字体
  fun getCustomFontById(@FontRes fontId: Int? = null): Typeface {
    // Lazy, so the default typeface is created only when a fallback is actually returned.
    val defaultFont = lazy { Typeface.create(Typeface.DEFAULT, Typeface.NORMAL) }
    return if(fontId==null) defaultFontOf(defaultFont) else {
      // getFont throws Resources.NotFoundException for an id that does not exist; only a null
      // result falls back to the default.
      ResourcesCompat.getFont(App.mContext, fontId) ?: defaultFontOf(defaultFont)
    }
  }

}

/*
 * Passes context, attributes, style and layout width and height to BindingFrameLayout, both sizes
 * defaulting to MATCH_PARENT, with JvmOverloads generating Java constructors for each
 * trailing-default combination.
 */
package com.calmevel.zilihjAndroid.base

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.jvm.JvmOverloads

open class BaseFrameLayout<VB : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    layoutWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    layoutHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT,
) : BindingFrameLayout<VB>(context, attrs, defStyleAttr, layoutWidth, layoutHeight)

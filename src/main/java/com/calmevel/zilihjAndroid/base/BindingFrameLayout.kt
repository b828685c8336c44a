/*
 * Inflates a view binding chosen by the subclass's type argument, adds its root as this frame's
 * child and exposes it through binding; the binding is dropped on detach and rebuilt from that
 * first child on reattach.
 */
package com.calmevel.zilihjAndroid.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

/**
 * The type argument is read from the direct superclass, so the cast only works for a class that
 * extends this one directly with a concrete binding type.
 */
abstract class BindingFrameLayout<VB : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val widthLayout: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    private val heightLayout: Int = ViewGroup.LayoutParams.MATCH_PARENT
) : FrameLayout(context, attrs, defStyleAttr) {
    private var _binding: VB? = null

    init {
        initViewBinding()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initViewBinding() {

        // 通过反射获取泛型参数中的第一个，并获得其中的inflate方法
        val inflate =
            ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>).getMethod(
                "inflate",
                LayoutInflater::class.java
            )

        // 执行inflate方法，生成对应的binding对象
        _binding = inflate.invoke(null, LayoutInflater.from(context)) as VB
        // The root must stay child 0, because reattaching rebinds whatever view is at index 0.
        addView(binding.root)
    }


    // 只读不可写
    val binding: VB
        get() = _binding!!

    /**
     * Reading binding while detached throws, since _binding stays null until the view is attached
     * again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        _binding = null
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching dropped the binding, so a reattached view binds its own root view again.
        if (_binding == null) _binding = ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>)
            .getMethod("bind", View::class.java).invoke(null, getChildAt(0)) as VB
    }
}

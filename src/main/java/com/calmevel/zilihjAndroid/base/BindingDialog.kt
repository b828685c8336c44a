/*
 * Base dialog that inflates its view binding by reflection when the dialog is created, then uses
 * the binding's root as its content view.
 */
package com.calmevel.zilihjAndroid.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BindingDialog<VB : ViewBinding> : Dialog {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreate has run, since _binding is set only there.
     */
    val binding: VB
        get() = _binding!!

    @Suppress("UNCHECKED_CAST")
    private fun initViewBinding() {
        // Requires the concrete class to extend BindingDialog directly with a concrete binding
        // class. Otherwise the casts fail or the static inflate(LayoutInflater) method is not
        // found.
        val superClass = javaClass.genericSuperclass
        val cls = (superClass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val method = cls.getMethod("inflate", LayoutInflater::class.java)
        _binding = method.invoke(null, LayoutInflater.from(context)) as VB
        setContentView(binding.root)
    }

    constructor(context: Context, @StyleRes themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewBinding()
    }
}

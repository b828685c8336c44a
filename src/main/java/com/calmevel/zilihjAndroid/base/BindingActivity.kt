/*
 * Gives subclasses a view binding inflated by reflection from their generic type argument and sets
 * it as the content view in onCreate. The binding is dropped in onDestroy, so binding works only
 * between those two calls.
 */
package com.calmevel.zilihjAndroid.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BindingActivity<VB : ViewBinding> : AppCompatActivity() {

    private var _binding: VB? = null
    val binding: VB
        get() = _binding!!

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val superClass = javaClass.genericSuperclass
        // Requires a direct subclass naming a concrete binding class, such as class X :
        // BindingActivity<FooBinding>; otherwise these casts throw.
        val cls = (superClass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val method = cls.getMethod("inflate", LayoutInflater::class.java)
        _binding = method.invoke(null, LayoutInflater.from(this)) as VB
        setContentView(binding.root)
    }

    private fun getConfigurationContext(context: Context): Context {
        val newConfig = context.resources.configuration
        newConfig.fontScale = 1.0f // 设置默认的text大小
        return context.createConfigurationContext(newConfig)
    }

    /**
     * Binding must be cleared when the Activity's view is destroyed
     */
    override fun onDestroy() {
        _binding = null
        super.onDestroy()

    }
}

/*
 * Finds every class ending in Binding in the two databinding packages on the test classpath. It
 * calls each class's static inflate(LayoutInflater) through reflection and checks that every
 * public View-typed field holds an instance of its declared type. Failures are collected rather
 * than thrown, so one run reports every broken binding.
 */
package com.calmevel.zilihjAndroid

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every binding class in the build inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        // The AppTheme wrapper lets layouts resolve theme attributes during inflation.
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        val failures = mutableListOf<String>()
        var inflated = 0
        for (pkg in listOf("com.calmevel.zilihjAndroid.databinding", "com.calmevel.zilihj.originappwidget.databinding")) {
            val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
            for (name in dir.list()!!.filter { it.endsWith("Binding.class") }) {
                val cls = Class.forName("$pkg.${name.removeSuffix(".class")}")
                // Bindings without a one-argument inflate are skipped and not counted.
                val inflate = cls.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java)) } ?: continue
                try {
                    val binding = inflate.invoke(null, inflater) as ViewBinding
                    for (f in cls.fields) if (View::class.java.isAssignableFrom(f.type)) assertTrue(f.type.isInstance(f.get(binding)))
                    inflated++
                } catch (e: Throwable) {
                    // Reflection wraps the real exception, so its cause is reported when present.
                    failures += "${cls.simpleName}: ${(e.cause ?: e)}"
                }
            }
        }
        assertEquals(emptyList<String>(), failures)
        // More than 50 inflations guards against a scan that silently finds almost nothing.
        assertTrue(inflated > 50)
    }
}

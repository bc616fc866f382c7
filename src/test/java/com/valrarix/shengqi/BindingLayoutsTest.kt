/*
 * Finds every compiled ViewBinding class in the databinding package, inflates each one's layout
 * under Robolectric with the app theme, and collects every failure into a single assertion, so one
 * run reports all broken layouts at once. Each class is loaded by name from the class files in
 * that folder and kept only if it implements ViewBinding. It is then bound through its
 * three-argument inflate or, for a merge layout, through the two-argument one.
 */
package com.valrarix.shengqi

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/**
 * Inflates and binds the layout of every binding class in the build, so a layout that lacks a
 * view its binding looks up (or holds it as another type) fails here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    @Test
    fun everyBindingClassBindsItsLayout() {
        // The app theme is applied so that layouts that refer to theme attributes can resolve them
        // during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val loader = javaClass.classLoader!!
        // File(URI) accepts only a file URI, so this works only while the compiled classes sit as
        // plain files in a directory rather than inside a jar.
        val folder = File(loader.getResource("com/valrarix/shengqi/databinding")!!.toURI())
        val bindings = folder.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("com.valrarix.shengqi.databinding." + it.removeSuffix(".class"), true, loader) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }

        // Each binding gets a fresh parent. Only an InvocationTargetException, which wraps
        // whatever inflate or bind threw, becomes a failure line; a null result means the layout
        // bound.
        val failures = bindings.mapNotNull { binding ->
            val parent = FrameLayout(context)
            try {
                val inflate = binding.methods.firstOrNull {
                    it.name == "inflate" && Modifier.isStatic(it.modifiers) &&
                        it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java))
                }
                if (inflate != null) {
                    inflate.invoke(null, inflater, parent, false)
                } else {
                    // a binding of a <merge> layout inflates into its parent
                    binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                }
                null
            } catch (e: InvocationTargetException) {
                "${binding.simpleName}: ${e.targetException}"
            }
        }
        assertTrue("no binding classes found", bindings.isNotEmpty())
        // Comparing the joined failures against an empty string prints every failing binding in
        // the assertion message, not just the first.
        assertEquals("", failures.joinToString("\n"))
    }
}

/*
 * Checks that an id and a string of the compiled R class resolve to the expected name and value in
 * the app's packaged resource table.
 */
package com.valrarix.shengqi

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceApkTest {
    @Test
    fun pinnedIdsOfRJavaResolveInTheResourceApk() {
        val resources = RuntimeEnvironment.getApplication().resources
        assertEquals("com.valrarix.shengqi:id/address_top_bg", resources.getResourceName(R.id.address_top_bg))
        assertEquals("生气", resources.getString(R.string.app_name))
    }
}

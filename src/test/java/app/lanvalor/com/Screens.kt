package app.lanvalor.com

import android.app.Activity
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * Screens a test opens, closed after it as a device would close them: a screen left open keeps its animations
 * (shimmer) running on the shared main looper, and the next test's idle() never ends.
 */
object Screens {
    private val opened = mutableListOf<ActivityController<*>>()

    fun <T : Activity> launch(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    fun closeAll() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }
}

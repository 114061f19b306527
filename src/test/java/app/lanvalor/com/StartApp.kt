package app.lanvalor.com

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.net.URI
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.backend.Backend

/**
 * The README's start command: runs the app's launcher in its host (Robolectric) against the backend stand-in,
 * follows the screens it opens and prints what each one shows. Not a test (surefire runs it only by name).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // The backend stand-in, on the port that surefire's lanvalor.base_url names.
        Backend().start(URI(System.getProperty("lanvalor.base_url")).port)
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(context).grantPermissions(android.Manifest.permission.INTERNET) // granted at install on a device
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        repeat(4) {
            val next = intent ?: return
            val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            println("screen: ${activity.javaClass.name}")
            texts(activity.window.decorView).forEach { println("  $it") }
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

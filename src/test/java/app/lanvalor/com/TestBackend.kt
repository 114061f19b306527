package app.lanvalor.com

import app.lanvalor.com.com.di.ApiModule
import java.net.URI
import stubs.backend.Backend

/** One backend stand-in per test JVM, on the port that surefire's lanvalor.base_url names; each test takes it fresh. */
object TestBackend {
    private val backend: Backend by lazy { Backend().start(URI(System.getProperty("lanvalor.base_url")).port) }

    /**
     * The stand-in with its seed state again (a test's own users, carts and orders go). The main thread outlives a test:
     * endless animations that an earlier test's screens started (home's boats) are dropped too, or idle() never ends.
     */
    fun fresh(): Backend {
        // Mixpanel's crash handler ends the process when no default handler is set: an uncaught exception on a background
        // thread would end the test JVM unreported. With one set, Mixpanel hands the exception on and it is printed.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught on ${thread.name}"); e.printStackTrace() }
        }
        val handler = Class.forName("android.animation.AnimationHandler").getMethod("getInstance").invoke(null)
        (handler.javaClass.getDeclaredField("mAnimationCallbacks").apply { isAccessible = true }.get(handler) as MutableList<*>).clear()
        // The app's OkHttp client is process-wide and sends the newest app's token: a call of an earlier test still running
        // would come back 401 from the reset stand-in and log this test out. Such calls end first.
        val calls = ApiModule.mOkHttpClient.dispatcher
        val end = System.currentTimeMillis() + 5_000
        while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
        return backend.reset()
    }
}

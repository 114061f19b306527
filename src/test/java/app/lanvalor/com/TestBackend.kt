package app.lanvalor.com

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
        val handler = Class.forName("android.animation.AnimationHandler").getMethod("getInstance").invoke(null)
        (handler.javaClass.getDeclaredField("mAnimationCallbacks").apply { isAccessible = true }.get(handler) as MutableList<*>).clear()
        return backend.reset()
    }
}

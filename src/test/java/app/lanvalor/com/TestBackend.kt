package app.lanvalor.com

import android.os.Looper
import app.lanvalor.com.com.di.ApiModule
import com.razorpay.OpinionatedSoln
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.util.concurrent.atomic.AtomicLong
import stubs.backend.Backend

/** One backend stand-in at a time per test JVM, on the port that surefire's lanvalor.base_url names; each test takes it fresh. */
object TestBackend {
    private var backend: Backend? = null
    private val release = Runnable { backend?.shutdown(); backend = null }

    /**
     * The stand-in on the port. A test class with native graphics runs in a Robolectric sandbox, and so with a copy of this
     * object, of its own: the copy whose test runs takes the port over from the other, found in the JVM's system properties.
     */
    private fun onPort(): Backend {
        val holder = System.getProperties()
        if (holder["lanvalor.backend"] !== release) {
            (holder["lanvalor.backend"] as? Runnable)?.run()
            backend = Backend().start(URI(System.getProperty("lanvalor.base_url")).port)
            holder["lanvalor.backend"] = release
        }
        return backend!!
    }

    /**
     * The stand-in with its seed state again (a test's own users, carts and orders go). The main thread outlives a test:
     * endless animations that an earlier test's screens started (home's boats) are dropped too, or idle() never ends.
     */
    fun fresh(): Backend {
        watch()
        // Mixpanel's crash handler ends the process (exit 10) when no default handler was set before it: an uncaught
        // exception on a background thread would end the test JVM unreported. It hands on to this one, which prints it.
        val printer = Thread.UncaughtExceptionHandler { thread, e -> System.err.println("Uncaught on ${thread.name}"); e.printStackTrace() }
        val current = Thread.getDefaultUncaughtExceptionHandler()
        if (current == null) {
            Thread.setDefaultUncaughtExceptionHandler(printer)
        } else if (current.javaClass.name == "com.mixpanel.android.mpmetrics.ExceptionHandler") {
            val next = current.javaClass.getDeclaredField("mDefaultExceptionHandler").apply { isAccessible = true }
            if (next.get(current) == null) next.set(current, printer)
        }
        // Razorpay's checkout runs its integration check first, a fetch from mvnrepository.com, and opens only once that has
        // answered, until the check's alert has been shown. Marked shown, it opens at once, with no call outside the test.
        OpinionatedSoln.alertShownForStatus = true
        val handler = Class.forName("android.animation.AnimationHandler").getMethod("getInstance").invoke(null)
        (handler.javaClass.getDeclaredField("mAnimationCallbacks").apply { isAccessible = true }.get(handler) as MutableList<*>).clear()
        // The app's OkHttp client is process-wide and sends the newest app's token: a call of an earlier test still running
        // would come back 401 from the reset stand-in and log this test out. Such calls end first.
        val calls = ApiModule.mOkHttpClient.dispatcher
        val end = System.currentTimeMillis() + 5_000
        while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
        return onPort().reset()
    }

    /**
     * A test that runs past 5 minutes is stuck (the longest takes seconds). The watchdog then prints the threads' stacks,
     * the test threads' last, and ends the JVM: the run fails at once and tells where, not at CI's time limit, silent.
     * One for the JVM and its sandboxes, so it lives in the system properties, as the port's holder does.
     */
    private fun watch() {
        val started = System.getProperties().computeIfAbsent("lanvalor.testStarted") { AtomicLong() } as AtomicLong
        started.set(System.currentTimeMillis())
        System.getProperties().computeIfAbsent("lanvalor.watchdog") {
            Thread {
                while (System.currentTimeMillis() - started.get() < 300_000) Thread.sleep(5_000)
                val (tests, others) = Thread.getAllStackTraces().entries.partition { it.key.name.contains("Main Thread") }
                println("A test has run for over 5 minutes. Its JVM's threads:")
                for ((thread, stack) in others + tests) {
                    println("${thread.name} (${thread.state})")
                    stack.take(if (thread.name.contains("Main Thread")) 80 else 6).forEach { println("    at $it") }
                }
                System.out.flush()
                Runtime.getRuntime().halt(1)
            }.apply { isDaemon = true; name = "test watchdog"; start() }
        }
    }
}

/**
 * Runs the main thread's due tasks, at most [max] of them: a spinner that animates without end (Razorpay's checkout
 * progress) schedules a frame after every frame, and idle() would never return.
 */
fun idleMain(max: Int = 2_000) {
    val looper = shadowOf(Looper.getMainLooper())
    var ran = 0
    while (!looper.isIdle && ran++ < max) looper.runOneTask()
}

/*
 * Runs the contactless pick-up flow under Robolectric. Each case makes a fresh test backend, signs
 * in, grants the camera permission and opens the first order's detail. It then clicks scan and
 * feeds the detail a fake scanner result. Finally it builds the pick-up screen from the intent the
 * detail started. The first case checks that the backend marks the order completed; the second
 * sends a machine id that is not a number and expects the error layout.
 */
package app.lanvalor.com

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.ui.MyOrder.ContactlessPickupActivity
import app.lanvalor.com.ui.MyOrder.ContactlessScanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Contactless pick-up (Java): an order's detail, scan the machine's QR, the machine hands the order out. */
@RunWith(RobolectricTestRunner::class)
class JavaContactlessPickupTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun scanningTheOrdersMachineStartsThePickup() {
        val backend = TestBackend.fresh()
        JavaScreens.signIn(app, backend, "9123456780") // the seed's second user: ORD-2001 at machine 1, due within the half hour
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val detail = JavaScreens.firstOrderDetail()
        assertEquals("ORD-2001", detail.findViewById<TextView>(R.id.tv_order_id).text.toString())

        detail.findViewById<View>(R.id.scan_qr).performClick()
        // Takes the for-result start the click recorded; its intent is passed back to
        // receiveResult so the result matches that request.
        val scan = shadowOf(detail).nextStartedActivityForResult
        assertEquals(ContactlessScanActivity::class.java.name, scan.intent.component?.className)
        // The scanner never runs: the detail gets an OK result whose vmId "1" is the seeded
        // order's machine.
        shadowOf(detail).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("vmId", "1"))
        // The detail starts the pick-up as an ordinary activity after the result; setup() takes it
        // through create, start and resume.
        val pickup = Robolectric.buildActivity(ContactlessPickupActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The pick-up finishes asynchronously, so this polls until the success layout is visible.
        JavaScreens.until("the pick-up") { pickup.findViewById<View>(R.id.success_layout).visibility == View.VISIBLE }
        // Completion is checked on the backend's record, not only on screen.
        assertEquals("COMPLETED", backend.orderStatus("ORD-2001"))
    }

    /** A scanned machine id that is not a number shows the pick-up's error (with Retry) instead of a pick-up that never starts. */
    @Test
    fun aScannedMachineIdThatIsNotANumberShowsThePickupError() {
        val backend = TestBackend.fresh()
        JavaScreens.signIn(app, backend, "9123456780")
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val detail = JavaScreens.firstOrderDetail()
        detail.findViewById<View>(R.id.scan_qr).performClick()
        val scan = shadowOf(detail).nextStartedActivityForResult
        // "VM-1" is not a number; the rest of the flow matches the first case.
        shadowOf(detail).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("vmId", "VM-1"))
        val pickup = Robolectric.buildActivity(ContactlessPickupActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // Waiting for before_pickup to hide marks the end of the attempt; only then are the error
        // and success layouts compared.
        JavaScreens.until("the pick-up's error") { pickup.findViewById<View>(R.id.before_pickup).visibility == View.GONE }
        assertEquals(View.VISIBLE, pickup.findViewById<View>(R.id.error_layout).visibility)
        assertEquals(View.GONE, pickup.findViewById<View>(R.id.success_layout).visibility)
    }
}

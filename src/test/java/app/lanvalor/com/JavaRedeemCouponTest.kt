/*
 * Redeems coupons on the first order with JavaScreens helpers, against a fresh TestBackend each
 * time. openCoupons taps the order's redeem row and returns the newest coupon list fragment. apply
 * then taps Apply and Redeem on the RedeemCouponFragment that opens. The detail screen shows the
 * outcome in msg_heading and pickup_code. One test picks a gift from the list, gets a four-digit
 * pick-up code, and is then refused a second coupon on the same order. The other test types a
 * cashback code and checks that it reaches the points balance.
 */
package app.lanvalor.com

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.ui.MyOrder.MyOrderDetailActivity
import app.lanvalor.com.ui.RedeemCoupon.CouponListFragment
import app.lanvalor.com.ui.RedeemCoupon.RedeemCouponFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Redeeming a coupon on an order (Java): pick it from the order's list, the gift's pick-up code shows; a second redeem is refused; cashback goes to the points. */
@RunWith(RobolectricTestRunner::class)
class JavaRedeemCouponTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun redeemsAGiftOnceOnAnOrder() {
        val backend = TestBackend.fresh()
        JavaScreens.signIn(app, backend)
        val detail = JavaScreens.firstOrderDetail()

        val coupons = openCoupons(detail)
        val couponRows = coupons.requireView().findViewById<RecyclerView>(R.id.rv_coupon_list)
        JavaScreens.until("the coupons") { (couponRows.adapter?.itemCount ?: 0) == 2 }
        // Unspecified measure specs and a 1080x1920 layout make the list bind its rows, so the
        // holder at position 0 exists.
        couponRows.measure(0, 0); couponRows.layout(0, 0, 1080, 1920)
        couponRows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.coupon_select).performClick() // FREECOOKIE, a gift
        val redeem = apply(detail, coupons)
        JavaScreens.until("the pick-up code") { detail.findViewById<TextView>(R.id.msg_heading).text == "Pickup code for your surprise gift" }
        // The pick-up code for the gift is exactly four digits.
        assertTrue(detail.findViewById<TextView>(R.id.pickup_code).text.matches(Regex("\\d{4}")))
        redeem.dismiss()

        // Again on the same order: no coupons are offered, and the code typed in is refused.
        val again = openCoupons(detail)
        JavaScreens.until("the empty list") { again.requireView().findViewById<TextView>(R.id.msg_heading).text == "Sorry, no coupons available" }
        again.requireView().findViewById<EditText>(R.id.code).setText("CASHBACK20")
        val refused = apply(detail, again)
        // Waits for the refusal text, since the answer arrives asynchronously, and then reads it.
        JavaScreens.until("the refusal") { refused.requireView().findViewById<TextView>(R.id.msg_text).text.isNotEmpty() }
        assertEquals("A coupon was already redeemed on order ORD-1001", refused.requireView().findViewById<TextView>(R.id.msg_text).text.toString())
    }

    @Test
    fun redeemsCashbackIntoThePoints() {
        val backend = TestBackend.fresh()
        JavaScreens.signIn(app, backend)
        val detail = JavaScreens.firstOrderDetail()
        val coupons = openCoupons(detail)
        coupons.requireView().findViewById<EditText>(R.id.code).setText("CASHBACK20")
        apply(detail, coupons)
        JavaScreens.until("the cashback") { detail.findViewById<TextView>(R.id.msg_heading).text == "Cashback added to your Vendly Points" }
        assertEquals("\u20B9 20", detail.findViewById<TextView>(R.id.pickup_code).text.toString())
        // The points become 62.5, which is the fresh backend's 42.5 plus the 20 cashback.
        assertEquals(62.5, backend.pointsOf("9876543210"), 0.001)
    }

    private fun openCoupons(detail: MyOrderDetailActivity): CouponListFragment {
        detail.findViewById<View>(R.id.redeem_layout).performClick()
        // Idling the looper runs the fragment transaction the click posted, so the new fragment is
        // added before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // last() takes the newest list, because a coupon list opened earlier can still be held by
        // the fragment manager.
        return detail.supportFragmentManager.fragments.filterIsInstance<CouponListFragment>().last()
    }

    /**
     * Tapping Apply opens the redeem fragment, and tapping Redeem sends the request. The fragment
     * is returned so the caller can read its message or dismiss it.
     */
    private fun apply(detail: MyOrderDetailActivity, coupons: CouponListFragment): RedeemCouponFragment {
        coupons.requireView().findViewById<View>(R.id.apply).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val redeem = detail.supportFragmentManager.fragments.filterIsInstance<RedeemCouponFragment>().last()
        redeem.requireView().findViewById<View>(R.id.redeem_button).performClick()
        return redeem
    }
}

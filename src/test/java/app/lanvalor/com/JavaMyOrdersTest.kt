package app.lanvalor.com

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.ui.MyOrder.MyOrderActivity
import app.lanvalor.com.ui.MyOrder.MyOrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My orders (Java): the list, an order's details and cancelling an order that waits for pick-up. */
@RunWith(RobolectricTestRunner::class)
class JavaMyOrdersTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun listsOrdersAndCancelsThePrePlacedOne() {
        val backend = TestBackend.fresh()
        JavaScreens.signIn(app, backend)
        val list = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        JavaScreens.until("the order list") { (rows.adapter?.itemCount ?: 0) == 2 }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        val shown = JavaScreens.texts(rows)
        assertTrue(shown.toString(), shown.any { it.startsWith("Pickup before") })
        assertTrue(shown.toString(), shown.contains("COMPLETED"))

        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.parent_layout).performClick()
        val open = shadowOf(list).nextStartedActivity
        val detail = Robolectric.buildActivity(MyOrderDetailActivity::class.java, open).setup().get()
        assertEquals("ORD-1001", detail.findViewById<TextView>(R.id.tv_order_id).text.toString())
        detail.findViewById<TextView>(R.id.order_cancel).performClick()
        JavaScreens.until("the cancel") { shadowOf(detail).nextStartedActivity?.component?.className == MyOrderActivity::class.java.name }
        assertEquals("CANCELLED", backend.orderStatus("ORD-1001"))
    }
}

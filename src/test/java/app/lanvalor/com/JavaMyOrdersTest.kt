/*
 * Checks the order list, the order detail screen, and the help screen's paged past-order list,
 * each with a freshly signed-in backend. Tests wait on adapter item counts with JavaScreens.until,
 * then measure and lay out the RecyclerView by hand so view holders exist before their text is
 * read. The detail screen is built from the intent the list itself started. Cancelling and placing
 * an order are checked on the backend record.
 */
package app.lanvalor.com

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.ui.MyOrder.MyOrderActivity
import app.lanvalor.com.ui.MyOrder.MyOrderAdapter
import app.lanvalor.com.ui.MyOrder.MyOrderDetailActivity
import app.lanvalor.com.ui.help.HelpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My orders (Java): the list, an order's details and cancelling an order that waits for pick-up, an order placed from the menu; the help screens' paged past orders. */
@RunWith(RobolectricTestRunner::class)
class JavaMyOrdersTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun listsOrdersAndCancelsThePrePlacedOne() {
        val backend = TestBackend.fresh()
        JavaScreens.signIn(app, backend)
        val list = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // The fresh backend holds two orders for the signed-in user.
        JavaScreens.until("the order list") { (rows.adapter?.itemCount ?: 0) == 2 }
        // measure(0, 0) passes UNSPECIFIED specs; the layout at 1080×1920 then creates the view
        // holders.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        val shown = JavaScreens.texts(rows)
        // One row shows a pick-up deadline (the order still awaiting pick-up) and the other shows
        // COMPLETED.
        assertTrue(shown.toString(), shown.any { it.startsWith("Pickup before") })
        assertTrue(shown.toString(), shown.contains("COMPLETED"))

        // Row 0 is ORD-1001, the order awaiting pick-up.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.parent_layout).performClick()
        // The intent the list started is replayed to build the detail screen, so its extras are
        // exactly the ones the list set.
        val open = shadowOf(list).nextStartedActivity
        val detail = Robolectric.buildActivity(MyOrderDetailActivity::class.java, open).setup().get()
        assertEquals("ORD-1001", detail.findViewById<TextView>(R.id.tv_order_id).text.toString())
        detail.findViewById<TextView>(R.id.order_cancel).performClick()
        // After cancelling, the detail screen starts the order list again; that start marks the
        // cancel as done.
        JavaScreens.until("the cancel") { shadowOf(detail).nextStartedActivity?.component?.className == MyOrderActivity::class.java.name }
        assertEquals("CANCELLED", backend.orderStatus("ORD-1001"))
    }

    @Test
    fun listsAnOrderPlacedFromTheMachineMenu() {
        val backend = TestBackend.fresh()
        JavaScreens.signIn(app, backend)
        val sheet = JavaScreens.checkout(app, JavaScreens.machineMenu(app))
        // Paying with points places the order; the wait covers the label's asynchronous change.
        javaWaitFor { sheet.findViewById<TextView>(R.id.tv_proceedtopay_bottombar_proceed_fragment).takeIf { it.text.trim() == "Pay with Lanvalor Points" } }.performClick()
        // singleOrNull yields null for zero or several orders, so the wait also needs exactly one
        // order, and it must be PAID.
        val placed = javaWaitFor { backend.javaOrders().singleOrNull()?.takeIf { it["paymentStatus"].asString == "PAID" } }

        val rows = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recyclerView)
        // The two seeded orders plus the new one make three.
        JavaScreens.until("the order list") { (rows.adapter?.itemCount ?: 0) == 3 }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        // The newest order sits at position 0, matched by its pick-up code.
        assertEquals(placed["dcCode"].asString, rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_lanvalor_code).text.toString())
    }

    /** Back on My orders closes it when no machine was used last (opened from a notification, say). */
    @Test
    fun backLeavesMyOrdersWithoutALastMachine() {
        JavaScreens.signIn(app, TestBackend.fresh()) // stores no last machine
        val list = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        // Back with no stored machine finishes the screen instead of returning to a menu.
        list.onBackPressed()
        assertTrue(list.isFinishing)
    }

    /** An order's detail brought back in a new process, where the order list is not in memory, closes instead of failing. */
    @Test
    fun orderDetailWithoutTheListInMemoryCloses() {
        JavaScreens.signIn(app, TestBackend.fresh())
        MyOrderAdapter.myOrderModelList = null // as a restored process has it: My orders has not run there
        val detail = Robolectric.buildActivity(MyOrderDetailActivity::class.java,
            Intent(app, MyOrderDetailActivity::class.java).putExtra("pos", 0)).setup().get()
        // Opened with a position but no list in memory, the detail screen finishes itself during
        // setup.
        assertTrue(detail.isFinishing)
    }

    @Test
    fun pastOrdersLoadTheNextPageAtTheEnd() {
        val backend = TestBackend.fresh()
        JavaScreens.signIn(app, backend)
        backend.addPastOrders("9876543210", 10) // 12 orders: a page of 10, then 2
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        help.findViewById<android.view.View>(R.id.tv_past_orders).performClick()
        // Drains the main looper so the fragment transaction commits and the fragment can be found
        // by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val rows = help.supportFragmentManager.findFragmentByTag("OrderHistoryFragment")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        JavaScreens.until("the first page") { rows.adapter?.itemCount == 11 } // the header and 10 orders

        // A short screen, scrolled to its end.
        val exactly = { px: Int -> android.view.View.MeasureSpec.makeMeasureSpec(px, android.view.View.MeasureSpec.EXACTLY) }
        // An exact 300 px height fits only a few rows, so the list has an end below the visible
        // area to scroll to.
        rows.measure(exactly(1080), exactly(300)); rows.layout(0, 0, 1080, 300)
        // A scroll far past the content is clamped at the last row, which is what triggers the
        // load of the next page.
        rows.scrollBy(0, 100_000)
        // 11 items plus the 2 remaining orders gives 13.
        JavaScreens.until("the second page") { rows.adapter?.itemCount == 13 }
        // Position 12 is the last item (the header plus 12 orders); scrolling to it and laying out
        // again binds its holder.
        rows.scrollToPosition(12); rows.measure(exactly(1080), exactly(300)); rows.layout(0, 0, 1080, 300)
        assertEquals("ORD-0810", rows.findViewHolderForAdapterPosition(12)!!.itemView.findViewById<TextView>(R.id.tv_order_id).text.toString())
    }
}

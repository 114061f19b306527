/*
 * Drives the help and support screens under Robolectric, with a fresh backend for each test, and
 * checks both what the views show and what the backend recorded. The help helper signs in, starts
 * HelpActivity and returns only once the header shows the latest order. shown waits for a given
 * fragment type in the main container, row finds a bound list row by its text, and snack waits for
 * a snackbar message. Network replies and fragment transactions land on later main-loop passes, so
 * every click is followed by a javaWaitFor poll rather than an immediate read. Ticket state is
 * read back from backend.helpTickets as JSON objects keyed by field name.
 */
package app.lanvalor.com

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.datamanager.SaveDataManager
import app.lanvalor.com.ui.NoInternetActivity
import app.lanvalor.com.ui.RateOrder.RateOrderFragment
import app.lanvalor.com.ui.ReferandEarnActivity
import app.lanvalor.com.ui.faq.FaqFragment
import app.lanvalor.com.ui.help.HelpActivity
import app.lanvalor.com.ui.issue.IssueFragment
import app.lanvalor.com.ui.order.OrderHistoryFragment
import app.lanvalor.com.ui.ticket.CreateTicketFragment
import app.lanvalor.com.ui.ticket.TicketFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Help & Support (Java, Dagger): tickets on a picked order, tracking them, FAQs, feedback, helpline; refer and earn, no-internet, rate order. */
@RunWith(RobolectricTestRunner::class)
class JavaHelpTest {
    /**
     * Robolectric's application context, passed to JavaScreens.signIn and to the package-manager
     * shadow.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Tests start from here, so each one opens a screen whose order data has already arrived.
     */
    private fun help(backend: stubs.backend.Backend): HelpActivity {
        JavaScreens.signIn(app, backend)
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        // takeIf yields null until the text matches exactly, so the wait keeps polling until the
        // order reply is bound.
        javaWaitFor { help.findViewById<TextView>(R.id.tv_order_id)?.text?.takeIf { it == "Order ID: ORD-1001" } }
        return help
    }

    /**
     * The as? cast yields null while the container is empty or holds another fragment type, so the
     * wait lasts until F's transaction has committed; reified lets the cast check F at runtime.
     */
    private inline fun <reified F : Fragment> HelpActivity.shown(): F =
        javaWaitFor { supportFragmentManager.findFragmentById(R.id.layout_main) as? F }

    /** The list's row whose [id] view shows [text], laid out and bound. */
    private fun HelpActivity.row(id: Int, text: String): View = javaWaitFor {
        // Laying out the window on each pass makes the RecyclerView create and bind its child
        // views; without it the list would have no children to search.
        javaLayout(window.decorView)
        // Returns null (keep waiting) while the current fragment has no view or no RecyclerView
        // with that id.
        val rows = supportFragmentManager.findFragmentById(R.id.layout_main)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        // Only rows that are attached after layout are searched, so a row outside the laid-out
        // area is not found; if several rows match, the first wins.
        if (rows == null) null else (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(id)?.text?.toString() == text }
    }

    /**
     * Looks up the Material snackbar's text view anywhere in the window and waits for the exact
     * message.
     */
    private fun HelpActivity.snack(text: String) =
        javaWaitFor { window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()?.takeIf { it == text } }

    @Test
    fun ticketRaisedOnThePickedPastOrderThenRepliedAndResolved() {
        val backend = TestBackend.fresh()
        val help = help(backend)
        // Past orders opens the order list, and picking one there leads to its issue list.
        help.findViewById<View>(R.id.tv_past_orders).performClick()
        help.shown<OrderHistoryFragment>()
        // Picking ORD-0990 rather than ORD-1001 shows that the ticket takes the picked order, not
        // the one in the header.
        help.row(R.id.tv_order_id, "ORD-0990").performClick()       // the older order, not the last one
        help.shown<IssueFragment>()
        // The ticket action sits inside the issue row, so the click goes to that child view and
        // not to the row itself.
        help.row(R.id.tv_title, "Item not dispensed").findViewById<View>(R.id.tv_ticket).performClick()
        val create = help.shown<CreateTicketFragment>().requireView()
        create.findViewById<EditText>(R.id.et_comment).setText("Paid, nothing dropped")
        create.findViewById<View>(R.id.tv_submit).performClick()

        // After submitting, the help screen moves on to the ticket list.
        help.shown<TicketFragment>()
        // The new ticket is found by its "new" status; the test then follows it by the id the
        // backend gave it.
        val raised = javaWaitFor { backend.helpTickets().firstOrNull { it["ticketStatus"].asString == "new" } }
        assertEquals("ORD-0990", raised["orderId"].asString)
        assertEquals("Item not dispensed", raised["ticketSubject"].asString)
        val id = raised["id"].asString

        // The row is found by that backend id, so the list and the backend are known to refer to
        // the same ticket.
        val row = help.row(R.id.tv_ticket_id, id)
        assertEquals("Paid, nothing dropped", row.findViewById<TextView>(R.id.tv_query).text.toString())
        row.findViewById<EditText>(R.id.et_comment).setText("Still no refund")
        row.findViewById<View>(R.id.tv_submit).performClick()
        // A reply moves the ticket to "inprogress", and the next assertion checks that the reply
        // text was appended last to its conversation.
        javaWaitFor { backend.helpTickets().first { it["id"].asString == id }.takeIf { it["ticketStatus"].asString == "inprogress" } }
        assertEquals("Still no refund", backend.helpTickets().first { it["id"].asString == id }["conversations"].asJsonArray.last().asString)

        // Waits for the list to be rebound with the new status; the row found earlier may hold
        // stale text.
        val open = javaWaitFor { help.row(R.id.tv_ticket_id, id).takeIf { it.findViewById<TextView>(R.id.tv_status).text.toString() == "inprogress" } }
        open.performClick()   // the reply section opens again, then the ticket is resolved instead
        open.findViewById<View>(R.id.layout_resolve).performClick()
        // The list shows "Resolved" while the backend stores "resolved", so the status is checked
        // in both places.
        val resolved = javaWaitFor { help.row(R.id.tv_ticket_id, id).takeIf { it.findViewById<TextView>(R.id.tv_status).text.toString() == "Resolved" } }
        assertEquals(View.GONE, resolved.findViewById<View>(R.id.layout_ticket).visibility)   // no reply on a resolved ticket
        assertEquals("resolved", backend.helpTickets().first { it["id"].asString == id }["ticketStatus"].asString)
    }

    @Test
    fun helplineFeedbackAndFaqs() {
        val backend = TestBackend.fresh()
        val help = help(backend)
        // Registers an activity that matches ACTION_DIAL with a tel: URI, so the helpline's dial
        // intent has a handler in the test's package manager.
        val dialer = ComponentName("com.example.dialer", "com.example.dialer.Dialer")   // a phone's dialer
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(app.packageManager).addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        help.findViewById<View>(R.id.tv_helpline).performClick()
        // The started intent carries the helpline number as a tel: URI.
        assertEquals("tel:+915550100123", shadowOf(help).nextStartedActivity.dataString)

        shadowOf(android.os.Looper.getMainLooper()).idle()   // ButterKnife takes one click per main-loop pass
        help.findViewById<EditText>(R.id.et_feedback).setText("Quick pick-up, thanks")
        help.findViewById<View>(R.id.tv_submit).performClick()
        help.snack("Feedback submitted successfully!")
        // single() fails if no feedback or more than one was stored, so a double submit would also
        // fail here.
        assertEquals("Quick pick-up, thanks", backend.feedbacks().single()["feedback"].asString)

        help.findViewById<View>(R.id.tv_faqs).performClick()
        val faqs = help.shown<FaqFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Both section titles must be listed before the expand check makes sense.
        val shown = javaWaitFor { javaLayout(help.window.decorView); JavaScreens.texts(faqs).takeIf { it.containsAll(listOf("Payments and refunds", "Picking up an order")) } }
        assertFalse("When will I get my refund?" in shown)   // each question opens closed
        // Clicking a section title expands it and adds its questions to the list.
        help.row(R.id.tv_title, "Payments and refunds").performClick()
        javaWaitFor { javaLayout(help.window.decorView); JavaScreens.texts(faqs).takeIf { "When will I get my refund?" in it } }
    }

    @Test
    fun replyOnAClosedTicketIsRefused() {
        val backend = TestBackend.fresh()
        val help = help(backend)
        // The track button opens the ticket list directly, without picking an order.
        help.findViewById<View>(R.id.tv_track).performClick()
        help.shown<TicketFragment>()
        // Ticket 501 comes with the fresh backend, already closed and holding two messages.
        val row = help.row(R.id.tv_ticket_id, "501")
        assertEquals("closed", row.findViewById<TextView>(R.id.tv_status).text.toString())
        row.findViewById<EditText>(R.id.et_comment).setText("Any update?")
        row.findViewById<View>(R.id.tv_submit).performClick()
        // The refusal names both the ticket and the order it was raised on.
        help.snack("Ticket #501 is closed; raise a new ticket for order ORD-0990")
        val closed = backend.helpTickets().first { it["id"].asInt == 501 }
        assertEquals("closed", closed["ticketStatus"].asString)
        // The conversation still holds only its two original messages, so the refused reply was
        // never stored.
        assertEquals(2, closed["conversations"].asJsonArray.size())
    }

    @Test
    fun referAndEarnNoInternetAndRateOrder() {
        val backend = TestBackend.fresh()
        JavaScreens.signIn(app, backend)
        SaveDataManager.getInstance(app).setReferCode("ASHA101")  // as the Java OTP sign-in keeps it
        val refer = Robolectric.buildActivity(ReferandEarnActivity::class.java).setup().get()
        assertEquals("ASHA101", refer.findViewById<TextView>(R.id.refferal_code).text.toString())
        // The invite text arrives after the screen is set up, so it is polled for rather than read
        // at once.
        javaWaitFor { refer.findViewById<TextView>(R.id.refer_text).text.toString().takeIf { it.startsWith("Invite your friends") } }
        refer.findViewById<View>(R.id.btn_apply_code).performClick()
        // The apply button opens a dialog; getLatestDialog returns the most recently shown one.
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<EditText>(R.id.et_amount).setText("VIKR102")
        popup.findViewById<View>(R.id.btn_check).performClick()
        javaWaitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Referral code applied" } }
        // Once the code is accepted, the code-entry section is hidden.
        assertEquals(View.GONE, popup.findViewById<View>(R.id.linear_layout_coupon_code).visibility)
        refer.findViewById<View>(R.id.rl_cancel).performClick()   // the close button's whole area
        assertTrue(refer.isFinishing)

        // The offline screen also serves as the host activity for the rating sheet.
        val offline = Robolectric.buildActivity(NoInternetActivity::class.java).setup().get()
        assertTrue(offline.findViewById<View>(R.id.image_antena) != null)
        RateOrderFragment().show(offline.supportFragmentManager, "rate")
        // design_bottom_sheet is the Material container that the sheet's content is placed in.
        val sheet = javaWaitFor { ShadowDialog.getLatestDialog()?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) }
        assertTrue(sheet.findViewById<View>(R.id.ordercheckout_layout) != null)
        val behavior = BottomSheetBehavior.from(sheet)
        // The peek height is set after the sheet is shown, so it is waited for; it must equal the
        // full screen height in pixels.
        javaWaitFor { behavior.takeIf { it.peekHeight == offline.resources.displayMetrics.heightPixels } }
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
    }
}

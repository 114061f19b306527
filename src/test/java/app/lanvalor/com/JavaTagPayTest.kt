/*
 * Exercises the older TagPay screens against a TestBackend, with each test signed in through
 * JavaScreens.signIn before any screen is built. Screens are joined by hand: the intent one screen
 * starts is read from its shadow and passed to the next buildActivity, and dialogs are reached
 * through ShadowDialog.getLatestDialog. The backend answers asynchronously, so each step waits
 * with JavaScreens.until or javaWaitFor before asserting, and tag state is then read back from the
 * backend by uid. The find and submitSecret helpers take a tag from code entry, through the found
 * popup, to the secret prompt.
 */
package app.lanvalor.com

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.datamanager.SaveDataManager
import app.lanvalor.com.tagPay.AddTagPayActivity
import app.lanvalor.com.tagPay.TAGHistoryActivity
import app.lanvalor.com.tagPay.TagPayActivity
import app.lanvalor.com.tagPay.TagPayRechargePaymentOptionActivity
import app.lanvalor.com.tagPay.TagPaySuccessScreenActivity
import app.lanvalor.com.utils.SocketService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** TagPay (older Java screens): the user's tags, finding, activating, linking and deactivating a tag, a recharge and a tag's history. */
@RunWith(RobolectricTestRunner::class)
class JavaTagPayTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new instance for each test, so each test gets its own fresh backend and its
     * own tag-list controller.
     */
    private val backend = TestBackend.fresh()

    /**
     * Lazy, so it is built only in tests that list tags. Only tagList calls setup on it, and only
     * once; the deactivation test later pauses and resumes this same controller.
     */
    private val tagPay by lazy { Robolectric.buildActivity(TagPayActivity::class.java) }

    /** The user's tags as TagPayActivity lists them (fetched on every resume), laid out. */
    private fun tagList(count: Int): Pair<TagPayActivity, RecyclerView> {
        val list = tagPay.setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_tag_pay_list)
        // The count is the number of tags the backend holds for the user. The list fills only
        // after the fetch answers, so the wait is on the adapter's count and not on a fixed delay.
        JavaScreens.until("the tag list") { rows.adapter?.itemCount == count }
        // Layout gives the rows view holders, which the tests then reach by adapter position.
        javaLayout(list.window.decorView)
        return list to rows
    }

    /** Types a tag's code on the add-tag screen, searches, and opens the found tag from the result popup. */
    private fun find(add: AddTagPayActivity, code: String, status: String) {
        add.findViewById<EditText>(R.id.et_tag_id).setText(code)
        add.findViewById<View>(R.id.btn_search).performClick()
        // Accepts only a dialog that is showing and holds the success layout, so any earlier
        // dialog still on record is passed over.
        val found = javaWaitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.linear_layout_success) != null } }
        assertEquals(status, found.findViewById<TextView>(R.id.tv_status).text.toString())
        found.findViewById<View>(R.id.linear_layout_success).performClick()
        // The detail shows the id without its prefix: for LV-TAG-7002, the wait ends once the text
        // ends in 7002.
        JavaScreens.until("the tag detail") { add.findViewById<TextView>(R.id.tv_tag_id).text.toString().endsWith(code.removePrefix("LV-TAG-")) }
    }

    /**
     * Called once Activate or Link has brought up the pin entry.
     */
    private fun submitSecret(add: AddTagPayActivity, secret: String) {
        add.findViewById<EditText>(R.id.txt_pin_entry).setText(secret)
        add.findViewById<View>(R.id.btn_submit).performClick()
    }

    @Test
    fun activateAFoundTagThenDeactivateAnother() {
        JavaScreens.signIn(app, backend)
        val (list, _) = tagList(1)
        list.findViewById<View>(R.id.iv_add_tag).performClick()
        val add = Robolectric.buildActivity(AddTagPayActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // Tag 7002 is found inactive. After Activate and its secret, the screen starts the success
        // screen, and the backend gives the tag, keyed TP7002, to user 101.
        find(add, "LV-TAG-7002", "InActive")
        add.findViewById<View>(R.id.btn_activate).performClick()
        submitSecret(add, "615204")
        val done = javaWaitFor { shadowOf(add).nextStartedActivity }
        val success = Robolectric.buildActivity(TagPaySuccessScreenActivity::class.java, done).setup().get()
        assertEquals("TAG\n successfully\n activated", success.findViewById<TextView>(R.id.tv_success_message).text.toString())
        assertEquals(101, backend.javaTag("TP7002")!!.get("userId").asInt)

        success.findViewById<View>(R.id.cancel).performClick() // back to the list, which is fetched again on resume
        assertEquals(TagPayActivity::class.java.name, shadowOf(success).nextStartedActivity.component?.className)
        // Pausing and resuming the same controller makes the list fetch again, now including the
        // activated tag, so it holds two.
        tagPay.pause().resume()
        val again = list.findViewById<RecyclerView>(R.id.rv_tag_pay_list)
        JavaScreens.until("both tags") { again.adapter?.itemCount == 2 }
        javaLayout(list.window.decorView)
        // Row 0 is TP7001, as the check below reads. More opens a menu dialog, Deactivate in it
        // opens a confirmation, and each lookup takes the dialog just shown.
        again.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_tag_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_deactivate).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_deactivate).performClick()
        JavaScreens.until("the deactivation") { backend.javaTag("TP7001")!!.get("active").asBoolean.not() }
        // Since 150 moved from the tag, the user held 192.5 − 150 = 42.5 points before.
        assertEquals(192.5, backend.pointsOf("9876543210"), 0.001) // the tag's 150 went to the points
    }

    @Test
    fun linkATagHeldByAnotherAccount() {
        JavaScreens.signIn(app, backend)
        // Opened directly with the extras the tag list sends for a logged-in user.
        val add = Robolectric.buildActivity(AddTagPayActivity::class.java, Intent(app, AddTagPayActivity::class.java)
            .putExtra("comingFrom", "TagPayActivity").putExtra("userType", "Login User")).setup().get()
        // Tag 7003 is active and held by user 102. The secret alone leaves it there, as the check
        // below shows, until Link this account is pressed.
        find(add, "LV-TAG-7003", "Active")
        add.findViewById<View>(R.id.btn_Link).performClick()
        submitSecret(add, "703518")
        JavaScreens.until("the already-linked notice") { add.findViewById<View>(R.id.linear_layout_already_account_linked).visibility == View.VISIBLE }
        assertEquals(102, backend.javaTag("TP7003")!!.get("userId").asInt)
        add.findViewById<View>(R.id.btn_link_this_account).performClick()
        val done = javaWaitFor { shadowOf(add).nextStartedActivity }
        assertEquals("link", done.getStringExtra("success_type"))
        assertEquals(101, backend.javaTag("TP7003")!!.get("userId").asInt)
    }

    @Test
    fun rechargeATagByUpiAppThenItsHistory() {
        JavaScreens.signIn(app, backend)
        val (list, rows) = tagList(1)
        // Pay on the first row opens a sheet; 100 is picked, and Add balance starts the payment
        // options for a result.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_tag_pay).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.btn_100).performClick()
        sheet.findViewById<View>(R.id.btn_add_balance).performClick()
        val toOptions = shadowOf(list).nextStartedActivityForResult
        val options = Robolectric.buildActivity(TagPayRechargePaymentOptionActivity::class.java, toOptions.intent).setup().get()
        options.findViewById<View>(R.id.other_upi).performClick()
        // Robolectric does not pass results between separately built activities, so the options
        // screen's result intent is delivered to the list by hand.
        shadowOf(list).receiveResult(toOptions.intent, Activity.RESULT_OK, shadowOf(options).resultIntent)

        // singleOrNull gives null while there are zero or several orders, so the wait ends only
        // when user 101 has exactly one recharge order.
        val order = javaWaitFor { backend.rechargeOrdersOf(101).singleOrNull() }
        assertEquals("TP7001", order.get("cardUid").asString)
        // generateSequence drains the list's started intents until a chooser appears, dropping any
        // starts queued before it.
        javaWaitFor { generateSequence { shadowOf(list).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER } } // the UPI apps
        // The device runs the payment-status service the screen started; the billing stand-in is paid by the test only.
        val status = Robolectric.buildService(SocketService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        backend.payRecharge(order.get("orderId").asString)
        val popup = javaWaitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.congratulations) != null } }
        popup.findViewById<View>(R.id.cancel).performClick()
        status.destroy()
        // TP7001 starts each test at 150, the amount the deactivation test moves to points, so 150
        // + 100 = 250.
        assertEquals(250.0, backend.javaTag("TP7001")!!.get("balance").asDouble, 0.001)

        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_tag_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_view_history).performClick()
        val history = Robolectric.buildActivity(TAGHistoryActivity::class.java,
            generateSequence { shadowOf(list).nextStartedActivity }.first { it.component?.className == TAGHistoryActivity::class.java.name }).setup().get()
        val lines = history.findViewById<RecyclerView>(R.id.rv_tag_history)
        // Three lines, newest first; the top one is the 100 just added.
        JavaScreens.until("the tag's history") { lines.adapter?.itemCount == 3 }
        javaLayout(history.window.decorView)
        val newest = lines.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Balance added", newest.findViewById<TextView>(R.id.transactionType).text.toString())
        assertEquals("+ \u20B9 100.0", newest.findViewById<TextView>(R.id.amount).text.toString())
    }

    /** On the add-tag screen a recharge past an Int's range goes on, a scanned code too short to hold a tag id is searched as none; closed tag screens take no payment result. */
    @Test
    fun aHugeRechargeOrShortScanIsAnsweredAndClosedTagScreensTakeNoResult() {
        JavaScreens.signIn(app, backend)
        val screen = Robolectric.buildActivity(AddTagPayActivity::class.java, Intent(app, AddTagPayActivity::class.java)
            .putExtra("comingFrom", "TagPayActivity").putExtra("userType", "Login User")).setup()
        val add = screen.get()
        find(add, "LV-TAG-7001", "Active")
        add.findViewById<View>(R.id.btn_recharge).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // 99999999999 is above Int.MAX_VALUE (2147483647); the check below shows it passed on
        // exactly as typed.
        sheet.findViewById<EditText>(R.id.et_recharge_amt).setText("99999999999")
        sheet.findViewById<View>(R.id.btn_add_balance).performClick()
        assertEquals("99999999999", shadowOf(add).nextStartedActivityForResult.intent.getStringExtra("recharge_amt"))
        add.findViewById<View>(R.id.iv_qr).performClick()
        // The QR screen's result is handed back by hand with the code LV-TAG, the prefix alone
        // with nothing after it.
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("result", "LV-TAG"))
        // Trimmed, and no code follows the message, since the scan held no id to name.
        JavaScreens.until("the refusal") { add.findViewById<TextView>(R.id.tv_error_message).text.toString().trim() == "No TagPay tag has the code" }
        screen.pause().stop().destroy()
        Robolectric.buildActivity(TagPayActivity::class.java).setup().pause().stop().destroy()
        // Once both tag screens are destroyed, no receiver is left registered for the add-money
        // action, so a later payment broadcast reaches neither.
        assertEquals(0, shadowOf(app).getReceiversForIntent(Intent("com.example.broadcasttest.addmoney")).size)
    }

    @Test
    fun guestChecksInThenAnUnknownTagIsNotFound() {
        JavaScreens.signIn(app, backend)
        // Clearing the phone number after signIn makes the screens treat the user as a guest.
        SaveDataManager.getInstance(app).setPhoneNumber(null) // nobody signed in: a guest
        val list = Robolectric.buildActivity(TagPayActivity::class.java).setup().get()
        // A guest has no tags, so the empty view shows; its Add tag button starts the add screen
        // with userType Guest.
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.linear_layout_empty_view).visibility)
        list.findViewById<View>(R.id.btn_add_tag).performClick()
        val toAdd = javaWaitFor { shadowOf(list).nextStartedActivity }
        assertEquals("Guest", toAdd.getStringExtra("userType"))
        val add = Robolectric.buildActivity(AddTagPayActivity::class.java, toAdd).setup().get()
        add.findViewById<EditText>(R.id.et_tag_id).setText("LV-TAG-9999")
        add.findViewById<View>(R.id.btn_search).performClick()
        JavaScreens.until("the refusal") { add.findViewById<TextView>(R.id.tv_error_message).text.toString() == "No TagPay tag has the code LV-TAG-9999" }
    }
}

package app.lanvalor.com

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanvalor.com.ui.LanvaLorPass.ActivePassActivity
import app.lanvalor.com.ui.LanvaLorPass.AllPassesActivity
import app.lanvalor.com.ui.LanvaLorPass.LanvalorPassActvity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Lanvalor passes (Java): the list of passes on offer and held, buying one with the Paytm wallet, cancelling a held one. */
@RunWith(RobolectricTestRunner::class)
class JavaPassesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun buysAPassAndCancelsTheHeldOne() {
        val backend = TestBackend.fresh()
        JavaScreens.signIn(app, backend)
        backend.linkPaytm("9876543210")

        // On offer: Lunch and Coffee; held: Snack.
        val list = Robolectric.buildActivity(LanvalorPassActvity::class.java).setup().get()
        val lunch = openRow(list, "Lunch Pass", 3)
        val buy = Robolectric.buildActivity(AllPassesActivity::class.java, lunch).setup().get()
        JavaScreens.until("the wallet balance") { buy.findViewById<TextView>(R.id.paytm_wallet).text == "320.0" }
        buy.findViewById<android.view.View>(R.id.pay).performClick()
        val after = backToList(buy)
        assertEquals(listOf("Snack Pass", "Lunch Pass"), backend.passesOf("9876543210"))

        val snack = openRow(Robolectric.buildActivity(LanvalorPassActvity::class.java, after).setup().get(), "Snack Pass", 3)
        val held = Robolectric.buildActivity(ActivePassActivity::class.java, snack).setup().get()
        held.findViewById<TextView>(R.id.txt_cancel).performClick()
        backToList(held)
        assertEquals(listOf("Lunch Pass"), backend.passesOf("9876543210"))
    }

    /** Waits for [rows] passes and taps the one named [name]; gives the screen it opens. */
    private fun openRow(list: LanvalorPassActvity, name: String, rows: Int): Intent {
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        JavaScreens.until("the passes") { rv.adapter?.itemCount == rows }
        javaLayout(rv)
        val row = (0 until rows).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.pass_code).text == name }
        row.findViewById<android.view.View>(R.id.item_layout).performClick()
        return shadowOf(list).nextStartedActivity
    }

    /** The screen closes and opens the pass list again once the server took the step. */
    private fun backToList(screen: Activity): Intent {
        var next: Intent? = null
        JavaScreens.until("the pass list again") { next = shadowOf(screen).nextStartedActivity; next?.component?.className == LanvalorPassActvity::class.java.name }
        assertEquals(true, screen.isFinishing)
        return next!!
    }
}

/*
 * Walks each entry of the payment options response and writes its state into the ProfileFragment's
 * views and fields, so bind() needs the fragment's binding to exist first. Entries with pgId 8
 * drive the balance block and the saved show-balance flag, and pgId 9 sets the points text.
 */
package app.lanvalor.com.com.view.ui.profile

import android.util.Log
import android.view.View
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.PaymentOptionResponse
import app.lanvalor.com.com.utils.SessionManager

internal class PaymentOptionsBinder(private val paymentOptions: PaymentOptionResponse, private val fragment: ProfileFragment) {
    fun bind() {
        for (data in paymentOptions.data) {

            // Only an active pgId 8 entry changes anything; an inactive one leaves every view and
            // field as it was.
            if (data.pgId == 8) {
                if (data.active) {
                    // A matching reason stores "0" and hides the balance while keeping its space;
                    // any other reason stores "1" and shows it.
                    if (data.reason == "BALANCE_REDACTED") {
                        Log.d("BALANCE_REDACTED", "BALANCE_REDACTED")
                        fragment.binding.bpBalance.visibility = View.INVISIBLE
                        fragment.show_balance = "0"
                        try {
                            // A detached fragment has a null activity, so the save is skipped; a
                            // failing save is only printed, so the view updates below still run.
                            fragment.activity?.let { it1 -> SessionManager.saveShowBalance(it1,fragment.show_balance) }
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                    } else {
                        fragment.show_balance = "1"
                       try{
                           fragment.activity?.let { it1 -> SessionManager.saveShowBalance(it1,fragment.show_balance) }
                       }catch (e: Exception){
                           e.printStackTrace()
                       }
                        fragment.binding.bpBalance.visibility = View.VISIBLE
                    }
                    fragment.bpLink = true
                    // The balance text is written even when the view was just made invisible.
                    fragment.binding.bpBalance.text = "\u20B9 ${data.balance}"
                    fragment.binding.bpDes.visibility = View.GONE
                    fragment.binding.linkedBp.visibility = View.VISIBLE
                    fragment.binding.headingBp.visibility = View.GONE
                    fragment.binding.linkBpIcon.setImageResource(R.drawable.ic_bp_linked)
                }
            }
            // This is checked on its own rather than as an else; if several entries share an id,
            // the last one wins.
            if (data.pgId == 9) {
                fragment.binding.points.text = "D ${data.balance}"
            }

        }
    }

}

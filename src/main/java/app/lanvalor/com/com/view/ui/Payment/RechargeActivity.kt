/*
 * Shows one recharge screen inside R.id.container. The fragment is added only on the first
 * creation. On recreation the fragment manager restores the one already shown, and the early
 * return stops a second copy being stacked on top.
 */
package app.lanvalor.com.com.view.ui.Payment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.lanvalor.com.R
import app.lanvalor.com.com.view.ui.bplink.BusinessPaymentMainFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks the fragment from the "type" extra: "dp" shows LanvaLorPointFragment and "bp" shows
 * BusinessPaymentMainFragment. Any other or missing value leaves the container empty.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class RechargeActivity : Hilt_RechargeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recharge)
        // Without this return, a rotation would add a duplicate fragment over the restored one.
        if (savedInstanceState != null) return
        if (intent.getStringExtra("type") == "dp") {
            val fragmentManager: FragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.container, LanvaLorPointFragment())
            fragmentTransaction.commit()
        }else if (intent.getStringExtra("type") == "bp"){
            val fragmentManager: FragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.container, BusinessPaymentMainFragment())
            fragmentTransaction.commit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, so the activity closes even when super only popped a fragment
        // back-stack entry.
        finish()
    }
}

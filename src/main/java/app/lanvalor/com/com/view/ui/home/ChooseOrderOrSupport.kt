/*
 * Shows a two-card chooser driven by a MotionLayout swipe and sends the user either to the order
 * screen for a machine or to the support screen. The machine id arrives in the MCH_ID extra and is
 * passed on when ordering. Which card accepts clicks follows the finished transition, and every
 * touch reaching the activity is fed to the MotionLayout first.
 */
package app.lanvalor.com.com.view.ui.home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import app.lanvalor.com.R
import app.lanvalor.com.com.view.ui.VmHome.VmHomeActivity

class ChooseOrderOrSupport : AppCompatActivity() {
    /**
     * Assigned only when the MCH_ID extra is present and non-empty.
     */
    private lateinit var machineId: String
    private lateinit var motionLayout: MotionLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.choose_order_or_support)
        motionLayout = findViewById(R.id.motionLayout)
        // Asks parent views not to intercept touch events, so the gestures stay with the
        // MotionLayout.
        motionLayout.requestDisallowInterceptTouchEvent(true)

        motionLayout.setOnTouchListener { v, event ->
            Log.e("TOUCH", "MotionLayout touched")
            // Returning false leaves the event unconsumed, so the MotionLayout's own touch
            // handling still runs.
            false // allow MotionLayout to handle it
        }


        val cardOrder: View = findViewById(R.id.cardOrder)
        val cardHelp: View = findViewById(R.id.cardHelp)
        val mchId = intent.getStringExtra("MCH_ID")
        mchId?.let {
            if (it.isNotEmpty()) {
                this.machineId = mchId
            }
        }
        motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {

            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Only the card that was expanded becomes clickable; any other end state leaves
                // both cards as they were.
                if(currentId == R.id.topExpanded) {
                    cardOrder.isClickable = true
                    cardHelp.isClickable = false
                }
                if(currentId == R.id.bottomExpanded){
                    cardHelp.isClickable = true
                    cardOrder.isClickable = false
                }
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {

            }

        })

        cardOrder. setOnClickListener {
            val intent = Intent(this, VmHomeActivity::class.java)
            intent.putExtra("MCH_ID", machineId)
            startActivity(intent)
            // Finishing removes this chooser from the back stack, so Back does not return to it.
            finish()
        }
        cardHelp.setOnClickListener {
            val intent = Intent(MainActivity@ this, MainActivity::class.java)
            // The GOTO_SUPPORT flag tells MainActivity to open its support screen.
            intent.putExtra("GOTO_SUPPORT", true)
            startActivity(intent)
            finish()
        }
    }
    private fun showToast(msg: String) {
        Toast.makeText(MainActivity@ this, msg, Toast.LENGTH_SHORT).show()

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every touch goes to the MotionLayout before normal dispatch, so swipes drive the
        // transition even when a child view would handle them.
        motionLayout.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}

/*
 * Shown after a scan. It reads a status, a machine id and an order id from the launching intent.
 * When status is "fail", the screen changes into a retry prompt, and pressing the button asks
 * OrderViewModel.initiatePickup to try again. The observer handles the result by starting a new
 * copy of this same activity, with status "success" or "fail" and the same two ids, and then
 * finishing this one, so each attempt gets a fresh screen. In any other state, the button goes to
 * MainActivity.
 */
package app.lanvalor.com.com.view.ui.scanner

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Request.InitiatePickupRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.InitatePickUpResponse
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.com.view.viewmodel.OrderViewModel
import app.lanvalor.com.databinding.ActivityScanSuccessBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class ScanSuccessActivity : Hilt_ScanSuccessActivity() {

    private lateinit var binding: ActivityScanSuccessBinding
    private val viewmodel: OrderViewModel by viewModels()
    /**
     * Both ids come from intent extras in onCreate; calling toString() on a missing extra stores
     * the text "null".
     */
    private var machineId = ""
    private var orderId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanSuccessBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        observeViewModel()
        // Only the exact value "fail" switches to retry mode; null, "success" or anything else
        // keeps the default layout.
        val status = intent.getStringExtra("status")
        machineId = intent.getStringExtra("MCH_ID").toString()
        orderId = intent.getStringExtra("ORDER_ID").toString()
        if (status == "fail"){
            binding.linkaccount.text = "ReTry"
            binding.textView16.text = "VM is Busy Please try again"
            binding.imageView29.setImageResource(R.drawable.ic_scan)
        }
        binding.linkaccount.setOnClickListener {
            // The mode is taken from the button label set above, so retry happens only if "ReTry"
            // was written in the fail case.
            if (binding.linkaccount.text=="ReTry"){
                // machineId must hold decimal digits for toInt(); for example, an MCH_ID extra of
                // "12" sends machine 12 along with the original orderId.
                viewmodel.initiatePickup(InitiatePickupRequest(machineId.toInt(),orderId))

            }else{
                val intent=Intent(this, MainActivity::class.java)
                startActivity(intent)
                this.finish()
            }
        }
    }



    fun observeViewModel(){
        // Bound to this activity's lifecycle; Loading does nothing, so the screen stays unchanged
        // while the request runs.
        viewmodel._initiatePickupResponse.observe(this){
            when (it) {
                is BaseResponse.Loading -> {

                }

                is BaseResponse.Success<*> -> {

                    // Comparing a null response or null message with "success" gives false, so it
                    // goes to the fail branch; the match is case-sensitive.
                    val apiResponse = it.data as InitatePickUpResponse?
                    if (apiResponse?.statusMessage.equals("success")){

                        // Passing the same ids along means the new instance can retry again if
                        // this attempt also fails.
                        val intent= Intent(this, ScanSuccessActivity::class.java)
                        intent.putExtra("status","success")
                        intent.putExtra("ORDER_ID",orderId)
                        intent.putExtra("MCH_ID",machineId)
                        startActivity(intent)
                        this.finish()
                    }else{
                        //fail
                        val intent= Intent(this, ScanSuccessActivity::class.java)
                        intent.putExtra("status","fail")
                        intent.putExtra("ORDER_ID",orderId)
                        intent.putExtra("MCH_ID",machineId)
                        startActivity(intent)
                        this.finish()
                    }

                }

                is BaseResponse.Error -> {

                    // On an error the screen stays as it is and only a toast appears; a null
                    // message shows an empty toast.
                    val message = it.msg
                    Toast.makeText(this, message ?: "", Toast.LENGTH_SHORT).show()
                }

            }
        }
    }
}

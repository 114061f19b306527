/*
 * Shows one order's summary: the order ID arrives as an intent extra, the view model fetches that
 * order's details, and the observed response fills the line-item list and the summary fields. The
 * fetch starts before the observer attaches, but the observer still receives the latest response
 * from the LiveData once it does. The pickup button passes the same order ID on to the pickup
 * option screen. The Up button opens a fresh home screen and closes this task's stack, and
 * creation times are shown in Kolkata time.
 */
package app.lanvalor.com.com.view.ui.orders

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.view.ui.Payment.OrderedAdapter
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.com.view.viewmodel.OrderViewModel
import app.lanvalor.com.databinding.OrderSummaryBinding
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Hilt supplies the view model's dependencies, while the binding and adapter are only created in
 * onCreate, so nothing may use them before it runs.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class OrderSummary:Hilt_OrderSummary() {
    private val viewmodel:OrderViewModel by viewModels()
    private lateinit var bindng:OrderSummaryBinding
    private var orderId=""
    private lateinit var adapter:OrderedAdapter
    private var isContactLessAllowed=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindng= OrderSummaryBinding.inflate(layoutInflater)
        setContentView(bindng.root)
        // A missing extra gives null, and toString turns it into the text "null", which is then
        // fetched like any other ID.
        orderId = intent.getStringExtra("ORDER_ID").toString()

        viewmodel.fetchOrderDetailsResponse(orderId)
        adapter= OrderedAdapter()
        bindng.apply {
            recyclerView.adapter=adapter
            this.pickupNowButton.setOnClickListener {
                isContactLessAllowed = true
                val intent = Intent(this@OrderSummary, ChoosePickUpOption::class.java)
                intent.putExtra("ORDER_ID", this@OrderSummary.orderId)
                startActivity(intent)
            }
        }
        observeModel()

    }

    private fun observeModel() {
        val topAppBar:Toolbar=findViewById(R.id.topAppBar)
        setSupportActionBar(topAppBar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.let {
            it.title = "Order Summary"
            it.subtitle = ""
        }
        viewmodel._orderDetailsResponse.observe(this){
            when(it){
                is BaseResponse.Loading->{}
                is BaseResponse.Error->{ it.msg?.let { msg -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() } }
                is BaseResponse.Success->{
                    // Only a successful status fills the views. Loading leaves them as the layout
                    // sets them, and an Error shows its message.
                    if(it.data?.status?.success==true){
                       val machineId=it.data.data.vendingMachineId
                        adapter.submitList(it.data.data.lineItems)
                        bindng.apply {
                            orderIdValue.setText(it.data.data.orderId)
                            noOfProductsValue.setText(it.data.data.lineItems.size.toString())
                            totalAmount.setText("Rs." + it.data.data.amount)
                            grandtotal.setText("Rs. " + it.data.data.amount)
                            timeText.setText(gettime(it.data.data.createdAt))
                            address.setText(it.data.data.vendingMachineAddress)
                            isContactLessAllowed=it.data.data.isContactlessAllowed
                        }
                    }
                }
            }
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val intent= Intent(this@OrderSummary, MainActivity::class.java)
                startActivity(intent)
                // finishAffinity closes this activity and those below it in the task, so Back from
                // the new home screen does not return here.
                finishAffinity()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun gettime(str: String): String {


        val sdf1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        sdf1.timeZone = TimeZone.getTimeZone("UTC")
        // parse reads createdAt as UTC and stops after the seconds, so any trailing text is
        // ignored; a string that does not begin in this pattern throws ParseException.
        val dt: Date = sdf1.parse(str)
        // Formatting the same instant in Kolkata time shifts it by five and a half hours, so
        // 18:45:00 UTC becomes 00:15:00 on the next day.
        sdf1.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        val output: String = sdf1.format(dt)

        // Formatting date:
        val value = output.substring(0, 10)
        var sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        var date: Date? = sdf.parse(value)
        sdf = SimpleDateFormat("MMM-dd")

        // Use a formatter to parse the time string and reformat it
        val time = LocalTime.parse(output.substring(11, 19), DateTimeFormatter.ofPattern("HH:mm:ss"))
        val formattedTime = time.format(DateTimeFormatter.ofPattern("hh:mm a"))

        val result = sdf.format(date) + " " + formattedTime

        Log.d("timestamp", str)
        Log.d("resulttime", result)

        return result
    }

}

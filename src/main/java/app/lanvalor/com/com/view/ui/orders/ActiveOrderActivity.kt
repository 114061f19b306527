/*
 * Shows the user's active orders in a vertical list and sends taps on an order to follow-up
 * screens. On creation it asks OrderViewModel for active orders, then observes the response
 * LiveData. On success it builds an ActiveOrderNewAdapter with this activity as the click
 * callback, and on error it shows a toast. The adapter calls back into pickorder or orderDetail,
 * which pass the order ID on as the ORDER_ID extra.
 */
package app.lanvalor.com.com.view.ui.orders

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.view.ui.VmHome.PostOderActivity
import app.lanvalor.com.com.view.ui.orders.Adapter.ActiveOrderNewAdapter
import app.lanvalor.com.com.view.viewmodel.OrderViewModel
import app.lanvalor.com.com.view.viewmodel.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class ActiveOrderActivity : Hilt_ActiveOrderActivity(), ActiveOrderNewAdapter.onclick {
    val viewModelShared: SharedViewModel by viewModels()
    private val viewmodelOrder : OrderViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_active_order)
        setSupportActionBar(findViewById(R.id.topAppBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Active Order "

        // The request starts before the observer is attached, but LiveData still delivers its
        // latest value once the observer is registered with this lifecycle.
        viewmodelOrder.activeOrder()
        val recyclerView : RecyclerView = findViewById(R.id.active_rv)
        recyclerView.layoutManager = LinearLayoutManager(this)

        viewmodelOrder._activeOrderResponse.observe(this){ response ->
            when(response) {
                is BaseResponse.Loading -> {}
                is BaseResponse.Success -> {
                    // If the response has no data list, let yields null and the adapter is set to
                    // null, which leaves the list empty.
                    recyclerView.adapter = response.data?.data?.let {
                        ActiveOrderNewAdapter(
                            this,
                            it, this)
                    }
                }
                is BaseResponse.Error -> {
                  response.msg?.let { showToast(it) }
                }
                else -> Unit
            }
        }


    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> {
                finish ()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun showToast(msg:String){
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens the pickup-option screen, which reads ORDER_ID and hands it on to PostOderActivity
     * with the chosen pickup mode.
     */
    override fun pickorder(machineId: Int, orderId: String) {
        val intent = Intent(this, ChoosePickUpOption::class.java)
        intent.putExtra("ORDER_ID",orderId)
        startActivity(intent)
    }

    override fun orderDetail(orderId: String) {
        val intent = Intent(this,PostOderActivity::class.java)
        intent.putExtra("ORDER_ID",orderId)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Repeats the toolbar setup from onCreate each time the activity comes back to the
        // foreground.
        setSupportActionBar(findViewById(R.id.topAppBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Active Order "
    }
}

/*
 * Shows one past order's details. The fragment reads an order id from its arguments, asks the view
 * model to fetch that order, and fills the list and text fields when a successful result arrives.
 * Back presses and the action bar up button both return to the orders destination. The help button
 * opens a support screen with the same order id. Server times are shown converted from UTC to
 * Asia/Kolkata.
 */
package app.lanvalor.com.com.view.ui.orders

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.view.ui.Payment.OrderedAdapter
import app.lanvalor.com.com.view.ui.faq.SupportWithOrderActivity
import app.lanvalor.com.com.view.viewmodel.OrderViewModel
import app.lanvalor.com.databinding.FragmentPastOrderBinding
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint(Fragment::class)
class PastOrderFragment : Hilt_PastOrderFragment() {

    private val viewmodel: OrderViewModel by viewModels()

    private  var flow: Int = 0
    /**
     * Set from the arguments in onViewCreated, then used both for the fetch and for the support
     * intent extra.
     */
    private var orderId = ""
    private lateinit var binding:FragmentPastOrderBinding
    private lateinit var adapter: OrderedAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout using ViewBinding
        binding = FragmentPastOrderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observerViewModel()

        // If the argument is missing, calling toString on null gives the text "null", and that
        // text is then fetched and passed on as the id.
        orderId = arguments?.getString("ORDER_ID").toString()


        viewmodel.fetchOrderDetailsResponse(orderId)

        adapter = OrderedAdapter()
        binding.recyclerView.apply {
            // Inside apply, a plain adapter would mean the RecyclerView's own property, so the
            // qualified this is needed to reach the fragment field.
            adapter = this@PastOrderFragment.adapter

        }

        // Registered disabled and enabled once the rest of the view is set up
        val callback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,false)
        {
            // Pops the current entry first, then pops further until the orders destination is on
            // top. Passing false for inclusive keeps the orders destination itself.
            findNavController().popBackStack()
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
            findNavController().popBackStack(R.id.orders, false)
            (activity as AppCompatActivity).supportActionBar?.show()
        }

        binding.helpSupport.setOnClickListener {
            val intent= Intent(requireContext(),SupportWithOrderActivity::class.java)
            intent.putExtra("ORDER_ID",orderId)
            startActivity(intent)
        }

        handleToolbarBack()
        // Enabled only here, after the menu provider is added, so a back press during setup falls
        // through to the default handling.
        callback.isEnabled = true
    }


    private fun handleToolbarBack()
    {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

            }

            // Consumes only the up button by returning true. Returning false for other items lets
            // other menu providers handle them.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        // This is the back button (up button) in the action bar
                        Log.d("ViewAllCategoriesFragment", "onMenuItemSelected: ")
                        findNavController().popBackStack(R.id.orders, false)
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }


    private fun observerViewModel()
    {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. The Loading
        // state changes nothing, and Error shows a toast only when a message is present.
        viewmodel._orderDetailsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                }
                is BaseResponse.Success -> {
                    response.data?.let { orderDetailResponse ->
                        if (orderDetailResponse.status?.success == true) {

                            (activity as AppCompatActivity).supportActionBar?.subtitle=  orderDetailResponse.data.vendingMachineAddress
                                adapter.submitList(orderDetailResponse.data.lineItems)
                             binding.orderID.text="Order_"+orderDetailResponse.data.orderId
                            // With three line items this reads "Items 3 • ".
                            binding.count.text="Items "+orderDetailResponse.data.lineItems.size+" \u2022 "
                            binding.totalAmount.text="Rs."+orderDetailResponse.data.amount
                            binding.grandtotal.text="Rs. "+orderDetailResponse.data.amount
                            binding.date.text=gettime(orderDetailResponse.data.createdAt)

                        }
                    }
                }
                is BaseResponse.Error -> {
                    response.msg?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (getActivity() as AppCompatActivity).supportActionBar?.title = ""  
    }

    /**
     * Input must start with the pattern below, or parse throws a ParseException. Extra trailing
     * text is ignored. For example, a UTC time of 18:30:00 becomes 00:00:00 on the next day in
     * Kolkata (+5:30), so the result shows that next day's month and day followed by "12:00 AM".
     */
    fun gettime(str: String):String
    {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")

        // Parse the date-time string to a Date object
        val parsedDate = inputFormat.parse(str)

        // Set the output format to Indian time zone
        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        outputFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")

        // Get the date-time in Indian time zone
        val indianDateTime = outputFormat.format(parsedDate)

        // The indices follow the output pattern: characters 0 to 9 hold the date, and 11 to 18
        // hold the time.
        val time = indianDateTime.substring(11, 19) // Extracts "HH:mm:ss"
        val newtime=indianDateTime.substring(0,10)

        // Parse the date part of the converted date-time string
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // This parse and the MMM-dd format both use the device's default time zone, so the Kolkata
        // date comes back unchanged. The month name is written in the default locale.
        val parseDate = inputDateFormat.parse(newtime)

        val sdf= parseDate.let { SimpleDateFormat("MMM-dd").format(it) }
        val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
        val localTime = LocalTime.parse(time, formatter)


        // The hh and a parts give 12-hour time with an AM or PM marker.
        val formatt = DateTimeFormatter.ofPattern("hh:mm a")
        return sdf+" "+localTime.format(formatt)
    }
}

/*
 * Shows a points screen that, once the view exists, asks PaymentOptionViewModel for one month of
 * point history and the current balance, then fills the list and amount as observed responses
 * arrive. The back_flow argument, read in onCreate, decides where back leads. System back and the
 * toolbar home button both route through handleBack. The same value is passed on to the add-money
 * sheet. The action bar's up button is switched on in onViewCreated and off again in
 * onDestroyView.
 */
package app.lanvalor.com.com.view.ui.Payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.lanvalor.com.com.model.Request.BPHistoryRequest
import app.lanvalor.com.com.model.Response.BPHistoryResponse
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.bplink.Adapter.BpRecyclerViewAdapter
import app.lanvalor.com.com.view.ui.orders.TagOrderActivtiy
import app.lanvalor.com.com.view.viewmodel.PaymentOptionViewModel
import app.lanvalor.com.databinding.FragmentLanvaLorPointBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint(Fragment::class)
class LanvaLorPointFragment : Hilt_LanvaLorPointFragment() {
    /**
     * Only "BOTTOM_SHEET" changes back behaviour; any other value, including the default, takes
     * the RechargeActivity or navigation path.
     */
    private var backFlow: String = "NORMAL"

    private lateinit var binding: FragmentLanvaLorPointBinding
    private val viewModel: PaymentOptionViewModel by viewModels()
    private lateinit var adapter: BpRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read in onCreate so the value is set before onCreateView wires the recharge sheet and
        // back handlers; a missing argument keeps "NORMAL".
        backFlow = arguments?.getString("back_flow") ?: "NORMAL"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding= FragmentLanvaLorPointBinding.inflate(inflater,container,false)


        adapter= BpRecyclerViewAdapter()
        binding.rv.adapter= adapter
        // Shows the same converted string later sent as the range end; if conversion returns null
        // the label reads just "Today, ".
        binding.date.text= "Today, ${getCurrentDate()}".toString()

        binding.recharge.setOnClickListener {
            // Open Add Money bottom sheet with same backFlow
            val sheet = AddMoneyFragment().apply {
                // The sheet gets this fragment's backFlow under a different key, "SOURCE_FLOW".
                arguments = bundleOf(
                    "SOURCE_FLOW" to backFlow
                )
            }

            sheet.show(parentFragmentManager, "add_money")
        }
        setupBackHandling()
        setupToolbarBack()
        return binding.root

    }
    private fun handleBack() {
        // Checked first, so a BOTTOM_SHEET flow returns to TagOrderActivtiy even when the host is
        // RechargeActivity.
        if (backFlow == "BOTTOM_SHEET") {
            // 🔥 Return to TagOrderActivity
            val intent = Intent(requireContext(), TagOrderActivtiy::class.java).apply {
                putExtra("REOPEN_BALANCE_SHEET", true)
                // 🔥 CLEAR everything above the Activity
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            }
            startActivity(intent)

            // 🔥 Finish current Activity
            requireActivity().finish()

        } else if (requireActivity() is RechargeActivity) {
            // RechargeActivity hosts this screen without navigation: back closes it
            requireActivity().finish()
        } else {
            // Normal flow
            findNavController().navigateUp()
        }
    }

    /**
     * The callback is always enabled and tied to viewLifecycleOwner, so it takes every back press
     * while the view exists and is removed when the view is destroyed.
     */
    private fun setupBackHandling() {

        // Activity back button / gesture
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            handleBack()
        }
    }
    private fun setupToolbarBack() {

        // Registered with viewLifecycleOwner and RESUMED, so the home-button handler only runs
        // while this fragment is resumed and goes away with its view.
        requireActivity().addMenuProvider(
            object : MenuProvider {

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // No menu items from this menu provider
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {

                        android.R.id.home -> {
                            // Toolbar back button
                            handleBack()
                            // Returning true marks the item as consumed; else returns false so
                            // other providers or the activity can handle it.
                            true
                        }

                        else -> false
                    }
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            title = "Lanvalor Points"
        }

        val previousDate= getPreviousDate()
        val currentDate= getCurrentDate()
        // Requests history from one month ago up to now, both as UTC strings from SessionManager.
        validate(previousDate,currentDate)
        observeViewModel()
    }
    private fun validate(previousDate: String, currentDate: String) {

        viewModel.fecthBPHistory(
            BPHistoryRequest(
                previousDate,
                currentDate,
                9,
                SessionManager.getString(requireContext(), "deviceId")
            )
        )

        viewModel.fatchUserBalance(9)
    }
    private fun observeViewModel() {
        viewModel._BphistoryResponse.observe(viewLifecycleOwner){ response ->
            when(response){
                is BaseResponse.Loading ->{
                    binding.progressBar.visibility= View.VISIBLE
                }
                is BaseResponse.Success ->{
                    binding.progressBar.visibility= View.GONE
                    // Any null along the chain passes null to submitList, which clears the list.
                    val list= response.data?.data?.payload
                    adapter.submitList(list)
                }
                else -> {
                    binding.progressBar.visibility= View.GONE
                }
            }
        }

        // Non-success balance responses are ignored, so the amount keeps its last text; a null
        // balance would display as "₹ null".
        viewModel._userBalance.observe(viewLifecycleOwner){ response ->
            if (response is BaseResponse.Success){
                binding.amount.text= "₹ ${response.data?.data?.balance}"
            }
        }
    }
    private fun getPreviousDate(): String {
        val calendar = Calendar.getInstance()

        // One month ago
        calendar.add(Calendar.MONTH, -1)
        val date = calendar.time

        // Convert to UTC date string
        return SessionManager.getLocalToUTCDate(date) ?: ""
    }
    private fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        val date = calendar.time

        // Convert to UTC date string
        return SessionManager.getLocalToUTCDate(date) ?: ""
    }


    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setHomeButtonEnabled(false)
        }
    }

}

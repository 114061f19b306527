/*
 * Shows the linked business payment account, with its balance and one month of transaction
 * history. Both come from PaymentOptionViewModel and are drawn when its LiveData emits. onCreate
 * reads the navigation arguments, and onCreateView wires up the list, the unlink button, back
 * handling and the observers. onViewCreated uses the session's show-balance setting to decide
 * whether to show that data and start the two fetches. Back, the toolbar up arrow and a successful
 * unlink all leave the screen, either by finishing the host activity or by popping to the profile
 * destination, as chosen by back_flow.
 */
package app.lanvalor.com.com.view.ui.bplink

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
import app.lanvalor.com.com.model.Request.BPHistoryRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.bplink.Adapter.BpRecyclerViewAdapter
import app.lanvalor.com.com.view.viewmodel.PaymentOptionViewModel
import app.lanvalor.com.databinding.FragmentBusinessPaymentMainBinding
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Hilt-injected fragment that also implements UnlinkDialog.dismiss, so the child unlink dialog can
 * report its outcome through ondismiss.
 */
@AndroidEntryPoint(Fragment::class)
class BusinessPaymentMainFragment : Hilt_BusinessPaymentMainFragment(), UnlinkDialog.dismiss {

    private lateinit var adapter: BpRecyclerViewAdapter
    private lateinit var binding: FragmentBusinessPaymentMainBinding
    val mp = MixpanelSingleton.getInstance(activity);
    private val viewmodel: PaymentOptionViewModel by viewModels()
    /**
     * Stays "1" when the fragment has no arguments bundle. Any other value sends the exit through
     * the navigation controller instead of finishing the activity.
     */
    private var back_flow="1"
    private var show_balance="1"
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        mp.track("bp_page_opened")
        arguments?.let {
            // A bundle without this key yields the string "null", which is not "1", so the
            // navigation branch is taken on exit.
            back_flow=it.getString("back_flow", "null")
          show_balance=it.getString("show_balance", "null")

        }

    }







    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBusinessPaymentMainBinding.inflate(inflater, container, false)
        adapter = BpRecyclerViewAdapter()
        binding.rv.adapter = adapter
        binding.unlink.setOnClickListener {

            mp.track("bp_unlink_initiated");
            // This fragment shows the dialog and receives its result through ondismiss.
            val dailog = UnlinkDialog()
            dailog.show(childFragmentManager, "Unlink")

        }

        // The callback is registered against viewLifecycleOwner, so it is removed when the view is
        // destroyed and added again each time the view is recreated.
        val callback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            /**
             * if we open this page from profile then Profile page stay in BackStack
             * -> so we need to up to profile page manually
             */
            if (back_flow=="1"){
                activity?.finish()
            }else{
                // Pops the current entry, hides the up arrow, then pops until the profile
                // destination is on top, keeping it since inclusive is false, and shows the action
                // bar again.
                findNavController().popBackStack()
                (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)


                findNavController().popBackStack(R.id.profile, false)
                (activity as AppCompatActivity).supportActionBar?.show()

            }
        }

        // Sent every time the view is created, stamped with the local time from
        // getCurrentDateInformate.
        Analytics.with(requireContext())
            .track("bp_history", Properties().putValue("time", getCurrentDateInformate()))
        binding.date.text = "Today, ${getcurrent_date()}"

        observeViewModel()
        handleToolbarButton()
        callback.isEnabled = true;
        return binding.root
    }




    /**
     * The provider is active only while the view is at least RESUMED and is removed with the view
     * lifecycle. Its onCreateMenu adds no items, so it only intercepts the home (up) item.
     */
    private fun handleToolbarButton() {

        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == android.R.id.home) {
                    Log.d("ProfileFragment", "onMenuItemSelected: ")

                    // back_flow "1" (RechargeActivity, no navigation there) closes the host as Back does.
                    if (back_flow == "1") activity?.finish()
                    else                findNavController().popBackStack(R.id.profile, false)
                    return true

                }
                // Returning false lets the activity and other menu providers handle every other
                // item.
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {




        super.onViewCreated(view, savedInstanceState)

        val show_balance_flow=SessionManager.getShowBalance(requireActivity())
        // "0" hides the balance, both label texts and the history list and skips both network
        // calls. Any other value shows them and starts the fetches.
        if (show_balance_flow=="0"){
            Log.d("BALANCE_REDACTED","BALANCE_REDACTED");
            binding.rv.visibility=View.INVISIBLE
            binding.amount.visibility=View.INVISIBLE
            binding.textView17.visibility=View.INVISIBLE
            binding.textView19.visibility=View.INVISIBLE
        }else {
            Log.d("BALANCE_REDACTED_NOT","BALANCE_REDACTED_NOT");
            binding.textView19.visibility=View.VISIBLE
            binding.textView17.visibility=View.VISIBLE
            binding.rv.visibility=View.VISIBLE
            binding.amount.visibility=View.VISIBLE

            viewmodel.fatchUserBalance(8)
            // Requests history from one month ago up to now. The numeric and null arguments are
            // passed exactly as given.
            viewmodel.fecthBPHistory(BPHistoryRequest(getPreviousDate(),getCurrentDate(),8,null))

        }


    }

    /**
     * Runs on every return to the foreground, so the custom toolbar view, up arrow and title are
     * reapplied each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity).supportActionBar?.setCustomView(view?.findViewById(R.id.topAppBar))

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.title = "Business payment "


    }


    /**
     * Calendar.add clamps the day when the earlier month is shorter: stepping back from the 31st
     * into a 30-day month gives the 30th. The result goes through SessionManager.getLocalToUTCDate
     * to become the request string.
     */
    private fun getPreviousDate(): String {

        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1);
        return SessionManager.getLocalToUTCDate(calendar.time)
    }

    /**
     * Adding zero months leaves the current instant. It is converted the same way as in
     * getPreviousDate, so both ends of the range share one format.
     */
    private fun getCurrentDate(): String {

        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, 0);
        return       SessionManager.getLocalToUTCDate(calendar.time)
    }




    /**
     * Both observers toggle the same progress bar, so it reflects whichever stream emitted last. A
     * Success on one hides the bar even while the other is still loading.
     */
    private fun observeViewModel() {
        viewmodel._BphistoryResponse.observe(viewLifecycleOwner) {

            when (it) {
                is BaseResponse.Loading -> {
                    showLoading()

                }
                is BaseResponse.Success -> {

                    mp.track("bp_history_displayed");
                    stopLoading()

                    // The payload taken from the nested response body replaces the adapter's
                    // current list.
                    adapter.submitList(it.data?.data?.payload)
                }
                is BaseResponse.Error -> {

                    stopLoading()
                    Toast.makeText(requireContext(), it.msg, Toast.LENGTH_LONG).show()
                }
                else -> {

                    stopLoading()
                }
            }
        }


        // Balance results fill the amount text with a rupee-sign prefix, and errors show the
        // response message in a long toast.
        viewmodel._userBalance.observe(viewLifecycleOwner){
            when (it) {
                is BaseResponse.Loading -> {
                    showLoading()

                }
                is BaseResponse.Success -> {

                    stopLoading()

                    binding.amount.text="₹ ${it.data?.data?.balance.toString()}"


                }
                is BaseResponse.Error -> {

                    stopLoading()
                    Toast.makeText(requireContext(), it.msg, Toast.LENGTH_LONG).show()
                }
                else -> {

                    stopLoading()
                }
            }
        }

    }

    fun showLoading() {

        binding.progressBar.visibility = View.VISIBLE
    }

    fun stopLoading() {
        binding.progressBar.visibility = View.INVISIBLE
    }

    /**
     * Formats today as a two-digit day, an abbreviated month name in the device locale and a
     * four-digit year, shown after "Today, " in the date header.
     */
    fun getcurrent_date(): String {
//        getting current date and time
        val now = Calendar.getInstance().time
        println("Current time => $now")
//        set format for the date
        val formatter = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
//        formatting date
        val formattedDate = formatter.format(now)
        return formattedDate
    }

    /**
     * Only 1 counts as a successful unlink. Any other value from the dialog shows a failure toast
     * and keeps the screen open.
     */
    override fun ondismiss(unlinked: Int) {

        if (unlinked == 1) {
            val args = Bundle()
            args.putBoolean("unlinked", true)
            // The unlinked account's balance is gone: leave the screen the way Back does.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        } else {

            Toast.makeText(requireContext(), "Unlinked Failed", Toast.LENGTH_LONG).show()
        }
    }

    private  fun getCurrentDateInformate(): String { val calendar = Calendar.getInstance().time


        // A year-first timestamp with a 24-hour clock, used as the time property of the Segment
        // event.
        return    SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(Date())
    }

}

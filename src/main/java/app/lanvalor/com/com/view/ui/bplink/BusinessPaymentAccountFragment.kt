/*
 * Shows a business payment screen inside an AppCompatActivity and sets the action bar's title and
 * up arrow when attached. Tapping Continue logs an analytics event stamped with the local time,
 * then navigates to the email entry destination. A back press hides the up arrow and returns to
 * the profile destination. The binding is created in onCreateView, so onViewCreated can use it.
 */
package app.lanvalor.com.com.view.ui.bplink

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.lanvalor.com.R
import app.lanvalor.com.databinding.FragmentBusinesspaymentaccountBinding
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class BusinessPaymentAccountFragment : Hilt_BusinessPaymentAccountFragment() {
    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding:FragmentBusinesspaymentaccountBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    /**
     * Each cast assumes the host activity is an AppCompatActivity; any other host throws
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as AppCompatActivity).supportActionBar
            ?.setCustomView(view?.findViewById(R.id.topAppBar))
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.title="Business payment "
    }
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnContinue.setOnClickListener {
            // The "time" property carries the string from getCurrentDateInformate.
            Analytics.with(requireContext()).track("avail_bp",  Properties().putValue("time", getCurrentDateInformate()))
            findNavController().navigate(R.id.action_businesspaymentaccountFragment_to_enterEmailFragment)
        }
        //handle physical back button pressed
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Handle the back button event
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
            // Passing false for inclusive keeps profile on the stack and pops only the
            // destinations above it.
            findNavController().popBackStack(R.id.profile,false)
        }
    }
    /**
     * Formats the current time as zero-padded year/month/day and 24-hour hour:minute:second, using
     * the device's default locale.
     */
    private fun getCurrentDateInformate(): String {
        val c: Date = Calendar.getInstance().getTime()

        val df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        return df.format(Date())
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment framework.
        binding=FragmentBusinesspaymentaccountBinding.inflate(layoutInflater,container,false)
        return binding.root
    }
}

/*
 * Shows the user's saved referral code and lets them copy it, share an invite message, or open a
 * dialog to enter someone else's code. The view binding is built in onCreateView, and
 * onViewCreated then fills the code and wires the buttons. The system back button and the toolbar
 * Up arrow both go to the same place: they pop the navigation stack back to the profile
 * destination. onResume sets the activity's shared action bar to show the Up arrow and this
 * screen's title.
 */
package app.lanvalor.com.com.view.ui.refer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.lanvalor.com.R
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.databinding.FragmentReferBinding

class ReferFragment  : Fragment(){

    /**
     * Assigned in onCreateView and read by the click listeners set up in onViewCreated, so it is
     * only valid while the fragment has a view.
     */
    private lateinit var binding:FragmentReferBinding
    val mp = MixpanelSingleton.getInstance(context)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentReferBinding.inflate(layoutInflater,container,false)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        // popBackStack(R.id.profile, false) removes everything above profile and keeps profile
        // itself on the stack.
        val callback = requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            // Back returns to the profile screen
            findNavController().popBackStack(R.id.profile,false)
        }
        // The provider is registered against the view lifecycle and RESUMED, so it only receives
        // menu events while this screen is resumed and is dropped with the view.
        handleToolbarButton()

        callback.isEnabled = true

        return binding.root
    }
    private fun handleToolbarButton() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Validate and handle the selected menu item
                when (menuItem.itemId) {
                    // android.R.id.home is the Up arrow that onResume turns on with
                    // setDisplayHomeAsUpEnabled(true).
                    android.R.id.home -> {
                        Log.d("ProfileFragment", "onMenuItemSelected: ")
                        findNavController().popBackStack(R.id.profile,false)
                        return true
                    }
                }
                // Returning false leaves any other item to the activity or to other menu
                // providers.
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mp.track("refer_and_earn_page_opened")
        // Read from the "refercode" key; the copy and share actions below reuse whatever text this
        // puts on screen.
        binding.referCode.text=SessionManager.getString(requireContext(), "refercode")
        binding.entercode.setOnClickListener {

            // Shown through the activity's fragment manager with the "enter_code" tag; if the
            // fragment is no longer attached, activity is null and nothing opens.
            activity?.let { it1 -> EnterCodeFragment().show(it1.supportFragmentManager, "enter_code") }
        }
        binding.imageView18.setOnClickListener {
            Toast.makeText(requireContext(), "Code Copied", Toast.LENGTH_LONG).show()
            // Copies the text currently shown in referCode, not a fresh read from the session.
            setClipboard(requireContext(),binding.referCode.text.toString())
        }
        binding.inviteFriend.setOnClickListener {

            // A plain-text ACTION_SEND is started directly, with no chooser, so the system
            // resolves which app handles the share.
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Buying Healthy Home Food becomes faster and better at Lanvalor Kiosk. \n \n" +
                        "Now try this App to buy from Lanvalor Kiosk.\n" +
                        "http://play.google.com/store/apps/details?id=app.lanvalor.com " +
                        "Use code ${binding.referCode.text} to earn Lanvalor Cashback."
            )
            sendIntent.type = "text/plain"
            startActivity(sendIntent)
        }
    }
    /**
     * "Copied Text" is only the clip's label; setPrimaryClip replaces whatever the clipboard held
     * before.
     */
    private fun setClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * The action bar belongs to the activity and is shared with other screens, so its title and Up
     * arrow are set again each time this fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.setCustomView(view?.findViewById(R.id.topAppBar))
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.title="Refer and Earn"

        (activity as AppCompatActivity).supportActionBar?.subtitle=""
    }
}

/*
 * Shows a guidelines screen with three tabs (about, rewards, levels) that swap one large image and
 * raise the chosen tab's icon. Back handling is shared: the toolbar up arrow and the system back
 * press both call handleBackNavigation, which reads the "cameFrom" argument. If the screen was
 * opened from tag ordering, it returns to that activity; otherwise it pops the navigation back
 * stack. onCreateView wires the toolbar, back handler and tab buttons once the binding is
 * inflated, and onResume re-applies the toolbar title and replaces the back callback.
 */
package app.lanvalor.com.com.view.ui.home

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
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController

import app.lanvalor.com.R
import app.lanvalor.com.com.view.ui.orders.TagOrderActivtiy
import app.lanvalor.com.databinding.FragmentKnowMoreFragmentBinding

class KnowMoreFragment : Fragment() {
    private lateinit var binding: FragmentKnowMoreFragmentBinding
    private var backCallback: OnBackPressedCallback? = null

    /**
     * Any missing or null argument falls back to "Home", so only an explicit "TagOrder" changes
     * back behaviour.
     */
    private val cameFrom: String by lazy {
        arguments?.getString("cameFrom") ?: "Home"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKnowMoreFragmentBinding.inflate(inflater, container, false)

        setupToolbar()
        setupGestureBackHandler()
        setupButtons()

        return binding.root
    }

    private fun handleBackNavigation() {

        Log.d("KnowMoreFragment", "Back triggered. cameFrom = $cameFrom")

        // CLEAR_TOP with SINGLE_TOP reuses an existing TagOrderActivtiy instance further down the
        // task instead of stacking a new one. Finishing the current activity afterwards drops this
        // screen's host from the task.
        if (cameFrom == "TagOrder") {
            val intent = Intent(requireContext(), TagOrderActivtiy::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            startActivity(intent)
            requireActivity().finish()
        } else {
            findNavController().popBackStack()
        }

    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).supportActionBar?.apply {
            title = "Guidelines"
            subtitle = ""
        }

        // Update the toolbar menu
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // No menu items in this case
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        // Handle back button press
                        handleBackNavigation()
                        true
                    }

                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }


    private fun setupGestureBackHandler() {
        // Registered with enabled set to false, so this callback does not intercept back presses
        // as registered here. The enabled one added in onResume does the work.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            handleBackNavigation()
        }
    }

    private fun setupButtons() {
        binding.about.setOnClickListener {
            binding.image.setImageResource(R.drawable.about_know_more)
            binding.about.setImageResource(R.drawable.about_selected)
            binding.rewards.setImageResource(R.drawable.reward_unselected)
            binding.level.setImageResource(R.drawable.levels_unselected)
            highlightButton(binding.about)
        }

        binding.rewards.setOnClickListener {
            binding.image.setImageResource(R.drawable.reward_know_more)
            binding.rewards.setImageResource(R.drawable.reward_selected)
            binding.about.setImageResource(R.drawable.about_unselected)
            binding.level.setImageResource(R.drawable.levels_unselected)
            highlightButton(binding.rewards)
        }

        binding.level.setOnClickListener {
            binding.image.setImageResource(R.drawable.level_milestone_know_more)
            binding.about.setImageResource(R.drawable.about_unselected)
            binding.level.setImageResource(R.drawable.levels_selected)
            binding.rewards.setImageResource(R.drawable.reward_unselected)
            highlightButton(binding.level)
        }

        // Default selected
        highlightButton(binding.about)

    }

    /**
     * All three buttons must sit directly in a FrameLayout, because their layout params are cast
     * to FrameLayout.LayoutParams.
     */
    private fun highlightButton(selectedButton: View) {
        val buttons = listOf(binding.about, binding.rewards, binding.level)

        // Reset all buttons to their default state (no movement)
        buttons.forEach { button ->
            val params = button.layoutParams as FrameLayout.LayoutParams
            params.topMargin = 0  // Reset to default position
            button.layoutParams = params
        }

        // Move the selected button up by 80px
        val params = selectedButton.layoutParams as FrameLayout.LayoutParams
        // This value is in raw pixels, not dp, so the lift looks different across screen
        // densities.
        params.topMargin = -80  // Negative value moves it up
        selectedButton.layoutParams = params

        // Refresh the layout to apply the changes
        selectedButton.requestLayout()
    }


    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity).supportActionBar?.apply {
            title = "Guidelines"
            subtitle = ""
        }
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Handle back press
        backCallback?.remove()
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        }.also { requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it) }

    }

}

/*
 * Shows the user's gift cards in a two-column grid and refreshes them from GiftCardViewModel each
 * time the fragment resumes. onCreateView wires the system back button and the toolbar up arrow to
 * return to the profile destination, sets up the adapter and starts observing the view model's
 * fetch result. onResume then starts the fetch, whose Loading, Success and Error states toggle the
 * progress bar and fill the list. The edit button opens a gift card bottom sheet through
 * navigation.
 */
package app.lanvalor.com.com.view.ui.profile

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
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.view.viewmodel.GiftCardViewModel
import app.lanvalor.com.databinding.FragmentGiftCardBinding
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class GiftCardFragment : Hilt_GiftCardFragment() {
    private val giftCardViewModel: GiftCardViewModel by viewModels()
    private lateinit var binding:FragmentGiftCardBinding
    private lateinit var giftCardAdapter: GiftCardAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is reassigned whenever the view is recreated, so the listeners and observer
        // below always attach to the current view.
        binding = FragmentGiftCardBinding.inflate(layoutInflater, container, false)
        // Tied to viewLifecycleOwner, so the callback is removed with the view; popBackStack with
        // false pops back to profile and keeps profile on the stack.
        val callback =
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                findNavController().popBackStack(R.id.profile, false)
            }
        (activity as AppCompatActivity).supportActionBar?.title = "Gift Card"
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        giftCardAdapter = GiftCardAdapter()
        // Two spans stacked vertically, so cards of different heights fill two columns.
        val lm = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.giftCardRecylerview.layoutManager = lm
        binding.giftCardRecylerview.adapter = giftCardAdapter

        binding.editGiftCard.setOnClickListener {
            findNavController().navigate(R.id.action_giftCardFragment_to_giftCardBottomSheetDialog)
        }
        observerView()
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            // The provider only runs while the view lifecycle is at least RESUMED; returning false
            // leaves other items to other handlers.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Handle the menu selection
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        Log.d("GiftCardFragment", "onMenuItemSelected: ")
                        findNavController().popBackStack(R.id.profile, false)
                        true
                    }

                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        callback.isEnabled = true
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is reloaded whenever the user comes back to this
        // screen, not only on first display.
        giftCardViewModel.performFetchGiftCardHistoty()
    }

    private fun observerView(){
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed and resume
        // with the latest value on a new view.
        giftCardViewModel._giftCardFetchHistory.observe(viewLifecycleOwner){ response ->
            when(response){
                is BaseResponse.Loading ->{
                    showLoading()
                }
                is BaseResponse.Success -> {
                    val data = response.data
                    data?.run {
                        // When status.success is not true, the title and list keep their previous
                        // contents, though loading still stops.
                        if(this.status?.success == true ){
                            // Only active vouchers are counted: with 3 active and 2 expired the
                            // title reads 3 while the list shows all 5, active ones first.
                            binding.giftCardTitle.text= "Your Gift Cards (${data.data.activeVouchers.size})"
                            val vouchers= data.data.activeVouchers + data.data.expiredVouchers
                            giftCardAdapter.submitList(vouchers)
                        }
                    }
                    stopLoading()
                }

                is BaseResponse.Error -> {
                    stopLoading()
                    Toast.makeText(requireContext(), response.msg, Toast.LENGTH_SHORT).show()
                }
                else -> stopLoading()
            }
        }
    }
    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun stopLoading() {
        // INVISIBLE keeps the bar's layout space, so the layout does not shift when loading ends.
        binding.progressBar.visibility = View.INVISIBLE
    }
}

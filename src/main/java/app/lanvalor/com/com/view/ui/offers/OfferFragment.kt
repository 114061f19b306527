/*
 * Shows the Offers screen and keeps a cart icon's badge in step with the cart's total item count.
 * Each onResume asks CartViewModel to fetch the cart and sets the action bar title. The observer
 * registered in onActivityCreated receives the result, sums item counts into the badge and wires
 * the icon to open the cart screen. The view binding and icon reference live from onCreateView
 * until onDestroyView clears them.
 */
package app.lanvalor.com.com.view.ui.offers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.view.ui.VmHome.MyCartActivity
import app.lanvalor.com.com.view.ui.home.MainActivity
import app.lanvalor.com.com.view.viewmodel.CartViewModel
import app.lanvalor.com.databinding.FragmentOfferBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.nikartm.support.ImageBadgeView

/**
 * This is declared at file level, so one binding is shared by every OfferFragment instance rather
 * than held per fragment.
 */
private var _binding: FragmentOfferBinding? = null

// This property is only valid between onCreateView and
// onDestroyView.
private val binding get() = _binding!!

private var cartImage: ImageBadgeView? = null

@AndroidEntryPoint(Fragment::class)
class OfferFragment : Hilt_OfferFragment() {

    var itemcount = 0


    private val cartViewModel: CartViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // The callback is registered disabled, so back presses pass through unless it is enabled.
        // When it runs, it pops back to the home destination and hides the Up arrow.
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), false) {

            findNavController().popBackStack(R.id.home, false)
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)

        }

        _binding = FragmentOfferBinding.inflate(inflater, container, false)
        val root: View = binding.root
        cartImage = root.findViewById(R.id.cart_image)

        return root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        Toast.makeText(context, "Offer Fragment", Toast.LENGTH_SHORT).show()


        val updateCartResponse = cartViewModel._updateCartResponseFetchCart

        updateCartResponse.observe(viewLifecycleOwner) {

            when (it) {

                is BaseResponse.Loading -> {

                }

                is BaseResponse.Success -> {
                    // The count is reset before summing because the observer runs on every fetch.
                    // For example, items with counts 2 and 3 give a badge of 5, and a missing item
                    // list gives 0.
                    itemcount=0

                    for(i in it.data?.data?.items.orEmpty()){
                        itemcount += i.count
                    }

                    cartImage?.setOnClickListener { view->

                        val intent = Intent(requireContext(), MyCartActivity::class.java)

                        intent.putExtra("FLOW", "0")
                        startActivity(intent)
                    }

                    cartImage?.setBadgeValue(itemcount)

                }

                is BaseResponse.Error -> {

                    Toast.makeText(requireContext(),it.msg,Toast.LENGTH_SHORT).show()

                }

            }

        }

    }

    override fun onResume() {
        super.onResume()
        cartViewModel.performFetchCart()
        (activity as AppCompatActivity).supportActionBar?.subtitle = "";
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).let {
            it.getSupportActionBar()?.setTitle("Offers")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are cleared so the destroyed view is not held. Reading binding after
        // this throws until the next onCreateView.
        _binding = null
        cartImage = null
    }
}

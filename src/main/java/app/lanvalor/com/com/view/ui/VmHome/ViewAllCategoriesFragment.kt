/*
 * Shows the category list and can hand the user on to VmHomeActivity for a chosen machine.
 * onCreateView sets up back handling, and onViewCreated starts the category fetch and registers
 * three LiveData observers tied to the view lifecycle. The nearby-machine result picks one
 * machine, stores it in VmObj and requests its inventory. The inventory result then either leaves
 * this screen or starts VmHomeActivity with that machine. Tapping a category sends its id and name
 * to the parent FragmentManager as a fragment result and pops this fragment.
 */
package app.lanvalor.com.com.view.ui.VmHome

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
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.RecentVMResponse
import app.lanvalor.com.com.view.ui.home.adapter.CategoriesRecyclerAdapter
import app.lanvalor.com.com.view.viewmodel.CategoriesViewModel
import app.lanvalor.com.com.view.viewmodel.FilterViewModel
import app.lanvalor.com.com.view.viewmodel.NearByVmViewModel
import app.lanvalor.com.databinding.FragmentViewAllCategoriesBinding

import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class ViewAllCategoriesFragment : Hilt_ViewAllCategoriesFragment() ,CategoriesRecyclerAdapter.interPole{

    /**
     * Set only by the nearby-machine observer and read when VmHomeActivity is launched, so that
     * observer must have run before an inventory success arrives.
     */
    private lateinit var VmObj: RecentVMResponse

    private lateinit var binding: FragmentViewAllCategoriesBinding


    /**
     * Sent as the category filter in both inventory requests and as the CAT_ID extra, after
     * conversion to a string (0 becomes "0").
     */
    private var cartegories = 0

    private val viewModel: CategoriesViewModel by viewModels()
    /**
     * filtervm and filterViewModel use the same class and owner, so viewModels() gives both the
     * same instance. Requests go out through filtervm and their results come back on
     * filterViewModel.
     */
    private val filtervm: FilterViewModel by viewModels()

    private val filterViewModel: FilterViewModel by viewModels()

    private val nearByVmViewModel: NearByVmViewModel by viewModels()




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentViewAllCategoriesBinding.inflate(layoutInflater, container, false)
        // Bound to this fragment's view lifecycle. It pops this screen, then pops back to R.id.home and
        // brings the action bar back without the up arrow.
        val callback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            (findNavController().popBackStack())
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
            findNavController().popBackStack(R.id.home, false)
            (activity as AppCompatActivity).supportActionBar?.show()

        }

        // Registered here rather than in onAttach because it needs viewLifecycleOwner, which
        // exists only once onCreateView is running.
        handleToolbarBack()
        callback.isEnabled = true

        return binding.root
    }

    //Toolbar Back
    private fun handleToolbarBack() {
        // The provider is removed when the view lifecycle ends and only handles items while the
        // fragment is RESUMED.
        val menuHost: MenuHost = requireActivity()
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

            }

            // android.R.id.home is the action bar's up arrow, not the app's R.id.home destination.
            // Returning false passes other items on to other providers.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        Log.d("ViewAllCategoriesFragment", "onMenuItemSelected: ")
                        // Pops down to the home destination and keeps it (inclusive = false).
                        findNavController().popBackStack(R.id.home, false)
                        true
                    }

                    else -> false
                }

            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Assumes the host activity is an AppCompatActivity, since the cast would throw otherwise. It
     * shows the up arrow that the back callback hides again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as AppCompatActivity).supportActionBar?.title = "Categories"
        (activity as AppCompatActivity).supportActionBar?.subtitle = ""
        (activity as AppCompatActivity).supportActionBar?.setCustomView(view?.findViewById<View>(R.id.topAppBar))
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts before the observers are registered. LiveData still delivers the latest
        // value once an observer is added.
        viewModel.fetchCategories()

        observerViewModel()

    }


    private fun observerViewModel() {
        viewModel._categoriesResponse.observe(viewLifecycleOwner) { categoryResponse ->
            when (categoryResponse) {
                is BaseResponse.Loading -> {

                }

                is BaseResponse.Success -> {
                    // The list sits two levels down (response.data.data). If either level is null,
                    // no adapter is set and no event is sent.
                    val categoryResponseData = categoryResponse.data?.data
                    categoryResponseData?.let { categoryList ->
                        binding.rvCategories.adapter = CategoriesRecyclerAdapter(
                            categoryList,
                            2,
                            this, (activity as AppCompatActivity)
                        )

                        // Sends one Segment track event per successful load, with the current time
                        // and the whole category list as properties.
                        val analytics = Analytics.with(requireContext())
// Create the properties
                        val propertys: Properties = (Properties()
                            .putValue("time", getCurrentDate())
                            .putValue("all_category_name", categoryList)
                            )

// Send the track call
                        analytics.track("all_category_list", propertys)

                    }

                }

                is BaseResponse.Error -> {
                    // Shows the error message from the response. The list stays as it was.
                    Toast.makeText(requireContext(), categoryResponse.msg, Toast.LENGTH_LONG)
                        .show()
                }
            }
        }

        // Recent machines come first. Nearby machines are used only when the recent list is null
        // or empty, and in each case only the first machine counts.
        nearByVmViewModel._nearbyVm.observe(viewLifecycleOwner) {

            when (it) {

                is BaseResponse.Loading -> {
                }

                is BaseResponse.Success -> {
                    if (it.data?.data?.recentMachines.isNullOrEmpty()
                    ) {

                        if (it.data?.data?.nearbyMachines.isNullOrEmpty()) {

                        } else {
                            // Example: recent is empty and nearby is [A, B]. Then VmObj becomes A
                            // and A's id goes into the request below.
                            VmObj = it.data?.data?.nearbyMachines?.get(0) as RecentVMResponse

                            // A null id falls back to 0. The other arguments are fixed, and the
                            // category travels as a string.
                            filtervm.loadInventoryFilterData(
                                it.data?.data?.nearbyMachines?.get(0)?.id ?: 0,
                                "slot",
                                "asc",
                                false,
                                null,
                                0,
                                250,
                                cartegories.toString()
                            )

                        }

                    } else {
                        VmObj = it.data?.data?.recentMachines?.get(0) as RecentVMResponse

                        filtervm.loadInventoryFilterData(
                            it.data?.data?.recentMachines?.get(0)?.id ?: 0,
                            "slot",
                            "asc",
                            false,
                            null,
                            0,
                            250,
                            cartegories.toString()
                        )
                    }

                }

                is BaseResponse.Error -> {
                }
            }
        }

        // Handles the inventory requested by the nearby observer. Loading and Error change
        // nothing.
        filterViewModel.inventory_filter_data.observe(viewLifecycleOwner) {
            when (it) {
                is BaseResponse.Loading -> {

                }

                is BaseResponse.Success -> {

                    val inventoryResponse = it.data
                    if (inventoryResponse != null) {
                        // An empty inventory sends the user back one screen with a message instead
                        // of opening the machine.
                        if (inventoryResponse.data.isEmpty()) {
                            findNavController().popBackStack()
                            Toast.makeText(
                                requireContext(),
                                "Items not available",
                                Toast.LENGTH_LONG
                            ).show()

                        } else {
                            // FLOW is always 0 here. CAT_ID is the string form of cartegories.
                            val check_insta = Intent(requireContext(), VmHomeActivity::class.java)
                            check_insta.putExtra("FLOW", 0)
                            check_insta.putExtra("CAT_ID", cartegories.toString())
                            // This putExtra overload compiles only because RecentVMResponse is
                            // Parcelable or Serializable.
                            check_insta.putExtra("object", VmObj)


                            startActivity(check_insta)

                        }
                    }

                }

                is BaseResponse.Error -> {


                }
            }
        }
    }
    /**
     * Formats the moment of the call with the device's default locale. The pattern gives a
     * four-digit year, slash-separated date and 24-hour time.
     */
    private fun getCurrentDate(): String{
        val c = Calendar.getInstance().time
        val df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        return df.format(Date())
    }

    /**
     * The parent receives the result under "category_result_key" with the id and name, and then
     * this fragment is removed.
     */
    override fun clickItem(categoryId: Int, categoryName: String) {
        parentFragmentManager.setFragmentResult(
            "category_result_key",
            bundleOf(
                "selected_category_id" to categoryId,
                "selected_category_name" to categoryName
            )
        )
        // This pops the parent FragmentManager's back stack, not the NavController used by the
        // other exits.
        parentFragmentManager.popBackStack()
    }

    override fun onCategoryDeselected() {
    }
}

/*
 * Shows two lists of machines, recent and nearby, fetched through NearByVmViewModel using the
 * stored latitude and longitude, and opens VmHomeActivity when one is tapped. onCreate calls init,
 * which sets up the toolbar and passes the tap callback to loadData. loadData observes the view
 * model's LiveData and hands each success to processNearbyRecentVMResponse, which builds an
 * adapter for each non-empty list. The search action filters courseList into the adapter held in
 * mNearByVMAdapter. The fields i and isnull let the collapse handler decide whether to show the
 * recent section again.
 */
package app.lanvalor.com.com.view.ui.home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.LiveData

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.NearbyRecentVMResponse
import app.lanvalor.com.com.model.Response.RecentVMResponse
import app.lanvalor.com.com.utils.BaseApplication
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.VmHome.VmHomeActivity
import app.lanvalor.com.com.view.ui.scanner.ScannerActivity
import app.lanvalor.com.com.view.viewmodel.NearByVmViewModel
import app.lanvalor.com.databinding.ActivityNearByVmactivityBinding

import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONObject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(AppCompatActivity::class)
class NearByVMActivity : Hilt_NearByVMActivity() {

    private lateinit var binding: ActivityNearByVmactivityBinding
    /**
     * Holds the nearby machines from the latest successful response. It stays uninitialized until
     * then, or for as long as nearbyMachines comes back null, which is why filter checks
     * isInitialized.
     */
    lateinit var courseList: List<RecentVMResponse>
    /**
     * Set to 1 once the search item is selected and never reset in this class; only the collapse
     * handler reads it.
     */
    var i = 0
    /**
     * True once a response had no recent machines, so collapsing search keeps the recent section
     * hidden.
     */
    private var isnull = false
    /**
     * Reassigned for each list that gets an adapter. When both lists are non-empty it ends up as
     * the nearby adapter, which is the one filter updates.
     */
    private var mNearByVMAdapter: NearByVMAdapter? = null
    private var flow = ""
    private val TAG: String = "NearByVMActivity"
    private val nearByVmViewModel: NearByVmViewModel by viewModels()
    private val mp = MixpanelSingleton.getInstance(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNearByVmactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topAppBar.setNavigationOnClickListener {
        }
        init()

    }


    fun init() {
        // With Up enabled, taps on the navigation icon reach onSupportNavigateUp or the
        // android.R.id.home case, and both go back.
        setSupportActionBar(findViewById<Toolbar>(R.id.topAppBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // On a tap the callback records an analytics event with a timestamp and click location,
        // then starts VmHomeActivity with the tapped machine under the "object" extra.
        loadData(
            { vm ->
                Analytics.with(this@NearByVMActivity)
                    .track(
                        "change_vm_init",
                        Properties()
                            .putValue("time", getCurrentDate())
                            .putValue("click_location", "Near_by_Vm")
                    )
                val intent = Intent(this, VmHomeActivity::class.java)
                intent.putExtra("object", vm)
                startActivity(intent)

            }
        )

    }

    /**
     * Formats the current moment as year/month/day and 24-hour hour:minute:second, in the default
     * locale.
     */
    private fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        val time = calendar.time
        val formatter: SimpleDateFormat =
            SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        val date: String = formatter.format(Date())
        return date
    }


    /**
     * Shimmer placeholders go up on both lists first. They are hidden only when a list arrives
     * non-empty. If no coordinates are stored, no request is made and the shimmers stay.
     */
    fun loadData(onVmclicked: (RecentVMResponse) -> Unit) {
        mp.track("Nearby_vm_displayed")

        binding.recentMachineRecylerview.showShimmerAdapter()
        binding.nearbyMachineRecylerview.showShimmerAdapter()
        if (SessionManager.getLat(this) != null) {
            val lat = SessionManager.getLat(this)
            val lng = SessionManager.getLng(this)
            if (lat != null && lng != null) {
                nearByVmViewModel.loadNearByVm(
                    50,
                    4,
                    lat,
                    lng
                )
                val j: LiveData<BaseResponse<NearbyRecentVMResponse>> = nearByVmViewModel._nearbyVm
                // The observer is bound to this activity's lifecycle. Loading needs no handling
                // because the shimmers are already showing.
                j.observe(this) { response ->
                    when (response) {
                        is BaseResponse.Loading -> {
                        }

                        is BaseResponse.Success -> {
                            // courseList is replaced only when nearbyMachines is non-null;
                            // otherwise the earlier list is kept for searching.
                            response.data?.data?.nearbyMachines?.let { courseList = it }
                            processNearbyRecentVMResponse(response.data, onVmclicked)
                        }

                        is BaseResponse.Error -> {
                            processError(response.msg)
                        }
                    }

                }
            }
        }
    }


    /**
     * The success branch runs only when status.success is exactly true. A null response or status
     * goes to processError with a possibly null message, which shows as "Error:null".
     */
    fun processNearbyRecentVMResponse(
        response: NearbyRecentVMResponse?,
        onVmclicked: (RecentVMResponse) -> Unit
    ) {
        if (response?.status?.success == true) {
            // For example, three recent machines produce a "recent_vm_displayed" event with count
            // 3, then the shimmer is swapped for the adapter.
            if (response.data.recentMachines.size > 0) {
                val obj = JSONObject()
                obj.put(
                    "count",
                    response.data.recentMachines.size
                )
                mp.track("recent_vm_displayed", obj)
                mNearByVMAdapter =
                    NearByVMAdapter(
                        response.data.recentMachines,
                        BaseApplication.context!!,
                        onVmclicked
                    )
                binding.recentMachineRecylerview.hideShimmerAdapter()
                binding.recentMachineRecylerview.setAdapter(mNearByVMAdapter)


            } else if (response.data.recentMachines.isEmpty()) {
                binding.recentMachineRecylerview.setVisibility(View.GONE)
                binding.recentHeading.setVisibility(View.GONE)
                binding.recentMachineRecylerview.setVisibility(View.GONE)
                isnull = true


            }
            // An empty nearby list gets no branch, so its shimmer stays on screen and
            // mNearByVMAdapter keeps the recent adapter.
            if (response.data.nearbyMachines.size > 0) {
                val obj = JSONObject()
                obj.put("count", response.data.nearbyMachines.size)
                mp.track("nearby_vm_displayed", obj)
                mNearByVMAdapter = NearByVMAdapter(
                    response.data.nearbyMachines,
                    BaseApplication.context!!,
                    onVmclicked
                )

                binding.nearbyMachineRecylerview.hideShimmerAdapter()
                binding.nearbyMachineRecylerview.setAdapter(mNearByVMAdapter)


            }


        } else {
            processError(response?.status?.message)
        }
    }

    fun processError(msg: String?) {
        showToast("Error:" + msg)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Every change to the query text runs filter, and returning false leaves the SearchView's
     * default handling in place. The expand and collapse listener restores the sections hidden by
     * the search item.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.nearbyvm_top_bar, menu)
        val menuItem: MenuItem? = menu?.findItem(R.id.search)
        val mSearchView =
            menuItem?.actionView as SearchView
        mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(p0: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(msg: String): Boolean {
                filter(msg)

                return false

            }

        })
        MenuItemCompat.setOnActionExpandListener(menuItem,
            object : MenuItemCompat.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {

                    return true // Return true to expand action view


                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {

                    // The views are restored only after search was opened and only if the recent
                    // list was not empty.
                    if (i == 1 && !isnull) {
                        binding.recentMachineRecylerview.setVisibility(View.VISIBLE)
                        binding.recentHeading.setVisibility(View.VISIBLE)
                        binding.nearbyMachineRecylerview.setVisibility(View.VISIBLE)

                    }
                    return true
                }
            })
        return true
    }

    /**
     * Matching is a case-insensitive substring test on name in the default locale, and items with
     * a null name never match. For example, "ca" matches "Cafe". An empty query matches every
     * named item, restoring the full list. When nothing matches, a toast shows and the adapter
     * keeps its previous contents.
     */
    private fun filter(text: String) {
        // Check if courseList is initialized
        if (::courseList.isInitialized) {
            val filteredList = ArrayList<RecentVMResponse>()
            for (item in courseList) {
                if (item.name?.lowercase(Locale.getDefault())?.contains(text.lowercase(Locale.getDefault())) == true) {
                    filteredList.add(item)
                }
            }
            if (filteredList.isEmpty()) {
                Toast.makeText(this, "No Data Found..", Toast.LENGTH_SHORT).show()
            } else {
                mNearByVMAdapter?.filterList(filteredList)
            }
        } else {
            // Handle case where courseList is not initialized
            Log.e(TAG, "courseList is not initialized")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // Opens the scanner with FLOW set to "1".
            R.id.qr -> {
                val intent = Intent(this, ScannerActivity::class.java)
                intent.putExtra("FLOW", "1")
                startActivity(intent)
                return true
            }
            // Hides the recent section while searching and sets i so the collapse handler can
            // restore it.
            R.id.search -> {
                i = 1

                binding.recentMachineRecylerview.setVisibility(View.GONE)
                binding.recentHeading.setVisibility(View.GONE)

                return true

            }

            android.R.id.home -> {
                onBackPressed()
                return true
            }


        }

        return super.onOptionsItemSelected(item)
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }


}

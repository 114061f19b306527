/*
 * Lets the user type a query and shows nearby machines, categories and items that match it. A text
 * watcher on the search field calls the view model once the query is longer than two characters
 * and stored coordinates exist. The activity observes the view model's response LiveData: Loading
 * shows a spinner and blocks touches, Success flattens the three result groups into one tagged
 * list and binds a new adapter, and Error restores touch. Each stage also sends an event through
 * mp, and init must run only after the binding has been inflated.
 */
package app.lanvalor.com.com.view.ui.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.SearchItemData
import app.lanvalor.com.com.model.Response.SearchResultItem
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.viewmodel.GlobalSearchViewModel
import app.lanvalor.com.databinding.ActivityGlobalSearchBinding
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class GlobalSearchActivity : Hilt_GlobalSearchActivity() {

    /**
     * Set in onCreate before init runs; because it is lateinit, any access before that throws.
     */
    private lateinit var binding: ActivityGlobalSearchBinding
    private val mp = MixpanelSingleton.getInstance(this)
    private lateinit var  mGlobalSearchAdapter: SearchResultAdapter
    private val TAG = "GlobalSearchActivity"
    private val globalSearchViewModel: GlobalSearchViewModel by viewModels()
    /**
     * Holds the flattened results; processData clears and refills whatever list this field points
     * to at that moment.
     */
    var searchItemList: MutableList<SearchResultItem> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGlobalSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setTitle("Search")
        // Starts with the empty list; loadDataToList replaces this adapter for each non-empty
        // result set.
        mGlobalSearchAdapter = SearchResultAdapter(this, searchItemList)
        // Must follow inflation and setContentView, because init reads binding fields straight
        // away.
        init()
    }

    fun init(){
        mp.track("global_search_opened")
        setSupportActionBar(findViewById(R.id.topAppBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The empty prompt stays shown until a query long enough to search is typed.
        binding.emptyCarLayoverSearch.visibility = View.VISIBLE
        binding.searchEditText.requestFocus()
        val keyboard = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(binding.searchEditText, InputMethodManager.SHOW_IMPLICIT)
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val arrival = s.toString()
                // Only queries of three or more characters search: "piz" sends a request, "pi"
                // shows the prompt. Each further keystroke sends its own request.
                if (arrival.length > 2) {
                    if (SessionManager.getLat(applicationContext) != null && SessionManager.getLng(
                            applicationContext
                        ) != null
                    ) {
                        // If either coordinate is missing, nothing changes: no request is sent and
                        // the views stay as they are.
                        val lat = SessionManager.getLat(applicationContext)
                        val lng = SessionManager.getLng(applicationContext)
                        if (lat != null&&lng!=null){
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.emptyCarLayoverSearch.visibility = View.GONE
                            // Points the field at a new empty list, which processData later clears
                            // and fills.
                            searchItemList = ArrayList()
                            val searchItem = JSONObject()
                            searchItem.put("lat", lat.toDouble())
                            searchItem.put("lng", lng.toDouble())
                            searchItem.put("searchQuery", arrival)
                            mp.track("global_search_performed", searchItem)
                            // The result comes back asynchronously through _globalSearchResponse,
                            // which is handled in the observer below.
                            globalSearchViewModel.performFetchGlocalSearch(lat.toDouble(), lng.toDouble(), arrival)
                        }
                    }

                } else {
                    // At two characters or fewer, including a cleared field, hide the results and
                    // restore the prompt text and icon.
                    binding.recyclerView.visibility = View.GONE
                    binding.textViewEmptyDesc.setText("Search food & vending machines around you")
                    binding.imageViewEmpty.setImageResource(R.drawable.global_search_icon)
                    binding.emptyCarLayoverSearch.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        // The observer is tied to this activity's lifecycle, so updates arrive only while it is
        // active.
        globalSearchViewModel._globalSearchResponse.observe(this) { response ->
            Log.d(TAG, "_globalSearchResponse")
            when (response){
                is BaseResponse.Loading -> {
                    Log.d(TAG, "_globalSearchResponse Loading")
                    showLoading()
                    // block touches while the search is running
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                }
                is BaseResponse.Success -> {
                    Log.d(TAG, "_globalSearchResponse Success")
                    // Each non-loading branch clears the flag set on Loading; otherwise the screen
                    // would stay untouchable.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    stopLoading()
                    Log.d("apply_coupon_reponse", "${response.data}")
                    // A null body still stops the spinner but leaves the list unchanged.
                    response.data?.let { processData(it.data) }
                }
                is BaseResponse.Error -> {
                    Log.d(TAG, "_globalSearchResponse Error")
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    stopLoading()
                    val error = JSONObject()
                    error.put("error", "some error occur")
                    mp.track("global_search_failed",error)
                }
                else -> {
                    Log.d(TAG, "_globalSearchResponse Error")
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    stopLoading()
                }
            }
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow acts like the back button.
                this.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    fun showLoading() {
        binding.progressBarSearch.visibility = View.VISIBLE
    }

    fun stopLoading() {
        // INVISIBLE hides the bar but keeps its layout space, unlike GONE.
        binding.progressBarSearch.visibility = View.INVISIBLE
    }

    fun processData(globalSearchResponse: SearchItemData){
        Log.d(TAG, globalSearchResponse.toString())
        // Clearing first keeps results from earlier queries from adding up.
        searchItemList.clear()
        var allList = mutableListOf<SearchResultItem>()
        // The order is machines, then categories, then items. The type tag is written in place on
        // the response objects themselves.
        for (i in globalSearchResponse.machineDetails){
            i.type = "Machine"
            allList.add(i)
        }
        for (i in globalSearchResponse.categoryDetails){
            i.type = "Category"
            allList.add(i)
        }
        for (i in globalSearchResponse.itemDetails){
            i.type = "Item"
            allList.add(i)
        }
        searchItemList.addAll(allList)
        val searchObj = JSONObject()
        searchObj.put("global_search_response", globalSearchResponse)
        // For example, 2 machines, 1 category and 4 items give a count of 7.
        searchObj.put("result_count", allList.size)
        mp.track("global_search_successful", searchObj)
        Log.d(TAG, searchItemList.toString())
        loadDataToList(searchItemList)
    }

    fun loadDataToList(list: List<SearchResultItem>) {
        Log.d(TAG, "loadDataToList = ${list} size = ${list.size}")
        // An empty result shows the no-record image and reports a failure event. Its message goes
        // into textViewEmpty, while the prompt branch writes textViewEmptyDesc.
        if (list.size > 0) {
            // A fresh adapter is bound for every result set instead of updating the existing one.
            mGlobalSearchAdapter = SearchResultAdapter(this, list)
            binding.recyclerView?.adapter = mGlobalSearchAdapter
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyCarLayoverSearch.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.imageViewEmpty.setImageResource(R.drawable.no_record_found)
            binding.emptyCarLayoverSearch.visibility = View.VISIBLE
            binding.textViewEmpty.setText("No items/Vending machine found")
            val notFound = JSONObject()
            notFound.put("error", "No items/Vending machine found")
            mp.track("global_search_failed", notFound)
        }
    }
}

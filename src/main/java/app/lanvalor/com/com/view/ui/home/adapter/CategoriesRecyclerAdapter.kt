/*
 * Shows category tiles where at most one can be selected: tapping a tile selects it, and tapping
 * the selected tile again clears it. Each tap redraws every row and reports the change to the
 * interPole listener. The selection is kept as a single category id. setSelectedCategory can set
 * it from outside without calling the listener. When flow is 1, only the first four categories are
 * shown. A Mixpanel event is sent once per adapter, when the first view holder is created.
 */
package app.lanvalor.com.com.view.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.CategoriesData
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.loadImage
import app.lanvalor.com.databinding.ItemCategoriesBinding

@Suppress("NAME_SHADOWING")
class CategoriesRecyclerAdapter(
    private var list: List<CategoriesData>,
    val flow: Int,
    var listner: interPole,
    var mContext: Context
) : RecyclerView.Adapter<CategoriesRecyclerAdapter.ViewHolder>() {

    /**
     * Null means no category is selected. Each bind compares this against CategoriesData.id, so
     * rows that share an id would all be highlighted.
     */
    private var selectedCategoryId: Int? = null
    private val mixpanel = MixpanelSingleton.getInstance(mContext)
    /**
     * Makes sure the display event fires once per adapter instance, not once for every holder that
     * gets created.
     */
    private var displayTracked = false


    /**
     * clickItem receives the selected category's id and name. onCategoryDeselected is called when
     * the already selected tile is tapped again.
     */
    interface interPole{
        fun clickItem(name: Int, categorie_name: String)
        fun onCategoryDeselected()
    }

    class ViewHolder (var binding: ItemCategoriesBinding) : RecyclerView.ViewHolder(binding.root) {

    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesRecyclerAdapter.ViewHolder {
        if (!displayTracked) {
            displayTracked = true
            mixpanel.track("categories_displayed")
        }
        val bindingAdapter = ItemCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(bindingAdapter)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: CategoriesRecyclerAdapter.ViewHolder, position: Int) {

        val data = list[position]
        // Example: with selectedCategoryId 7, only rows whose id is 7 get the border and check
        // icon; with null, no row does.
        val isSelected = selectedCategoryId != null && data.id == selectedCategoryId

        holder.binding.apply {
            icon.loadImage(data.image_path)
            itemName.text = data.name
            categoryCard.apply {
                // A stroke color of 0 is fully transparent, so unselected cards show no visible
                // border.
                strokeColor =
                    if (isSelected) ContextCompat.getColor(mContext, R.color.colorGreyBorderRound) else 0
            }
            checkIcon.visibility = if (isSelected) View.VISIBLE else View.GONE

        }

        holder.binding.root.setOnClickListener {
            // Tapping a different tile moves the selection to it. All rows are redrawn so the
            // previously selected tile loses its highlight, and then the listener hears about the
            // change.
            if (selectedCategoryId == null || selectedCategoryId != data.id) {
                // Select this category
                selectedCategoryId = data.id
                notifyDataSetChanged()
                listner.clickItem(data.id, data.name)
            } else {
                // Deselect this category
                selectedCategoryId = null
                notifyDataSetChanged()
                listner.onCategoryDeselected()
            }
        }

    }


    override fun getItemCount(): Int {
        // Example: with flow 1 and 10 categories, 4 are shown; with flow 1 and 3 categories, 3 are
        // shown; any other flow shows the whole list.
        val count = if (flow == 1) minOf(4, list.size) else list.size
        Log.d("CAT_ADAPTER", "getItemCount() called → flow=$flow, listSize=${list.size}, returning=$count")
        return count
    }

    /**
     * Swaps in the new list but keeps selectedCategoryId, so the highlight stays if that id is
     * present in the new data.
     */
    fun updateList(newList: List<CategoriesData>) {
        Log.d("CAT_ADAPTER", "updateList() called → oldSize=${list.size}, newSize=${newList.size}")
        list = newList
        Log.d("CAT_ADAPTER", "notifyDataSetChanged() about to be called")
        notifyDataSetChanged()
    }

    /**
     * Unlike a tap, this does not notify the listener and cannot clear the selection.
     */
    fun setSelectedCategory(categoryId: Int) {
        selectedCategoryId = categoryId
        notifyDataSetChanged()
    }

}

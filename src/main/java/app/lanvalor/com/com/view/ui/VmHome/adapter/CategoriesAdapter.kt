/*
 * Shows category names in a ListAdapter, diffing submitted lists by equality, and highlights a
 * name when it is tapped. The highlight is applied straight to the tapped view; no selected id or
 * position is stored.
 */
package app.lanvalor.com.com.view.ui.VmHome.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.CategoriesData
import app.lanvalor.com.databinding.ItemCatgoriesBinding

class CategoriesAdapter() :
    ListAdapter<CategoriesData, CategoriesAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<CategoriesData>() {
            /**
             * Identity uses the same == test as contents, so an item whose fields change is
             * treated as removed and re-inserted rather than changed.
             */
            override fun areItemsTheSame(oldItem: CategoriesData, newItem: CategoriesData): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CategoriesData, newItem: CategoriesData): Boolean {
                return oldItem == newItem
            }
        }
    ) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCatgoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.itemName.text = item.name
        // The click only sets the text color to white and the background to clicked_categories_bg;
        // the adapter keeps no selection state and does not clear other rows.
        holder.binding.itemName.setOnClickListener {
            // Mark the category as selected: white text on the clicked background
            holder.binding.itemName.setTextColor(Color.parseColor("#FFFFFF"))
            holder.binding.itemName.setBackgroundResource(R.drawable.clicked_categories_bg)
        }
    }


    class ViewHolder(var binding: ItemCatgoriesBinding) : RecyclerView.ViewHolder(binding.root)
    interface onclick{
        fun addICat(id:String)
    }
}

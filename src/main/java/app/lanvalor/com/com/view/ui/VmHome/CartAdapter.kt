/*
 * Shows cart items as product images in a RecyclerView, each image carrying a badge with that
 * item's count. Lists handed to this ListAdapter are diffed with the callback below, and each row
 * is then bound from its Item.
 */
package app.lanvalor.com.com.view.ui.VmHome

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.Item
import app.lanvalor.com.com.model.Response.ProductModel
import app.lanvalor.com.com.utils.loadImage

import ru.nikartm.support.ImageBadgeView

class CartAdapter(private val mContext: Context, private val onCartProductClicked: (ProductModel) -> Unit) :
    ListAdapter<Item, CartAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Item>() {
        /**
         * Both checks use Item equality. An item whose count changes therefore counts as a
         * different item, so the diff removes the old row and inserts a new one instead of
         * rebinding it in place.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }
    }) {

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var imageProduct: ImageBadgeView = itemView.findViewById(R.id.product_image)
        var root_layout: RelativeLayout = itemView.findViewById(R.id.root_layout)

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.product_cart_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = getItem(position)
        // Only the first variant image is shown, and the cast requires that element to be a
        // String.
        holder.imageProduct.loadImage(product.variantImages[0] as String)
        holder.imageProduct.setBadgeValue(product.count)
        holder.root_layout.setOnClickListener {
        }
    }
}

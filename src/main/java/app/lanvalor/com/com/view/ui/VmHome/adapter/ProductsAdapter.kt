package app.lanvalor.com.com.view.ui.VmHome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Product
import app.lanvalor.com.com.utils.ShowErrorViewListner
import app.lanvalor.com.databinding.ItemProductBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Each product row shows a status. 1 means completed (check icon), 2 means failed (failed icon),
 * and any other value means pending (loading animation).
 */
class ProductsAdapter(private val products: List<Product>, private val listener: ShowErrorViewListner) :
    RecyclerView.Adapter<ProductsAdapter.ProductViewHolder>() {

    inner class ProductViewHolder(val binding: ItemProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        holder.binding.tvProductName.text = product.productName
        holder.binding.tvProductPrice.text = product.price

        // Set product image and status drawable
        Glide.with(holder.itemView.context)
            .load("https://images.example/prod/" + product.imageUrl)
            .into(holder.binding.ivProduct)

        // Update the status based on whether it's completed or not
        if (product.status == 1) {
            holder.binding.ivStatus.setImageResource(R.drawable.ic_check)
        } else if (product.status == 2) {
            holder.binding.ivStatus.setImageResource(R.drawable.ic_failed)
            // This fires on every bind of a failed row, so rebinding the same row reports it
            // again.
            listener.onItemClicked(position)
        } else {
            // Pending rows show an animated GIF. RESOURCE disk caching stores the decoded
            // resource.
            Glide.with(holder.itemView.context)
                .asGif()
                .load(R.drawable.loading_progress)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.binding.ivStatus)
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    // Method to mark product as completed and ensure it's updated once
    fun markProductCompleted(variantId: Int, status: Boolean): Boolean {
        // Find the product based on variantId and ensure it hasn't already been completed
        val productIndex = products.indexOfFirst { it.variantId == variantId && it.status == 0 }
        // Only products still at status 0 match. Each product therefore changes at most once, and
        // a repeat call for the same variantId returns false. If several pending products share a
        // variantId, only the first is updated.
        if (productIndex != -1) {
            if(status) {
                // Set status to completed
                products[productIndex].status = 1
            } else {
                // Set status to failed
                products[productIndex].status = 2
            }
            notifyItemChanged(productIndex)  // Notify the adapter to refresh this specific item
            return true  // Return true if the product is marked complete
        }
        return false  // Return false if the product was already completed or not found
    }

    // Method to get the number of completed or failed items
    fun getCompletedCount(): Int {
        // Counts products that are no longer pending, whether they completed or failed.
        return products.count { it.status == 1 || it.status == 2 }
    }
}

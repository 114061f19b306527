/*
 * Shows products in a RecyclerView list, loading each image with Glide and dimming any item that
 * is inactive or has a cart_quantity of zero. Tapping an available item's image passes its slot, a
 * running count and the image view to the AddItem listener given by the host Activity. The
 * RecyclerView is stored only once the adapter is attached to it.
 */
package app.lanvalor.com.com.view.ui.VmHome

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.ProductModel
import com.bumptech.glide.Glide

class TrayAdapter(private  val mContext: Activity ,val maxY : Int, private val listner: AddItem) :
    ListAdapter<ProductModel, TrayAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<ProductModel>() {
            /**
             * Both checks compare whole ProductModel values, so an item whose data changes counts
             * as a different item and is removed and inserted rather than rebound in place.
             */
            override fun areItemsTheSame(
                oldItem: ProductModel,
                newItem: ProductModel
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ProductModel,
                newItem: ProductModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {
    // Reading this before onAttachedToRecyclerView runs throws
    // UninitializedPropertyAccessException.
    lateinit var mRecyclerView: RecyclerView

    interface AddItem {
        fun addItem(context: Activity, slot: Int, count: Int, imageView: ImageView, model: ProductModel)
    }

    fun  showToast(msg :String){
        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show()
    }



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        // The click lambda below captures this local copy, so each tap passes the current value
        // and then increments it. For example, with item.count 2, the first tap sends 2 and the
        // second sends 3, while item.count stays 2. Rebinding starts the count again from
        // item.count.
        var count = item.count


        // Only an active item with a nonzero cart_quantity is shown at full opacity with its
        // price. Both other cases dim the image to 0.2 and show "Unavailable".
        if (item.active) {
            if (item.cart_quantity != 0) {
                (Glide.with(mContext).load("https://images.example/catalog/${item.image_url}").error(
                    R.drawable.sample_product).into(holder.imageProduct))
                // Alpha is set back to 1 because a recycled holder may still carry 0.2 from an
                // unavailable item it showed before.
                holder.imageProduct.alpha = 1f
                holder.price.text = "Rs." + item.price.toString()
            }else{
                Log.d(
                    "item_unalaiable",
                    item.active.toString() + "   " + "," + "  " + item.cart_quantity
                )
                (Glide.with(mContext).load("https://images.example/catalog/${item.image_url}").error(
                    R.drawable.sample_product).into(holder.imageProduct))
                holder.imageProduct.alpha = 0.2f
                holder.imageProduct.isClickable = false
                holder.price.text = "Unavailable"
            }
        }else{
         Log.d("item_unalaiable",item.active.toString()+"   "+","+"  "+item.cart_quantity)
            (Glide.with(mContext).load("https://images.example/catalog/${item.image_url}").error(
                R.drawable.sample_product).into(holder.imageProduct))
            holder.imageProduct.alpha = 0.2f
            holder.imageProduct.isClickable = false
            holder.price.text = "Unavailable"
        }


       holder.imageProduct.setOnClickListener {
           // The availability check is repeated here, so a tap on a dimmed item does nothing.
           if (item.cart_quantity != 0 && item.active) {

               // This raises the image in its parent's drawing order. The parent's requestLayout
               // after the listener call lays it out again.
               holder.imageProduct.bringToFront()
               if (item.cart_quantity != null) {
                   listner.addItem(mContext, item.slotid, count++, holder.imageProduct, item)
               }
               (holder.imageProduct.parent as View).requestLayout()
               Log.d("x mmmmmm position", holder.root_layout.x.toString())
               Log.d("y position", holder.root_layout.y.toString())
           }
       }



    }

    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        var price:TextView = itemView.findViewById(R.id.price)
        var imageProduct: ImageView = itemView.findViewById(R.id.product_image)
        var root_layout: ConstraintLayout = itemView.findViewById(R.id.root_layout)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the item view itself.
        val productView =
            inflater.inflate(R.layout.product_vm_item, parent, false)
        return ViewHolder(productView)
    }

}

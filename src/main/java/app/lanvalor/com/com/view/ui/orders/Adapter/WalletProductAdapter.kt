/*
 * Shows the products of a machine, each with a price, an image, and either an Add button or
 * quantity controls. The quantity comes from the shared cart map keyed by slot id. Button taps do
 * not change the cart here; they only pass an Add, Increase or Decrease CartAction to the caller.
 * The caller is expected to apply the change and then call updateItem, which writes the new
 * quantity and redraws the list.
 */
package app.lanvalor.com.com.view.ui.orders.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lanvalor.com.R
import app.lanvalor.com.com.model.MachineItem
import app.lanvalor.com.com.view.ui.orders.CartAction
import com.bumptech.glide.Glide

/**
 * The cart map is owned jointly with the caller, so changes either side makes show up on the next
 * bind.
 */
class WalletProductAdapter(
    private val items: List<MachineItem>,
    private val cart: MutableMap<Int, Int>, // quantities keyed by slot id
    private val onCartAction: (CartAction) -> Unit
) : RecyclerView.Adapter<WalletProductAdapter.VH>() {

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        val img = view.findViewById<ImageView>(R.id.img_product)
        val name = view.findViewById<TextView>(R.id.tv_name)
        val price = view.findViewById<TextView>(R.id.tv_price)
        val add = view.findViewById<TextView>(R.id.btn_add)

        val qtyLayout = view.findViewById<View>(R.id.layout_qty)
        val plus = view.findViewById<TextView>(R.id.btn_plus)
        val minus = view.findViewById<TextView>(R.id.btn_minus)
        val qtyText = view.findViewById<TextView>(R.id.tv_qty)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_wallet_product, parent, false)
        return VH(v)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]

        // A slot with no entry in the cart counts as quantity 0.
        val qty = cart[item.slot_id] ?: 0

        holder.name.text = item.mv_name
        holder.price.text = "\u20B9${item.offer_price}"

        Glide.with(holder.img.context)
            .load("https://assets.example/products/${item.image_path}")
            .placeholder(R.drawable.ic_placeholder_product)
            .into(holder.img)

        // At quantity 0 only Add is visible, and above 0 only the quantity controls are. A
        // negative quantity would hide both.
        holder.add.visibility = if (qty == 0) View.VISIBLE else View.GONE
        holder.qtyLayout.visibility = if (qty > 0) View.VISIBLE else View.GONE
        holder.qtyText.text = qty.toString()

        // ADD
        holder.add.setOnClickListener {
            // Nothing in the cart changes here; the caller decides what Add does and reports back
            // through updateItem.
            onCartAction(CartAction.Add(item))
        }

        // INCREASE
        holder.plus.setOnClickListener {
            onCartAction(CartAction.Increase(item))
        }

        // DECREASE
        holder.minus.setOnClickListener {
            onCartAction(CartAction.Decrease(item))
        }
    }

    override fun getItemCount() = items.size

    /**
     * Stores newQty, keeping 0 as an entry, which shows Add again. It then rebinds every row,
     * since it does not look up the position of slotId.
     */
    fun updateItem(slotId: Int, newQty: Int) {
        cart[slotId] = newQty
        notifyDataSetChanged()
    }

}

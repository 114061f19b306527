/*
 * Callback that the list adapters invoke for cart taps. It carries the operation name, the current
 * quantity, the slot id, a source label and the row's views, so the implementer can update the row
 * itself.
 */
package app.lanvalor.com.com.view.ui.VmHome

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.lanvalor.com.com.model.Response.ResponseInventory

interface cartOperation {
    /**
     * Callers pass "Add" with quantity 0, or "minus"/"plus" with the parsed current quantity;
     * productOffer may be null.
     */
    fun operationClicked(operationType: String, quantity:Int, editTextMinus: TextView, editTextQuantity: TextView, editTextPlus: TextView, slotId:Int, source:String, addCartImage: ImageView, addViewLayout: LinearLayout, responseInventory: ResponseInventory?, productOffer: TextView? )
}

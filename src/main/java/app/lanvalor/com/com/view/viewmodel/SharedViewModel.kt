/*
 * Holds the active orders list in memory for screens that share this ViewModel, and it stays null
 * until set.
 */
package app.lanvalor.com.com.view.viewmodel

import androidx.lifecycle.ViewModel
import app.lanvalor.com.com.model.Response.ActiveOrderData

class SharedViewModel : ViewModel() {

    var activeOrders: List<ActiveOrderData>? = null
}

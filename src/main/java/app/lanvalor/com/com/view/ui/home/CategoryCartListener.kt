/*
 * Callback reporting a changed quantity for one slot on one machine.
 */
package app.lanvalor.com.com.view.ui.home

interface CategoryCartListener {
    fun onCartUpdate(slotId: Int, qty: Int, machineId: Int)
}

/*
 * Represents adding, increasing or decreasing a MachineItem in the cart as a closed set of action
 * types.
 */
package app.lanvalor.com.com.view.ui.orders

import app.lanvalor.com.com.model.MachineItem

sealed class CartAction {
    data class Add(val item: MachineItem) : CartAction()

    data class Increase(val item: MachineItem) : CartAction()

    data class Decrease(val item: MachineItem) : CartAction()
}

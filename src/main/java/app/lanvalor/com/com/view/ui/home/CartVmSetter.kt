/*
 * Stores the given string in the shared BaseApplication.cartVM field.
 */
package app.lanvalor.com.com.view.ui.home

import app.lanvalor.com.com.utils.BaseApplication

object CartVmSetter : (String) -> Unit {
    override fun invoke(cartVM: String) {
        BaseApplication.cartVM = cartVM
    }
}

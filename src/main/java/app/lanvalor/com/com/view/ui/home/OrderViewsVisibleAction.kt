/*
 * Shows the collapsed order view and the more-orders text, doing nothing once the binding is
 * cleared.
 */
package app.lanvalor.com.com.view.ui.home

import android.view.View

class OrderViewsVisibleAction(
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        val binding = fragment._binding ?: return
        // Also skips the update when the fragment is no longer added.
        if (!fragment.isAdded) return
        binding.collapsedOrderView.visibility = View.VISIBLE
        binding.moreOrdersText.visibility = View.VISIBLE
    }
}

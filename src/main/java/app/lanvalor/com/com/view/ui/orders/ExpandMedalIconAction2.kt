/*
 * When invoked, switches the activity's expand button image to the expand_medal drawable.
 */
package app.lanvalor.com.com.view.ui.orders

import app.lanvalor.com.R

class ExpandMedalIconAction2(private val activity: TagOrderActivtiy) : () -> Unit {
    override fun invoke() {
        activity.binding.expandButton.setImageResource(R.drawable.expand_medal)
    }
}

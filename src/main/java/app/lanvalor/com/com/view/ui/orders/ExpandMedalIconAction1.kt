/*
 * When invoked, sets the activity's expand button image to the expand_medal drawable.
 */
package app.lanvalor.com.com.view.ui.orders

import app.lanvalor.com.R

class ExpandMedalIconAction1(private val activity: TagOrderActivtiy) : () -> Unit {
    override fun invoke() {
        activity.binding.expandButton.setImageResource(R.drawable.expand_medal)
    }
}

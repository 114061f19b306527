/*
 * When invoked, sets the expand button in the given home binding to the expand_medal drawable.
 */
package app.lanvalor.com.com.view.ui.home

import app.lanvalor.com.R
import app.lanvalor.com.databinding.HomeFragmentBinding

class ExpandButtonIcon1(
    private val binding: HomeFragmentBinding,
) : () -> Unit {
    override fun invoke() {
        binding.expandButton.setImageResource(R.drawable.expand_medal)
    }
}

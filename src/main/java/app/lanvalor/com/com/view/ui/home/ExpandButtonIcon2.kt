/*
 * Each call resets the home binding's expand button image to the expand_medal drawable.
 */
package app.lanvalor.com.com.view.ui.home

import app.lanvalor.com.R
import app.lanvalor.com.databinding.HomeFragmentBinding

class ExpandButtonIcon2(
    private val binding: HomeFragmentBinding,
) : () -> Unit {
    override fun invoke() {
        binding.expandButton.setImageResource(R.drawable.expand_medal)
    }
}

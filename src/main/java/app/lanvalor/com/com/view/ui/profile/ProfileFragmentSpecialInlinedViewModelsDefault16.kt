/*
 * Returns the fragment it was built with on every call to invoke.
 */
package app.lanvalor.com.com.view.ui.profile

import androidx.fragment.app.Fragment

class ProfileFragmentSpecialInlinedViewModelsDefault16(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {return fragment}
}

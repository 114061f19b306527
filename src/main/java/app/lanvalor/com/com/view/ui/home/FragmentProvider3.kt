/*
 * Every invocation returns the one fragment passed to the constructor.
 */
package app.lanvalor.com.com.view.ui.home

import androidx.fragment.app.Fragment

class FragmentProvider3(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

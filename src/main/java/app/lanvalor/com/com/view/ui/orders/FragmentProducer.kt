/*
 * Wraps one fixed Fragment as a function that always returns it.
 */
package app.lanvalor.com.com.view.ui.orders

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

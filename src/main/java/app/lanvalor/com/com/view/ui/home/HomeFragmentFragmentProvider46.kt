/*
 * Each invocation hands back the single fragment held since construction.
 */
package app.lanvalor.com.com.view.ui.home

import androidx.fragment.app.Fragment

class `HomeFragment$special$$inlined$viewModels$default$46`(
  private val fragment: Fragment
) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}

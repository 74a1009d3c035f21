/*
 * Supplier that always returns the fragment it was built with.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import androidx.fragment.app.Fragment

class SomeHomePageTotalFragmentClosure5(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

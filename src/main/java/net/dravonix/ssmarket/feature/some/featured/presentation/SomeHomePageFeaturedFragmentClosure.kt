/*
 * Returns, on every call, the same Fragment it was built with.
 */
package net.dravonix.ssmarket.feature.some.featured.presentation

import androidx.fragment.app.Fragment

class SomeHomePageFeaturedFragmentClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}

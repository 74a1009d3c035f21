/*
 * Supplies the fragment given at construction each time it is invoked.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation

import androidx.fragment.app.Fragment

class SomeHomePageDetailsFragmentClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

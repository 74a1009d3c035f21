/*
 * Returns the fragment it was built with, unchanged, on every invoke.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment { return fragment }
}

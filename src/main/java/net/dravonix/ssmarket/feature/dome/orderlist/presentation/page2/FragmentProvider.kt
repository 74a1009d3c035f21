/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override operator fun invoke(): Fragment = fragment
}

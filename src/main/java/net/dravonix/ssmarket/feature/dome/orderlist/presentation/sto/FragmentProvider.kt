/*
 * Wraps one fixed fragment as a no-argument function that returns it on every call.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

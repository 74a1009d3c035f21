/*
 * Returns the same fragment instance on every call, as a function value.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

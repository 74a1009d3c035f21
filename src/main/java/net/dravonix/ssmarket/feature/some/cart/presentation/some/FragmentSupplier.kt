/*
 * Wraps a fixed fragment as a function that returns it on every call.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

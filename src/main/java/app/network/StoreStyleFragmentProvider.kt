/*
 * Returns the same fragment it was built with on every call.
 */
package app.network

import androidx.fragment.app.Fragment

class StoreStyleFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

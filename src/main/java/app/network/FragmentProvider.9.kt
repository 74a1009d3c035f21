/*
 * Supplier that returns the same fragment instance on every invocation.
 */
package app.network

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

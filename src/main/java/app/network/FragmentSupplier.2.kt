/*
 * Returns, on every call, the same fragment that was given at construction.
 */
package app.network

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = valueFrom()

    fun valueFrom(): Fragment = fragment
}

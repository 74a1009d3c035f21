/*
 * Returns the fragment it was given each time it is invoked.
 */
package app.network

import androidx.fragment.app.Fragment

class DXIClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

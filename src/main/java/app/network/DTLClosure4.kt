/*
 * Returns the same captured fragment every time it is called.
 */
package app.network

import androidx.fragment.app.Fragment

class DTLClosure4(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

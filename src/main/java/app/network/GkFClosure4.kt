/*
 * Returns the same held fragment every time it is invoked.
 */
package app.network

import androidx.fragment.app.Fragment

    class GkFClosure4(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

/*
 * Lambda that returns the fragment it was built with.
 */
package app.network

import androidx.fragment.app.Fragment

class GFiClosure2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

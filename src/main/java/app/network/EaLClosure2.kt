/*
 * Returns the same fragment it was built with on every call.
 */
package app.network

import androidx.fragment.app.Fragment

class EaLClosure2(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}

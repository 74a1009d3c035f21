/*
 * Returns the same captured fragment on every call.
 */
package app.network

import androidx.fragment.app.Fragment

class GrGClosure2(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

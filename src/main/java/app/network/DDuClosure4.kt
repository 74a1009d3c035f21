/*
 * Returns the same captured Fragment on every call.
 */
package app.network

import androidx.fragment.app.Fragment

class DDuClosure4(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

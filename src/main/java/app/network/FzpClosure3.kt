/*
 * Returns the captured fragment unchanged every time it is called.
 */
package app.network

import androidx.fragment.app.Fragment

class FzpClosure3(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

/*
 * Supplier that always returns the fragment captured at construction.
 */
package app.network

import androidx.fragment.app.Fragment

class DULClosure5(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

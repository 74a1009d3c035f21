/*
 * Returns the wrapped fragment unchanged on every call.
 */
package app.network

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

/*
 * Returns the captured fragment unchanged, so it can serve as a producer function.
 */
package app.network

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
   override operator fun invoke(): Fragment = fragment
}

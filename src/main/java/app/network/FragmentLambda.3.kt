/*
 * Hands back the fragment it was constructed with, on every call.
 */
package app.network

import androidx.fragment.app.Fragment

class FragmentLambda(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}

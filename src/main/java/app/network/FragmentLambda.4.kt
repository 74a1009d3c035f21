/*
 * Returns the fragment it was built with on every call, unchanged.
 */
package app.network

import androidx.fragment.app.Fragment

class FragmentLambda(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
    }
}

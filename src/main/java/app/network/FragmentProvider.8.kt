/*
 * Wraps one fragment as a no-argument function that returns it on every call.
 */
package app.network

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}

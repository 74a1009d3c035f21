/*
 * Supplier that returns the fragment given at construction, the same instance on every call.
 */
package app.network

import androidx.fragment.app.Fragment

internal class FragmentHostLambda(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return host()
    }

    fun host(): Fragment {
        return fragment
    }
}

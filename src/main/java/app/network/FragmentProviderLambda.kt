/*
 * A zero-argument function that always returns the fragment captured at construction.
 */
package app.network

import androidx.fragment.app.Fragment

class FragmentProviderLambda(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = provideFragment()

    fun provideFragment(): Fragment = fragment
}

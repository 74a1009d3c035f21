/*
 * Returns the same captured fragment on every invocation, as a supplier function.
 */
package app.network

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment : Fragment) : () -> Fragment{
    override fun invoke(): Fragment {
        return fragment
    }
}

/*
 * Wraps one fixed fragment as a function that returns it on every call.
 */
package app.network

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override operator fun invoke() = fragment
}

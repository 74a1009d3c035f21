/*
 * Wraps a fragment as a no-argument function that returns that same fragment.
 */
package app.network

import androidx.fragment.app.Fragment

private class FragmentLambda(
    private val fragment: Fragment
): (() -> Fragment) {
    override fun invoke(): Fragment {
        return fragment
    }
}

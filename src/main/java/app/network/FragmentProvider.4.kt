/*
 * Returns the same held fragment on every invoke, as a producer for code that expects a function.
 */
package app.network

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
	override operator fun invoke() = fragment
}

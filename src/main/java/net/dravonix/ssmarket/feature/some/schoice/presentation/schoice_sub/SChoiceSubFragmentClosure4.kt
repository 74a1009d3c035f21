/*
 * Wraps a fragment as a no-argument function that always returns that same fragment instance.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoice_sub

import androidx.fragment.app.Fragment

class SChoiceSubFragmentClosure4(fragment: Fragment) : () -> Fragment {
	private val fragment = fragment

	override fun invoke(): Fragment = asFragment()

	fun asFragment(): Fragment = fragment
}

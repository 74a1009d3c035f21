/*
 * Returns the captured fragment itself as a no-argument producer for it.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub

import androidx.fragment.app.Fragment

class SChoiceSubFragmentClosure4(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

/*
 * Function object that returns the fragment it was built with on every call, whatever its method
 * is named.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main

import androidx.fragment.app.Fragment

class SChoiceMainFragmentClosure2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = viewModelProvider()
    fun viewModelProvider() = fragment
}

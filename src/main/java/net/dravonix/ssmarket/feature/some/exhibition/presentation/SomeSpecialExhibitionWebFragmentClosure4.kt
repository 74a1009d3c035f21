/*
 * Always returns the fragment it was built with.
 */
package net.dravonix.ssmarket.feature.some.exhibition.presentation

import androidx.fragment.app.Fragment

class SomeSpecialExhibitionWebFragmentClosure4(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

/*
 * Producer that always returns the fragment it was built with.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import androidx.fragment.app.Fragment

class DomeHomeFragmentClosure3(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}

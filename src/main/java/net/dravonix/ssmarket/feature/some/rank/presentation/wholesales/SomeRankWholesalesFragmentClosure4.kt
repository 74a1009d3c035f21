/*
 * Returns the same captured fragment on every call, giving a Function0 form of it.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

class SomeRankWholesalesFragmentClosure4(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}

package net.dravonix.ssmarket.feature.some.rank.presentation.period

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment it was given, on every call, as a producer.
 */
class SomeRankPeriodFragmentClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

/*
 * Exposes a fixed fragment as a no-argument producer; each call returns the same instance given at
 * construction.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore

import androidx.fragment.app.Fragment

/**
 * Supplies the given fragment.
 */
class SomeRecommendStoreFragmentClosure2(private val fragment: Fragment) : () -> Fragment {

    fun fragment(): Fragment {
        return fragment
    }

    override fun invoke(): Fragment {
        return this.fragment()
    }
}

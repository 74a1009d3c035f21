/*
 * Collects events of any type and, for each one, first runs the fragment's static onListChanged
 * hook and then calls fetch on that fragment.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import x.EventCollector

internal class FragmentListCollector<T>(
    private val fragment: net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.SomeRankWholesalesFragment
) : EventCollector<T> {

    override suspend fun emit(value: T) {
        net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.SomeRankWholesalesFragment.onListChanged(fragment)
        fragment.fetch()
    }
}

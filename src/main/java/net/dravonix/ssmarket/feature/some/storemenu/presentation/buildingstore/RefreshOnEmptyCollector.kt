/*
 * Refreshes the fragment when a sort-state value arrives, but only while the fragment is ready and
 * the shared item count is zero.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import kotlinx.coroutines.flow.FlowCollector
import x.SortState

internal class RefreshOnEmptyCollector(
    private val fragment: SomeBuildingStoreFragment,
) : FlowCollector<SortState>
{
    override suspend fun emit(value: SortState)
    {
        if (fragment.isReady().not() || fragment.sharedViewModel().count.value != 0) return
        fragment.onRefresh()
    }
}

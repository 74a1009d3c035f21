/*
 * Flow collector that passes every emitted ImmutableList to the fragment adapter's
 * updateStatusForQuickMenus.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector

internal class QuickMenuStatusCollector(
    private val fragment: SomeHomePageTotalFragment
) : FlowCollector<ImmutableList> {
    override suspend fun emit(value: ImmutableList) {
        // There is no filtering, so each emission reaches the adapter as is.
        fragment.adapter.updateStatusForQuickMenus(value)
    }
}

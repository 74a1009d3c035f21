/*
 * Collector that scrolls the fragment's list to the top for an emitted 0 and ignores every other
 * value.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshOnZeroCollector(private val fragment: ChatRoomListFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == 0) {
            fragment.scrollController.scrollToTop()
        }
    }
}

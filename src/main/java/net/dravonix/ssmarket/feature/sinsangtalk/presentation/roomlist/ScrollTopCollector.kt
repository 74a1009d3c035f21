package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollTopCollector(private val fragment: ChatRoomListFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Only the event for the first tab triggers a refresh
        if (fragment.isRefreshable && value == 0) {
            fragment.refreshList()
        }
    }
}

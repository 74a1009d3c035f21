/*
 * Collects the event hub's refreshEvent for the fragment, scrolling its list to the top whenever
 * the emitted value is 0.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import kotlinx.coroutines.CoroutineScope

internal class ObserveRefreshFlow(private val fragment: ChatRoomListFragment) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.eventHub.refreshEvent.collect(RefreshOnZeroCollector(fragment))
    }
}

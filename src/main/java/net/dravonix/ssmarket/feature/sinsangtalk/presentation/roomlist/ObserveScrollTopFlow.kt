/*
 * Collects the event hub's scrollTopEvent, refreshing the fragment's list when the value is 0 and
 * the fragment is refreshable.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import kotlinx.coroutines.CoroutineScope

internal class ObserveScrollTopFlow(private val fragment: ChatRoomListFragment) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.eventHub.scrollTopEvent.collect(ScrollTopCollector(fragment))
    }
}

/*
 * Coroutine body that stops the fragment's refresh indicator when it was constructed with refresh
 * set, and does nothing when refresh is false.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import kotlinx.coroutines.CoroutineScope

internal class ChatRoomListRefreshLambda(
    private val refresh: Boolean,
    private val fragment: ChatRoomListFragment
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Ends the refresh indicator once a refresh has completed
        if (refresh) {
            fragment.scrollController.setRefreshing(false)
        }
    }
}

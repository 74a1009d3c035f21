/*
 * Coroutine block that acts on the fragment's refresh layout and ignores its scope, so the
 * launching scope decides the thread, which must be one allowed to touch that view.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

import kotlinx.coroutines.CoroutineScope

/** Clears the refreshing state when [loading] is set. */
internal class LoadingStateSuspendLambda(
    private val loading: Boolean,
    private val fragment: ChatRoomListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (loading) {
            fragment.refreshLayout.setRefreshing(false)
        }
    }
}

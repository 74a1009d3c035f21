/*
 * Coroutine body that hands one lobby message, fixed at construction, to the fragment's list
 * adapter; the given scope is unused.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import app.network.ChannelList
import kotlinx.coroutines.CoroutineScope

internal class SetNewLobbyMessageAction(
    private val fragment: ChatRoomListFragment,
    private val message: ChannelList.Channel2
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.recyclerAdapter.setNewLobbyMessage(message)
    }
}

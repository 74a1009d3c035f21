package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import common.ChatEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Captures a single lobby message and hands it to the adapter when the block runs.
 */
internal class SetNewLobbyMessageAction(
    private val fragment: ChatRoomListFragment,
    private val message: ChatEvent.LobbyMessage
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.adapter.setNewLobbyMessage(message)
    }
}

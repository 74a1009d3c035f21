/*
 * Marks the given room as left in the list adapter, then saves the list, so the saved copy
 * includes that change.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

internal class LeaveChatRoomAction(private val fragment: ChatRoomListFragment) : suspend (String) -> Unit {
    override suspend operator fun invoke(roomId: String) {
        fragment.recyclerAdapter.setLeaveChatRoom(roomId, 7)
        fragment.recyclerAdapter.saveChatRoomList()
    }
}

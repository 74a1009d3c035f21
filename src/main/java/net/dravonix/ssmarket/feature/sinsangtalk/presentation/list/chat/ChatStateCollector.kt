/*
 * Applies each load result from the chat channel list to ChatRoomListViewModel. Loading sets
 * isLoading. Success clears isLoading and publishes the data to items. Failure clears isLoading
 * and publishes the failure value to items.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

import app.network.ChannelList
import app.network.ResultWrapper

class ChatStateCollector(private val m: ChatRoomListViewModel) : suspend (ResultWrapper<ChannelList>) -> Unit {

    override suspend fun invoke(state: ResultWrapper<ChannelList>) {
        when (state) {
            is ResultWrapper.Loading -> {
                m.isLoading = true
            }

            is ResultWrapper.Success -> {
                m.isLoading = false
                val chatList = state.data
                m.items.value = chatList
                // An empty page leaves loadCount and lastReadKey as they were, so only a result
                // that holds rooms moves them.
                if (chatList.rooms().isNotEmpty()) {
                    m.loadCount++

                    // 마지막 아이템 읽기
                    val lastChatRoom = chatList.rooms().last()
                    m.lastReadKey = lastChatRoom.key()
                }
            }

            is ResultWrapper.Failure -> {
                m.isLoading = false
                m.items.value = state.value
            }
        }
    }
}

/*
 * Takes each result of a room list request and mirrors it into ChatRoomListViewModel: Loading sets
 * isLoading, and Success or Failure clears it and publishes the list to roomListLiveData. Only a
 * non-empty success moves the cursor.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import x.CartResource
import x.ChatRoomList

internal class ChatRoomsCollector(
    private val viewModel: ChatRoomListViewModel,
) : suspend (CartResource<ChatRoomList>) -> Unit {
    override suspend fun invoke(result: CartResource<ChatRoomList>) {
        when (result) {
            is CartResource.Loading -> {
                viewModel.isLoading = true
            }
            
            is CartResource.Success -> {
                viewModel.isLoading = false
                val response = result.data as ChatRoomList
                viewModel.roomListLiveData.value = response
                // Example: a page of rooms A, B, C moves requestCounter from 1 to 2 and sets
                // currentChannelId to C's id. An empty page leaves both, so the next request
                // repeats the same cursor.
                if (response.items.isNotEmpty()) {
                    viewModel.requestCounter++
                    viewModel.currentChannelId = response.items.last().channelId
                }
            }
            
            is CartResource.Failure -> {
                viewModel.isLoading = false
                val response = result.data as ChatRoomList
                viewModel.roomListLiveData.value = response
            }
        }
    }
}

/*
 * Collects the view model's leaveChatRoom flow, passing each emitted room id to the list adapter.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class ChatRoomListCollectCoroutine(private val fragment: ChatRoomListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Because catch follows onEach, errors from the adapter update are logged as well, and
        // collection then ends without rethrowing.
        fragment.chatRoomViewModel.leaveChatRoom
            .onEach(LeaveChatRoomAction(fragment))
            .catch(CollectErrorLogger(fragment))
            .collect()
    }
}

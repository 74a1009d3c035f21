package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

//자신의 이전 메시지 read 갱신
internal class ReadReceiptObserver(private val activity: ChatActivity) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs until readReceiptFlow completes or the scope is cancelled. The map result is discarded,
     * so collect() only drives the side effects.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModels.readReceiptFlow
            .map { readEvent ->
                // only events for the room shown in this activity
                if (readEvent.chatRoomId == activity.chatRoomId) {
                    // Events for other rooms pass through map and are dropped without touching the
                    // adapter.
                    activity.chatRecyclerAdapter.readOpponentChatMessage(readEvent.messageId) // read
                }
            }
            .catch(ErrorLogger(activity))
            .collect()
    }
}

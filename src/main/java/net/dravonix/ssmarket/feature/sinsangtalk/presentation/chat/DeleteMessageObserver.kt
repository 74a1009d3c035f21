/*
 * Removes chat messages from the list as delete events arrive from the view model. Each message is
 * identified by its chat id and message token.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import app.network.Logger3

internal class DeleteMessageObserver(private val activity: ChatActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModels.deleteFlow
            .map { deleteEvent ->
                activity.chatRecyclerAdapter.deleteChatMessage(deleteEvent.chatId, deleteEvent.messageToken) //메시지 삭제
            }
            .catch { error ->
                error.printStackTrace()
                // After logging, the flow completes, so later delete events are no longer applied.
                Logger3.i(activity.TAG, error.toString())
            }.collect()
    }
}

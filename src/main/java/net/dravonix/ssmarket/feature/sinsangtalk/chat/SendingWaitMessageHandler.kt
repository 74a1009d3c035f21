/*
 * Waits 200 milliseconds, logs the item, then adds it to the view model's sending message
 * repository.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import net.dravonix.ssmarket.core.utils.essential.common.Log
import x.ChatItemResponse

internal class SendingWaitMessageHandler(
    private val viewModel: ChatViewModel,
    private val item: ChatItemResponse.Item
) {
    suspend operator fun CoroutineScope.invoke() {
        // Cancelling the scope during this wait skips both the log and the add.
        delay(200L)
        Log.e(viewModel.TAG, "sendingWaitMessage item : $item")
        viewModel.sendingMessageRepository.add(item)
    }
}

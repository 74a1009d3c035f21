/*
 * Marks one chat item FAIL after a six second wait, logs it and adds it to the view model's
 * message repository.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import net.dravonix.ssmarket.core.utils.essential.common.Log
import x.ChatItemResponse

internal class TimeoutMessageHandler(
    private val item: ChatItemResponse.Item,
    private val viewModel: ChatViewModel
) {
    suspend operator fun CoroutineScope.invoke() {
        // Marks the item as failed when no response arrived in time
        delay(6000L)
        item.status = ChatItemResponse.Item.Status.FAIL
        Log.e(viewModel.TAG, "TimeoutReceivedMessage item : $item")

        viewModel.messageRepository.add(item)
    }
}

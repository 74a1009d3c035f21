/*
 * Reacts to one page result of chat items by feeding the view model: success replaces its chat
 * item list, failure posts the error, and loading does nothing.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import x.ChatItemPage
import x.ResultState

internal class ChatItemsCollector(private val viewModel: ChatViewModel) {

    suspend operator fun invoke(result: ResultState<ChatItemPage>) {
        when (result) {
            is ResultState.Loading -> Unit

            is ResultState.Success -> {
                // Keeps only each item's body text, in page order.
                val newList =
                    result.data.items.map { chatResponse ->
                        chatResponse.body.text
                    } as ArrayList<String>
                viewModel.chatItems.value = newList
            }

            is ResultState.Failure -> {
                viewModel.errorLiveData.postValue(result.error)
            }
        }
    }
}

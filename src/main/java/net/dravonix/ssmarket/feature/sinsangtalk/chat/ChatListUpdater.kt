/*
 * Applies one chat item result to the view model. Loading sets its isLoading flag. Success clears
 * the flag, drops ad items for members of part "W", hands the filtered response to updateItems and
 * appends each item to chatItemAdded. When any item remains, it also records the last item's trade
 * id and updates the trade info.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import x.AppSettings
import x.ChatItemResponse
import x.ResultState

internal class ChatListUpdater(
    private val viewModel: ChatViewModel,
    private val tradeId: String,
    private val chatId: String
) {
    suspend operator fun invoke(result: ResultState<ChatItemResponse>) {
        when (result) {
            is ResultState.Loading -> viewModel.isLoading = true

            is ResultState.Success -> {
                viewModel.isLoading = false
                val items = result.data
                // Ad messages are hidden for members of part "W"
                items.items =
                    items.items.filterNot {
                        AppSettings
                            .preferences()
                            .userPrefs
                            .getString("MEMBERPART", "") == "W" &&
                            (it.body.type == "ad_text" || it.body.type == "ad_goods")
                    } as ArrayList<ChatItemResponse.Item>
                viewModel.updateItems(items)

                items.items.forEach {
                    viewModel.chatItemAdded.add(it)
                }

                if (items.items.isNotEmpty()) {
                    // Uses the last item after filtering, so a page of only hidden ads skips both
                    // updates.
                    viewModel.updateLastTradeId(items.items.last().tradeId)
                    viewModel.updateTradeInfo(tradeId, chatId)
                }
                // Runs on success and on failure alike, calling showEmpty only while currentError
                // is null.
                if (viewModel.currentError == null) {
                    viewModel.showEmpty(tradeId, chatId)
                }
            }
            is ResultState.Failure -> {
                viewModel.isLoading = false
                viewModel.chatResponse.value = result.error
                if (viewModel.currentError == null) {
                    viewModel.showEmpty(tradeId, chatId)
                }
            }
        }
    }
}

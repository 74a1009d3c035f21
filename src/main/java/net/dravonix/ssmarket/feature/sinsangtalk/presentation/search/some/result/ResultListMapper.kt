/*
 * Turns a channel-list response into chat row items and publishes them, with the total count,
 * through the search result view model's LiveData.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result

import app.network.ChannelList
import app.network.ChatItemData

class ResultListMapper(
    private val viewModel: SomeSinsangTalkSearchResultViewModel
) : suspend (ChannelList) -> Unit {

    override suspend fun invoke(response: ChannelList) {
        // Rows keep the response's item order, and an empty response still posts an empty list.
        val list = ArrayList<ChatItemData>()
        // The rooms' fields are ChannelList.Channel2's, as the result-detail page maps them.
        response.items.forEach { channel ->
            list.add(
                ChatItemData(
                    channel.thumbnail,
                    channel.channelName,
                    channel.lastMessage,
                    channel.mbsPlanType.isPremiumOrTrial(),
                    channel.lastMessageAt,
                    channel.unreadCount,
                    channel.opponentId,
                    channel.channelId,
                    channel.channelName,
                )
            )
        }

        // The count comes from the response meta, not from the list size, and is set before
        // chatItems, so its observers are notified first.
        viewModel.totalCount.value = response.meta.totalCount
        viewModel.chatItems.value = list
    }
}

/*
 * Maps a chat list response into ChatItemData rows and publishes them, with the total count, to
 * the search result view model.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.result

import x.ChatItemData
import x.ChatListResponse

class SearchResultListMapper(private val viewModel: SomeSinsangTalkSearchResultViewModel) :
    suspend (ChatListResponse) -> Unit {

    override suspend fun invoke(response: ChatListResponse) {
        // An empty items list gives an empty row list, which is still published below.
        val chatItemDataList = response.items.map {
            ChatItemData(
                thumbnailUrl = it.thumbnail,
                userName = it.channelName,
                message = it.lastMessage,
                isPremium = it.mbsPlanType.isPremiumOrTrial(),
                dateText = it.lastMessageAt,
                unreadCount = it.unreadCount,
                memberId = it.opponentId,
                channelId = it.channelId,
                channelName = it.channelName
            )
        }
        // The count is set before the rows, so observers of chatItems run when listTotalCount
        // already holds the new total.
        viewModel.listTotalCount.value = response.meta.totalCount()
        viewModel.chatItems.value = chatItemDataList

    }
}

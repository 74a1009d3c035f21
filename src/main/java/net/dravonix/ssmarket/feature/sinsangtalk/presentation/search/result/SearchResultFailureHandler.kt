/*
 * Wraps a chat list response, which may be null, in a chatting-list-failed view event and hands it
 * to the search result view model's launchEmitEvent.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.result

import x.ChatListResponse
import x.ViewEvent

class SearchResultFailureHandler(private val viewModel: SomeSinsangTalkSearchResultViewModel) :
    suspend (ChatListResponse?) -> Unit {

    override suspend fun invoke(response: ChatListResponse?) {
        viewModel.launchEmitEvent(
            ViewEvent(
                "EVENT_TYPE_FETCHING_CHATTING_LIST_FAILED",
                response
            )
        )
    }
}

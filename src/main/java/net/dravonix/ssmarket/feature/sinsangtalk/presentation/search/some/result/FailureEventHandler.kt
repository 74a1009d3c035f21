/*
 * Wraps a failed channel-list response in a keyed failure event and passes it to the search result
 * view model to emit.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result

import app.network.ChannelList
import app.network.KeyedRequest

class FailureEventHandler(
    private val viewModel: SomeSinsangTalkSearchResultViewModel
) : suspend (ChannelList) -> Unit {

    override suspend fun invoke(response: ChannelList) {
        viewModel.launchEmitEvent(
            KeyedRequest(
                "EVENT_TYPE_FETCHING_CHATTING_LIST_FAILED",
                response
            )
        )
    }
}

package common

import app.network.ChannelList
import app.network.ChannelMessageApi
import app.network.ResultWrapper
import app.network.networkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The chat rooms whose name holds a keyword, a page at a time, over the chat server's API. */
class ChannelSearchService @Inject constructor(
    private val api: ChannelMessageApi,
) {
    fun search(page: Long, perPage: Long, name: String, id: String): Flow<ResultWrapper<ChannelList>> =
        networkRequest(false) { api.getChannels(page, perPage, name, id) }
}

package x

import app.network.ApiResponse2
import app.network.ChannelList
import app.network.ChannelMessageApi
import app.network.MessagePage
import app.network.ResultWrapper
import app.network.networkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The chat rooms as the room list sees them, over the chat server's API: a page of rooms, the
 * messages of one room from a time on, marking a room read and leaving it. Each call is a flow of
 * wrapped results (Loading, then Success or Failure).
 */
class ChatRepository @Inject constructor(
    private val api: ChannelMessageApi,
) {
    /** One page (1-based) of the member's rooms whose name holds [keyword]. */
    fun fetchChannels(page: Long, keyword: String): Flow<ResultWrapper<ChannelList>> =
        networkRequest(false) { api.getChannels(page, PER_PAGE, keyword, "") }

    /** The messages of the room from [lastTimestamp] on. */
    fun fetchRoom(channelId: String, lastTimestamp: String): Flow<ResultWrapper<MessagePage>> =
        networkRequest(false) { api.getMessages(PER_PAGE, channelId, lastTimestamp, "", null) }

    /** Marks the room read up to [messageId]. */
    fun markAsRead(channelId: String, messageId: String): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest(false) { api.readMessage(channelId, messageId) }

    /** Leaves (deletes) the room. */
    fun leaveChannel(channelId: String): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest { api.deleteChannel(channelId) }

    companion object {
        /** Rooms or messages per page: the list stops asking once a page brings fewer. */
        const val PER_PAGE = 20L
    }
}

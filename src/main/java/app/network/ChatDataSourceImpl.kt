package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The chat's frequently used (reserved) messages, through ChannelMessageApi. The member names of
 * ChatDataSource came down without their meaning; each hands on to the one reserved-message route
 * whose arguments and answer it has. Writes show their failure message (networkRequest's default),
 * reads pass false.
 */
class ChatDataSourceImpl @Inject constructor(
    private val api: ChannelMessageApi
) : ChatDataSource {

    /** Stores [text] as a new frequently used message; the answer holds the stored message. */
    override fun getMessage(text: String): Flow<ResultWrapper<MessageWrapper>> = networkRequest {
        api.postReservedMessage(TextContent2(text))
    }

    /** Deletes the frequently used message [id]. */
    override fun readMessage(id: Long): Flow<ResultWrapper<ApiResponse2>> = networkRequest {
        api.deleteReservedMessage(id)
    }

    /** Replaces the text of the frequently used message [id]. */
    override fun sendMessage(id: Long, text: String): Flow<ResultWrapper<ApiResponse2>> = networkRequest {
        api.updateReservedMessage(id, TextContent2(text))
    }

    /** Stores the frequently used messages' order: [ids] in their new order. */
    override fun deleteMessages(ids: List<Long>): Flow<ResultWrapper<ApiResponse2>> = networkRequest {
        api.updateReservedMessageOrder(LongItemList(ids))
    }

    /** Every frequently used message of the signed-in member. */
    override fun getMessageList(): Flow<ResultWrapper<MessageList>> = networkRequest(false) {
        api.getReservedMessages()
    }

    /** Replaces the text of the frequently used message [messageId] (the edit sheet's save). */
    override fun updateMessage(messageId: Long, message: String): Flow<ResultWrapper<ApiResponse2>> = networkRequest {
        api.updateReservedMessage(messageId, TextContent2(message))
    }
}

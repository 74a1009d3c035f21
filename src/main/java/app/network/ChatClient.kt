package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Implements ChatApi by handing each call's arguments to a per-endpoint Flow builder; no request
 * is made in this class itself.
 */
class ChatClient @Inject constructor(
    private val api: ChannelMessageApi,
) : ChatApi {

    /**
     * Empty companion, present so extensions can be attached to ChatClient.
     */
    companion object


    /**
     * 메시지 목록 로드 (커서 기반 페이지네이션)
     */
    override fun fetchMessages(
        channelId: String,
        cursor: String?,
        direction: String?,
        forceRefresh: Boolean,
    ): Flow<ResultWrapper<MessagePage>> =  ResponseFetchCoroutine(forceRefresh, channelId, cursor, direction)

    /**
     * Marks messages read in the channel up to messageId.
     */
    override fun markRead(
        channelId: String,
        messageId: String,
    ): Flow<ResultWrapper<ApiResponse2>> = ResponseHandler3(channelId, messageId)

    override fun fetchChannel(channelId: String): Flow<ResultWrapper<ChatRoomHolder>> = ResponseFetchLambdaV11(channelId)

    override fun fetchReceipts(
        storeId: String,
        timestamp: Long,
        keyword: String?,
    ): Flow<ResultWrapper<StoreReceiptList>> = ResponseHandler(storeId, timestamp, keyword)

    override fun leaveChannel(
        channelId: String,
        userId: String,
    ): Flow<ResultWrapper<ApiResponse2>> = ResponseHandler2(channelId, userId)

    /**
     * Result is an UploadRequest, which map converts into a CertRequest.
     */
    override fun createUpload(
        fileName: String,
        contentType: String,
    ): Flow<ResultWrapper<UploadRequest>> = FetchWorker(fileName, contentType)

    override fun deleteChannel(channelId: String): Flow<ResultWrapper<ApiResponse2>> = ResponseCollector(channelId)

    /**
     * Sends all ids in one call; the response lists the matching message items.
     */
    override fun fetchItems(ids: List<String>): Flow<ResultWrapper<ItemList9>> = ResponseFetchLambda2(ids)

    override fun updateChannel(
        channelId: String,
        name: String,
    ): Flow<ResultWrapper<ApiResponse2>> = FetchResponseLambda(channelId, name)
}

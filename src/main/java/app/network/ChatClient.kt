package app.network

import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Implements ChatApi by running each call's ChannelMessageApi request in networkRequest.
 */
class ChatClient @Inject constructor(
    private val api: ChannelMessageApi,
) : ChatApi {

    /**
     * 메시지 목록 로드 (커서 기반 페이지네이션): pages of 30 starting at the cursor (the previous
     * page's nextStartedAt); direction "asc" asks for ascending order, none leaves it off.
     */
    override fun fetchMessages(
        channelId: String,
        cursor: String?,
        direction: String?,
        forceRefresh: Boolean,
    ): Flow<ResultWrapper<MessagePage>> = networkRequest(forceRefresh) {
        api.getMessages(30L, channelId, cursor ?: "", "", direction?.let { it == "asc" })
    }

    /**
     * Marks messages read in the channel up to messageId.
     */
    override fun markRead(
        channelId: String,
        messageId: String,
    ): Flow<ResultWrapper<ApiResponse2>> = networkRequest(false) { api.readMessage(channelId, messageId) }

    override fun fetchChannel(channelId: String): Flow<ResultWrapper<ChatRoomHolder>> =
        networkRequest(false) { api.getChannel(channelId) }

    /**
     * The channel's sent images: storeId names the channel, timestamp is the page size and keyword
     * the last message id already shown.
     */
    override fun fetchReceipts(
        storeId: String,
        timestamp: Long,
        keyword: String?,
    ): Flow<ResultWrapper<StoreReceiptList>> = networkRequest(false) { api.getImages(storeId, timestamp, keyword ?: "") }

    /**
     * No route for leaving a channel or putting a member out of it is in the sources: the flow ends
     * in Failure.
     */
    override fun leaveChannel(
        channelId: String,
        userId: String,
    ): Flow<ResultWrapper<ApiResponse2>> = networkRequest(true) {
        throw UnsupportedOperationException("no route to leave channel $channelId")
    }

    /**
     * Result is an UploadRequest, which map converts into a CertRequest. fileName is the channel
     * id and contentType the file's name: the upload is named after both and the time, and its
     * address expires after 60 seconds.
     */
    override fun createUpload(
        fileName: String,
        contentType: String,
    ): Flow<ResultWrapper<UploadRequest>> = networkRequest(true) {
        api.getUploadUrl(
            fileName,
            CacheEntry(60L, fileName.replace(":", "_") + "_" + contentType.lowercase(Locale.ENGLISH) + "_" + Date().time + ".jpg")
        )
    }

    override fun deleteChannel(channelId: String): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest(true) { api.deleteChannel(channelId) }

    /**
     * Sends all ids in one call; the response lists the matching message items.
     */
    override fun fetchItems(ids: List<String>): Flow<ResultWrapper<ItemList9>> =
        networkRequest(false) { api.getClientMessages(ids) }

    /**
     * No route for renaming a channel is in the sources: the flow ends in Failure.
     */
    override fun updateChannel(
        channelId: String,
        name: String,
    ): Flow<ResultWrapper<ApiResponse2>> = networkRequest(true) {
        throw UnsupportedOperationException("no route to rename channel $channelId")
    }

    /**
     * Empty companion, present so extensions can be attached to ChatClient.
     */
    companion object
}

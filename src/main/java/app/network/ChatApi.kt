/*
 * Declares the chat calls, each returning a Flow of ResultWrapper: channels, messages, uploads,
 * images and read marks; ChatClient implements them over ChannelMessageApi.
 */
package app.network

import kotlinx.coroutines.flow.Flow

interface ChatApi {

    companion object


    /**
     * Returns a StoreReceiptList; ChatClient sends a null keyword as an empty string.
     */
    fun fetchReceipts(
        storeId: String,
        timestamp: Long,
        keyword: String?,
    ): Flow<ResultWrapper<StoreReceiptList>>

    /** 0. 채널 삭제 */
    fun deleteChannel(channelId: String): Flow<ResultWrapper<ApiResponse2>>

    /**
     * Asks for an upload slot whose generated name ChatClient builds from both arguments; map then
     * turns the result into a CertRequest.
     */
    fun createUpload(
        fileName: String,
        contentType: String,
    ): Flow<ResultWrapper<UploadRequest>>

    /**
     * 채널 나가기 / 내보내기
     */
    fun leaveChannel(channelId: String, userId: String): Flow<ResultWrapper<ApiResponse2>>

    fun markRead(channelId: String, messageId: String): Flow<ResultWrapper<ApiResponse2>>

    /**
     * 메시지 목록 로드 (커서 기반 페이지네이션).
     */
    fun fetchMessages(
        channelId: String,
        cursor: String? = null,
        direction: String? = null,
        forceRefresh: Boolean = false,
    ): Flow<ResultWrapper<MessagePage>>

    /** 채널 정보 조회 */
    fun fetchChannel(channelId: String): Flow<ResultWrapper<ChatRoomHolder>>

    /**
     * Loads the messages with these ids, as an ItemList9 of MessagePage items.
     */
    fun fetchItems(ids: List<String>): Flow<ResultWrapper<ItemList9>>

    fun updateChannel(channelId: String, name: String): Flow<ResultWrapper<ApiResponse2>>
}

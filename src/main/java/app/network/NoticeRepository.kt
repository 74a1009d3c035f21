/*
 * Wraps the notice endpoints as flows that emit each call's outcome inside a ResultWrapper. Push
 * toggles take a plain flag instead of the request body types, and paged reads take no page size,
 * so an implementation builds the body and picks the size.
 */
package app.network

import kotlinx.coroutines.flow.Flow

interface NoticeRepository {
    fun updatePushMode(enabled: Boolean): Flow<ResultWrapper<ApiResponse2>>
    fun markAllNoticesRead(): Flow<ResultWrapper<ApiResponse2>>
    fun updateChatPush(enabled: Boolean): Flow<ResultWrapper<ApiResponse2>>
    fun updateMarketingPush(enabled: Boolean): Flow<ResultWrapper<ApiResponse2>>
    fun updateStoreNoticePush(enabled: Boolean): Flow<ResultWrapper<ApiResponse2>>
    fun updateDoNotDisturb(state: DoNotDisturbState): Flow<ResultWrapper<ApiResponse2>>
    fun getEvents(part: String, page: Long): Flow<ResultWrapper<EventList2>>
    fun getNewCount(except: ArrayList<String>): Flow<ResultWrapper<BadgeState>>
    /**
     * Pass the previous NoticeFeed's nextPageToken to continue the feed.
     */
    fun getFeed(category: String, nextPageToken: String): Flow<ResultWrapper<NoticeFeed>>
    fun markAsRead(id: Long, state: ToggleState): Flow<ResultWrapper<ApiResponse2>>
    fun getBoards(part: String, page: Long): Flow<ResultWrapper<NoticeList>>
    fun markAllBoardsRead(): Flow<ResultWrapper<ApiResponse2>>
    fun getPushInfo(): Flow<ResultWrapper<PushSettingsParcel>>

    companion object
}

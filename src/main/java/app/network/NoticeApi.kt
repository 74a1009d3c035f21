/*
 * Declares the notice, event, board and push-setting endpoints as Retrofit suspend calls, each
 * sending its query, path or body arguments and returning the parsed response type. Events and
 * boards page by number with a caller-chosen page size, while the feed pages by a token taken from
 * the previous response.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NoticeApi {
    @POST("api/v1/notices/push_mode")
    suspend fun updatePushMode(@Body state: PushState): ApiResponse2

    @PUT("api/v1/notices/read_all")
    suspend fun markAllNoticesRead(): ApiResponse2

    @POST("api/v1/notices/chat_push_mode")
    suspend fun updateChatPush(@Body state: ChatPushState): ApiResponse2

    @POST("api/v1/notices/disturb_mode")
    suspend fun updateDoNotDisturb(@Body state: DoNotDisturbState): ApiResponse2

    @GET("api/v1/events")
    suspend fun getEvents(
        @Query("part") part: String,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long
    ): EventList2

    /**
     * Retrofit repeats the except[] parameter once for each list element, so a list of two strings
     * sends it twice.
     */
    @GET("api/v1/notices/new_count_v2")
    suspend fun getNewCount(
        @Query("except[]") except: ArrayList<String>
    ): BadgeState

    @GET("api/v1/notices/ddb")
    suspend fun getFeed(
        @Query("category") category: String,
        @Query("nextPageToken") nextPageToken: String,
        @Query("perPage") perPage: Long
    ): NoticeFeed

    @POST("api/v1/notices/{id}/reading")
    suspend fun markAsRead(
        @Path("id") id: Long,
        @Body state: ToggleState
    ): ApiResponse2

    @GET("api/v1/boards")
    suspend fun getBoards(
        @Query("part") part: String,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long
    ): NoticeList

    @POST("api/v1/boards/read_all")
    suspend fun markAllBoardsRead(): ApiResponse2

    @GET("api/v1/notices/push_info")
    suspend fun getPushInfo(): PushSettingsParcel

    /**
     * With its leading slash, Retrofit resolves this path from the host root rather than under the
     * base URL's path.
     */
    @POST("/api/v1/notices/marketing_push_mode")
    suspend fun updateMarketingPush(@Body state: MarketingPushState): ApiResponse2

    @POST("api/v1/notices/store_notice_push_mode")
    suspend fun updateStoreNoticePush(@Body state: StoreNoticeState): ApiResponse2
}

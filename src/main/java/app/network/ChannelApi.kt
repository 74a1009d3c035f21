package app.network

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 채널 API
 */
interface ChannelApi {

    /**
     * 스토어 내 안읽은 채널 메시지 개수 조회
     *
     * `GET /api/v1/channels/unread_count`
     *
     * @param storeId 스토어 ID (required)
     */
    @GET(value = "api/v1/channels/unread_count")
    suspend fun getUnreadCount(@Query(value = "storeId") storeId: Long): RefundHolder
}

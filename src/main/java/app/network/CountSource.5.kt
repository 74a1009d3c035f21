/*
 * Implements NoticeRepository by passing each call and its arguments unchanged to the injected
 * NoticeApi inside apiStream, which returns a Flow of ApiResult. Methods differ only in the
 * endpoint called and the boolean given to apiStream. The class keeps no state beyond api.
 */
package app.network

class CountSource @Inject constructor(private val api: NoticeApi) : NoticeRepository {

    override fun updateNotice(id: Long, request: NoticeUpdate): Flow<ApiResult<ApiResponse2>> =
        apiStream(true) { api.updateNotice(id, request) }

    /**
     * keys may be null and is forwarded as-is.
     */
    override fun fetchBadgeCounts(keys: ArrayList<String>?): Flow<ApiResult<BadgeState>> =
        apiStream(false) { api.fetchBadgeCounts(keys) }

    override fun updatePushSettings(settings: PushSettingsUpdate): Flow<ApiResult<ApiResponse2>> =
        apiStream(true) { api.updatePushSettings(settings) }

    override fun setPushEnabled(enabled: Boolean): Flow<ApiResult<ApiResponse2>> =
        apiStream(true) { api.setPushEnabled(enabled) }

    override fun fetchPushSettings(): Flow<ApiResult<PushSettingsParcel>> =
        apiStream(true) { api.fetchPushSettings() }

    override fun readAllNotices(): Flow<ApiResult<ApiResponse2>> =
        apiStream(true) { api.readAllNotices() }

    override fun fetchNoticeFeed(type: String?, value: String?): Flow<ApiResult<NoticeFeed>> =
        apiStream(false) { api.fetchNoticeFeed(type, value) }

    /**
     * Passes false to apiStream, unlike the order and notice push toggles below, which pass true.
     */
    override fun setChatPushEnabled(enabled: Boolean): Flow<ApiResult<ApiResponse2>> =
        apiStream(false) { api.setChatPushEnabled(enabled) }

    override fun setOrderPushEnabled(enabled: Boolean): Flow<ApiResult<ApiResponse2>> =
        apiStream(true) { api.setOrderPushEnabled(enabled) }

    override fun setNoticePushEnabled(enabled: Boolean): Flow<ApiResult<ApiResponse2>> =
        apiStream(true) { api.setNoticePushEnabled(enabled) }

    /**
     * lastId is forwarded unchanged for the API to page from.
     */
    override fun fetchNoticeList(type: String, lastId: Long): Flow<ApiResult<NoticeList>> =
        apiStream(false) { api.fetchNoticeList(type, lastId) }

    override fun deleteAllNotices(): Flow<ApiResult<ApiResponse2>> =
        apiStream(true) { api.deleteAllNotices() }

    /**
     * Follows the fetchNoticeList pattern with false, but yields an EventList2.
     */
    override fun fetchEventList(type: String, lastId: Long): Flow<ApiResult<EventList2>> =
        apiStream(false) { api.fetchEventList(type, lastId) }
}

package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The notices, events, boards and push settings (NoticeRepository), each call one NoticeApi call
 * in networkRequest. The Boolean passed first is the only per-call difference: writes show their
 * failure message, reads pass false (as CountSource's other versions do). Pages are 20 rows.
 */
class CountSource @Inject constructor(private val api: NoticeApi) : NoticeRepository {

    override fun updatePushMode(enabled: Boolean): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest(true) { api.updatePushMode(PushState(PushState.PushMode(enabled))) }

    override fun markAllNoticesRead(): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest(true) { api.markAllNoticesRead() }

    /** This setter passes false, while the other push toggles here pass true. */
    override fun updateChatPush(enabled: Boolean): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest(false) { api.updateChatPush(ChatPushState(ChatPushState.ChatPush(enabled))) }

    override fun updateMarketingPush(enabled: Boolean): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest(true) { api.updateMarketingPush(MarketingPushState(MarketingPushState.MarketingPush(enabled))) }

    override fun updateStoreNoticePush(enabled: Boolean): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest(true) { api.updateStoreNoticePush(StoreNoticeState(StoreNoticeState.StoreNoticePush(enabled))) }

    override fun updateDoNotDisturb(state: DoNotDisturbState): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest(true) { api.updateDoNotDisturb(state) }

    override fun getEvents(part: String, page: Long): Flow<ResultWrapper<EventList2>> =
        networkRequest(false) { api.getEvents(part, page, PER_PAGE) }

    /** The except list is forwarded unchanged; no default list is filled in here. */
    override fun getNewCount(except: ArrayList<String>): Flow<ResultWrapper<BadgeState>> =
        networkRequest(false) { api.getNewCount(except) }

    override fun getFeed(category: String, nextPageToken: String): Flow<ResultWrapper<NoticeFeed>> =
        networkRequest(false) { api.getFeed(category, nextPageToken, PER_PAGE) }

    override fun markAsRead(id: Long, state: ToggleState): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest(true) { api.markAsRead(id, state) }

    override fun getBoards(part: String, page: Long): Flow<ResultWrapper<NoticeList>> =
        networkRequest(false) { api.getBoards(part, page, PER_PAGE) }

    override fun markAllBoardsRead(): Flow<ResultWrapper<ApiResponse2>> =
        networkRequest(true) { api.markAllBoardsRead() }

    override fun getPushInfo(): Flow<ResultWrapper<PushSettingsParcel>> =
        networkRequest(true) { api.getPushInfo() }

    private companion object {
        const val PER_PAGE = 20L
    }
}

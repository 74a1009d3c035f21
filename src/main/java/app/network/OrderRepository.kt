package app.network

interface OrderRepository {
    fun announcements(
        accountIdx: Long, version: Long
    ): Flow<ResultWrapper<out AnnouncementList>>

    fun notice(
        accountIdx: Long,
        payload: String,
    ): Flow<ResultWrapper<out NoticeDetail>>

    /** One page of a store's notices by the store's wsIdx (the buyer's store notice list). */
    fun getNoticeList(wsIdx: Long, page: Int): Flow<ResultWrapper<out AnnouncementList>>

    companion object
}

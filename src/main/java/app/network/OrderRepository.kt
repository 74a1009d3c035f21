package app.network

interface OrderRepository {
    fun announcements(
        accountIdx: Long, version: Long
    ): ResponseFlow<ResultWrapper<out AnnouncementList>>

    fun notice(
        accountIdx: Long,
        payload: String,
    ): ResponseFlow<ResultWrapper<out NoticeDetail>>

    /** One page of a store's notices by the store's wsIdx (the buyer's store notice list). */
    fun getNoticeList(wsIdx: Long, page: Int): ResponseFlow<ResultWrapper<out AnnouncementList>>

    companion object
}

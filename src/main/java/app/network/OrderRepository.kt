package app.network

interface OrderRepository {
    fun announcements(
        accountIdx: Long, version: Long
    ): ResponseFlow<ResultWrapper<out AnnouncementList>>

    fun notice(
        accountIdx: Long,
        payload: String,
    ): ResponseFlow<ResultWrapper<out NoticeDetail>>

    companion object
}

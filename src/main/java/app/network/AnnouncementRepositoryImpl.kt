package app.network

import javax.inject.Inject
import x.IdGenerator

class AnnouncementRepositoryImpl @Inject constructor(
    private val api: AnnouncementApi
) : OrderRepository {

    /**
     * Workspace index always comes from Global.wsIdx, so callers pass only paging values.
     */
    override fun announcements(page: Long, perPage: Long) =
        networkRequest(false) { api.getAnnouncementList(IdGenerator.generate(), page, perPage) }

    /**
     * Both calls pass false to loadNetworkApi, unlike the app info call, which passes true.
     */
    override fun notice(id: Long, store: String) =
        networkRequest(false) { api.getAnnouncement(id, store) }

    /** A store's notices by its wsIdx, 20 a page as the seller's list asks (DomeMyStoreNoticeViewModel). */
    override fun getNoticeList(wsIdx: Long, page: Int) =
        networkRequest(false) { api.getAnnouncementList(wsIdx, page.toLong(), 20L) }
}

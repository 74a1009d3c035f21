package app.network

import javax.inject.Inject

class AnnouncementRepositoryImpl @Inject constructor(
    private val api: AnnouncementApi
) : OrderRepository {

    /**
     * Workspace index always comes from Global.wsIdx, so callers pass only paging values.
     */
    override fun getAnnouncementList(page: Long, perPage: Long) =
        loadNetworkApi(false) { api.getAnnouncementList(Global.wsIdx, page, perPage) }

    /**
     * Both calls pass false to loadNetworkApi, unlike the app info call, which passes true.
     */
    override fun readAnnouncement(id: Long, store: String) =
        loadNetworkApi(false) { api.getAnnouncement(id, store) }
}

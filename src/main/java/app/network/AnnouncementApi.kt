package app.network

/**
 * Endpoint paths are relative; the announcement list is scoped by workspace index, the detail by
 * id and store.
 */
interface AnnouncementApi {
    @ApiPath("api/v1/announcements")
    suspend fun getAnnouncementList(
        @QueryParam("wsIdx") wsIdx: Long,
        @QueryParam("page") page: Long,
        @QueryParam("perPage") perPage: Long,
        @QueryParam("includes") includes: String = "withoutCount"
    ): AnnouncementList

    /**
     * The {id} placeholder is filled from the id path parameter.
     */
    @ApiPath("api/v1/announcements/{id}")
    suspend fun getAnnouncement(
        @PathParam("id") id: Long,
        @QueryParam("store") store: String
    ): NoticeDetail
}

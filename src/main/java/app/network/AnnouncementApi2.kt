package app.network

/**
 * The announcement is sent as the request body; the id fills the {id} path segment.
 */
interface AnnouncementApi2 {
    @hoS(asInterface = "api/v1/announcements")
    suspend fun createAnnouncement(@hoF param: Announcements): ApiResponse

    @hoJ(onTransact = "api/v1/announcements/{id}")
    suspend fun announcementById(@hoX(asBinder = "id") id: Long): ApiResponse
}

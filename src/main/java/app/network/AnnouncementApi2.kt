package app.network

/**
 * The announcement is sent as the request body; the id fills the {id} path segment.
 */
interface AnnouncementApi2 {
    @hoS("api/v1/announcements")
    suspend fun createAnnouncement(@hoF param: Announcements): ApiResponse

    @hoJ("api/v1/announcements/{id}")
    suspend fun announcementById(@hoX("id") id: Long): ApiResponse
}

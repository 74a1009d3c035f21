/*
 * Declares Retrofit suspend endpoints for a paged announcement list and a single announcement by
 * id; Retrofit builds the implementation and decodes each response body into the returned type.
 */
package app.network

import retrofit2.http.Query

interface AnnouncementApi {
    @GET("api/v1/announcements")
    suspend fun getAnnouncementList(
        @Query("wsIdx") wsIdx: Long,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
        @Query("includes") includes: String = "withoutCount"
    ): AnnouncementList

    @GET("api/v1/announcements/{id}")
    suspend fun getAnnouncement(
        @Path("id") id: Long,
        @Query("store") store: String
    ): NoticeDetail
}

/*
 * Declares Retrofit suspend endpoints that post a new announcement and delete one announcement by
 * its path id.
 */
package app.network

import retrofit2.http.DELETE
import retrofit2.http.POST

interface AnnouncementApi2 {
    @POST("api/v1/announcements")
    suspend fun createAnnouncement(@Body param: Announcements): ApiResponse

    @DELETE("api/v1/announcements/{id}")
    suspend fun announcementById(@Path("id") id: Long): ApiResponse
}

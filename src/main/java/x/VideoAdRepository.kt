package x

import app.network.ApiResponse2
import app.network.ShootApi
import app.network.networkRequest
import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The seller's video-ad shoots (DomeVideoAdHomeViewModel): a page of the home, a shoot's video to
 * download, and the cancel of a request (ShootApi.updateShoot, the detail-cut home's cancel). The
 * paths and the answers' field names are a guess; the stand-in serves them.
 */
class VideoAdRepository(
    private val api: VideoAdApi,
    private val shootApi: ShootApi,
) {
    interface VideoAdApi {
        @GET("api/v1/mbs_shoots/video_ads")
        suspend fun getVideoAdHome(@Query("page") page: Long, @Query("perPage") perPage: Long = 20L): VideoAdHomeResponse

        @POST("api/v1/mbs_shoots/{id}/download")
        suspend fun download(@Path("id") id: Long): VideoAdDownloadResponse
    }

    /** The home's page [page]: the shoots left, the membership's end, the requested and the done shoots. */
    fun observe(page: Long) = networkRequest(false) { api.getVideoAdHome(page) }

    /** The address of shoot [id]'s video, handed out for download. */
    fun enroll(id: Long) = networkRequest(true) { api.download(id) }

    fun cancel(id: Long) = networkRequest(true) { shootApi.updateShoot(id) }
}

data class VideoAdHomeResponse(
    @SerializedName("content") val content: Content = Content(),
) : ApiResponse2() {
    data class Content(
        @SerializedName("remainingMbsShootsCount") val remainingMbsShootsCount: Long = 0,
        @SerializedName("expirationDate") val expirationDate: Long = 0,
        @SerializedName("requestedMbsShoots") val requestedMbsShoots: List<Shoot> = emptyList(),
        @SerializedName("confirmedMbsShoots") val confirmedMbsShoots: List<Shoot> = emptyList(),
    )

    /** One video-ad shoot; [status] as the detail-cut shoots send theirs ("requested" ... "enrolled"). */
    data class Shoot(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("wgIdx") val wgIdx: Long = 0,
        @SerializedName("goodsName") val goodsName: String = "",
        @SerializedName("imageUrl") val imageUrl: String = "",
        @SerializedName("videoUrl") val videoUrl: String = "",
        @SerializedName("status") val status: String = "",
        @SerializedName("useCount") val useCount: String = "",
    )
}

data class VideoAdDownloadResponse(
    @SerializedName("content") val content: Content = Content(),
) : ApiResponse2() {
    data class Content(@SerializedName("url") val url: String = "")
}

/*
 * Declares suspend HTTP calls: two read api/v1/popup_banners into VersionResponse, and one reads
 * api/v1/mains into HomeResponse.
 */
package app.network

import retrofit2.http.Query

interface PopupApi {
    @ApiOption
    @GET("api/v1/popup_banners")
    suspend fun fetchPopupBanners(): VersionResponse

    /**
     * Null arguments are left out of the query string, so calling with no arguments sends no
     * filters.
     */
    @GET("api/v1/popup_banners")
    suspend fun getIntroInfo(
        @Query("popupBannerType") popupBannerType: String? = null,
        @Query("openPart") openPart: String? = null,
        @Query("position") position: PopupPage? = null,
        @Query("delay") delay: Int? = null
    ): VersionResponse

    @GET("api/v1/mains")
    suspend fun fetchMains(): HomeResponse
}

package app.network

import retrofit2.http.Query as Param

interface PopupApi {
    /**
     * Same endpoint as getIntroInfo, but called without query parameters.
     */
    @ApiOption
    @Endpoint("api/v1/popup_banners")
    suspend fun fetchPopupBanners(): VersionResponse

    /**
     * Null arguments are the defaults, so any of the four parameters can be left out.
     */
    @Endpoint("api/v1/popup_banners")
    suspend fun getIntroInfo(
        @Param("popupBannerType") popupBannerType: String? = null,
        @Param("openPart") openPart: String? = null,
        @Param("position") position: PopupPage? = null,
        @Param("delay") delay: Int? = null
    ): VersionResponse

    @Endpoint("api/v1/mains")
    suspend fun fetchMains(): HomeResponse
}

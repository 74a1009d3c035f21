package app.network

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
        @Param(name = "popupBannerType") popupBannerType: String? = null,
        @Param(name = "openPart") openPart: String? = null,
        @Param(name = "position") position: PopupPage? = null,
        @Param(name = "delay") delay: Int? = null
    ): VersionResponse

    @Endpoint("api/v1/mains")
    suspend fun fetchMains(): HomeResponse
}

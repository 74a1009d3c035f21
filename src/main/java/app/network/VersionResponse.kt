package app.network

data class VersionResponse(
    @bAp(asInterface = "content") val content: VersionInfo = VersionInfo(),
    @bAp(asInterface = "items") val items: kotlin.collections.List<BannerItem2> = emptyList(),
) : ApiResponse2(), Trigger {

    /**
     * Expands relative banner urls after parsing; the version fields are left as received.
     */
    override fun prepare() {
        items.forEach {
            // Only non-empty urls are expanded; empty ones stay empty.
            if (it.url().isNotEmpty()) it.setUrl(it.url().toFullUrl())
        }
    }

    /**
     * Versions are strings and default to empty when absent, so callers must handle an empty
     * value.
     */
    data class VersionInfo(
        @bAp(asInterface = "androidMustUpdateVersion") val androidMustUpdateVersion: String = "",
        @bAp(asInterface = "androidNeedUpdateVersion") val androidNeedUpdateVersion: String = "",
        @bAp(asInterface = "iosRMustUpdateVersion") val iosRMustUpdateVersion: String = "",
        @bAp(asInterface = "iosRNeedUpdateVersion") val iosRNeedUpdateVersion: String = "",
        @bAp(asInterface = "iosWMustUpdateVersion") val iosWMustUpdateVersion: String = "",
        @bAp(asInterface = "iosWNeedUpdateVersion") val iosWNeedUpdateVersion: String = "",
    )

}

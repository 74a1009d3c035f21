package app.network

data class VersionResponse(
    @bAp("content") val content: VersionInfo = VersionInfo(),
    @bAp("items") val items: kotlin.collections.List<BannerItem2> = emptyList(),
) : ApiResponse2(), Trigger {

    /**
     * Expands relative banner urls after parsing; the version fields are left as received.
     */
    override fun fire() {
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
        @bAp("androidMustUpdateVersion") val androidMustUpdateVersion: String = "",
        @bAp("androidNeedUpdateVersion") val androidNeedUpdateVersion: String = "",
        @bAp("iosRMustUpdateVersion") val iosRMustUpdateVersion: String = "",
        @bAp("iosRNeedUpdateVersion") val iosRNeedUpdateVersion: String = "",
        @bAp("iosWMustUpdateVersion") val iosWMustUpdateVersion: String = "",
        @bAp("iosWNeedUpdateVersion") val iosWNeedUpdateVersion: String = "",
    )

}

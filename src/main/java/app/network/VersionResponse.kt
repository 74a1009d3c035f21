/*
 * Carries platform update-version strings and banner items from a version response. fire()
 * rewrites each non-empty banner URL into a full URL, reusing the item objects held in items.
 */
package app.network

data class VersionResponse(
    @SerializedName("content") val content: VersionInfo = VersionInfo(),
    @SerializedName("items") val items: kotlin.collections.List<BannerItem2> = emptyList(),
) : ApiResponse2(), Trigger {

    /**
     * Empty URLs are skipped, and the URL is updated through setUrl on each item.
     */
    override fun fire() {
        items.forEach {
            if (it.url().isNotEmpty()) it.setUrl(it.url().toFullUrl())
        }
    }

    /**
     * Each version defaults to an empty string when no value is supplied.
     */
    data class VersionInfo(
        @SerializedName("androidMustUpdateVersion") val androidMustUpdateVersion: String = "",
        @SerializedName("androidNeedUpdateVersion") val androidNeedUpdateVersion: String = "",
        @SerializedName("iosRMustUpdateVersion") val iosRMustUpdateVersion: String = "",
        @SerializedName("iosRNeedUpdateVersion") val iosRNeedUpdateVersion: String = "",
        @SerializedName("iosWMustUpdateVersion") val iosWMustUpdateVersion: String = "",
        @SerializedName("iosWNeedUpdateVersion") val iosWNeedUpdateVersion: String = "",
    )

}

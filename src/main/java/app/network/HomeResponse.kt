/*
 * Normalizes home screen data once it has been parsed. fire() cleans the menu list in place: it
 * keeps only valid items, sorts them by order(), and falls back to DefaultHomeTabs whenever the
 * list would be empty. It then turns each non-empty popup banner URL into a full URL with
 * toFullUrl().
 */
package app.network

data class HomeResponse(
    @SerializedName("content") var content: HomeContents = HomeContents()
) : ApiResponse2(), Trigger {

    /**
     * Works on content directly, so callers read the cleaned lists from the same object
     * afterwards.
     */
    override fun fire() {
        with(content) {
            // An empty menu from the server is filled with the default tabs, and no filtering is
            // applied to it.
            if (someMenuItems.isEmpty()) {
                someMenuItems.addAll(DefaultHomeTabs.defaultTabs())
            } else {
                // Custom items need a link; default items stay only while they are still known.
                someMenuItems = ArrayList((someMenuItems.filter {
                    (it.link().isNotEmpty() || it.isDefault())
                            && (DefaultHomeTabs.tabIds().contains(it.menuId()) || !it.isDefault())
                }).sortedBy { it.order() })
                // This covers a list whose items were all dropped, for example items whose link is
                // empty, or default items whose ids are missing from tabIds().
                if (someMenuItems.isEmpty()) {
                    someMenuItems.addAll(DefaultHomeTabs.defaultTabs())
                }
            }
        }
        // Banners with an empty URL are left as they are.
        content.popupNBanner.forEach {
            if (it.url().isNotEmpty()) {
                it.setUrl(it.url().toFullUrl())
            }
        }
    }

    data class HomeContents(
        @SerializedName("exchangeRateInfo") var exchangeRateInfo: ExchangeRateInfo = ExchangeRateInfo(),
        @SerializedName("popupNBanner") var popupNBanner: ArrayList<BannerItem2> = arrayListOf(),
        @SerializedName("someMenuItems") var someMenuItems: ArrayList<GuideItem> = arrayListOf(),
        @SerializedName("ssmCategories") var ssmCategories: ArrayList<CategoryNode> = arrayListOf(),
        @SerializedName("buildings") var buildings: ArrayList<Building> = arrayListOf(),
    )

    data class ExchangeRateInfo(
        @SerializedName("country") var country: String = "",
        @SerializedName("createdAt") var createdAt: Long = 0L,
        @SerializedName("createdBy") var createdBy: String = "",
        @SerializedName("currency") var currency: String = "",
        @SerializedName("endAt") var endAt: Long = 0L,
        @SerializedName("exchangeRate") var exchangeRate: Double = 0.0,
        @SerializedName("id") var id: Long = 0L,
        @SerializedName("startAt") var startAt: Long = 0L,
        @SerializedName("updatedAt") var updatedAt: Long = 0,
        @SerializedName("updatedBy") var updatedBy: String = ""
    )

}

package app.network

/**
 * Home payload; prepare() normalises menu items and banner urls before use.
 */
data class HomeResponse(
    @bAp("content") var content: HomeContents = HomeContents()
) : ApiResponse2(), Trigger {

    /**
     * Runs after parsing and mutates content in place, so it should run once per response.
     */
    override fun fire() {
        with(content) {
            // An empty or absent menu list falls back to the default tabs, so the home screen
            // never shows an empty menu.
            if (someMenuItems.isEmpty()) {
                someMenuItems.addAll(DefaultHomeTabs.defaultTabs())
            } else {
                // Custom items need a link; default items stay only while they are still known.
                someMenuItems = ArrayList((someMenuItems.filter {
                    (it.link().isNotEmpty() || it.isDefault())
                            && (DefaultHomeTabs.tabIds().contains(it.menuId()) || !it.isDefault())
                }).sortedBy { it.order() })
                if (someMenuItems.isEmpty()) {
                    someMenuItems.addAll(DefaultHomeTabs.defaultTabs())
                }
            }
        }
        // Banner urls may arrive relative; each non-empty one is expanded in place, while empty
        // urls are left empty rather than turned into a bare base.
        content.popupNBanner.forEach {
            if (it.url().isNotEmpty()) {
                it.setUrl(it.url().toFullUrl())
            }
        }
    }

    data class HomeContents(
        @bAp("exchangeRateInfo") var exchangeRateInfo: ExchangeRateInfo = ExchangeRateInfo(),
        @bAp("popupNBanner") var popupNBanner: ArrayList<BannerItem2> = arrayListOf(),
        @bAp("someMenuItems") var someMenuItems: ArrayList<GuideItem> = arrayListOf(),
        @bAp("ssmCategories") var ssmCategories: ArrayList<CategoryNode> = arrayListOf(),
        @bAp("buildings") var buildings: ArrayList<Building> = arrayListOf(),
    )

    data class ExchangeRateInfo(
        @bAp("country") var country: String = "",
        @bAp("createdAt") var createdAt: Long = 0L,
        @bAp("createdBy") var createdBy: String = "",
        @bAp("currency") var currency: String = "",
        @bAp("endAt") var endAt: Long = 0L,
        @bAp("exchangeRate") var exchangeRate: Double = 0.0,
        @bAp("id") var id: Long = 0L,
        @bAp("startAt") var startAt: Long = 0L,
        @bAp("updatedAt") var updatedAt: Long = 0,
        @bAp("updatedBy") var updatedBy: String = ""
    )

}

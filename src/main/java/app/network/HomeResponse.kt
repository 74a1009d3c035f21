package app.network

/**
 * Home payload; prepare() normalises menu items and banner urls before use.
 */
data class HomeResponse(
    @bAp(asInterface = "content") var content: HomeContents = HomeContents()
) : ApiResponse2(), Trigger {

    /**
     * Runs after parsing and mutates content in place, so it should run once per response.
     */
    override fun prepare() {
        with(content) {
            // An empty or absent menu list falls back to the default tabs, so the home screen
            // never shows an empty menu.
            if (someMenuItems.isEmpty()) {
                someMenuItems.addAll(DefaultHomeTabs.defaultItems())
            } else {
                // Custom items need a link; default items stay only while they are still known.
                someMenuItems = ArrayList((someMenuItems.filter {
                    (it.link().isNotEmpty() || it.isDefault())
                            && (DefaultHomeTabs.defaultIds().contains(it.menuId()) || !it.isDefault())
                }).sortedBy { it.order() })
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
        @bAp(asInterface = "exchangeRateInfo") var exchangeRateInfo: ExchangeRateInfo = ExchangeRateInfo(),
        @bAp(asInterface = "popupNBanner") var popupNBanner: ArrayList<BannerItem2> = arrayListOf(),
        @bAp(asInterface = "someMenuItems") var someMenuItems: ArrayList<GuideItem> = arrayListOf(),
        @bAp(asInterface = "ssmCategories") var ssmCategories: ArrayList<CategoryNode> = arrayListOf(),
        @bAp(asInterface = "buildings") var buildings: ArrayList<Building> = arrayListOf(),
    )

    data class ExchangeRateInfo(
        @bAp(asInterface = "country") var country: String = "",
        @bAp(asInterface = "createdAt") var createdAt: Long = 0L,
        @bAp(asInterface = "createdBy") var createdBy: String = "",
        @bAp(asInterface = "currency") var currency: String = "",
        @bAp(asInterface = "endAt") var endAt: Long = 0L,
        @bAp(asInterface = "exchangeRate") var exchangeRate: Double = 0.0,
        @bAp(asInterface = "id") var id: Long = 0L,
        @bAp(asInterface = "startAt") var startAt: Long = 0L,
        @bAp(asInterface = "updatedAt") var updatedAt: Long = 0,
        @bAp(asInterface = "updatedBy") var updatedBy: String = ""
    )

}

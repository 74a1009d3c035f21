/*
 * Supplies the built-in home tab list and a fixed list of tab ids. Each `defaultTabs()` call
 * builds a new mutable list and resolves the localized names at that moment.
 */
package app.network

object DefaultHomeTabs {

    /**
     * Holds nine ids, and 200 is one of them, but `defaultTabs` builds no item with id 200.
     */
    private val defaultTabIds = listOf<Long>(
        1L, 2L, 3L, 4L, 5L, 8L, 707L, 500L, 200L
    )

    @JvmStatic
    fun defaultTabs(): ArrayList<GuideItem> = ArrayList(listOf(
        GuideItem(1, isOpened = true, isShow = true, name = AppUtils.getString(ResourceIds2.StringIds.loc_text_2464), label = "소매_상품목록_전체신상", orderByID = 4),
        GuideItem(id = 2, isShow = true, name = AppUtils.getString(ResourceIds2.StringIds.loc_text_798), label = "소매_상품목록_랭킹", orderByID = 5),
        GuideItem(3, isShow = true, name = AppUtils.getString(ResourceIds2.StringIds.loc_text_756), label = "소매_상품목록_도매픽", orderByID = 6),
        GuideItem(4, isShow = true, name = AppUtils.getString(ResourceIds2.StringIds.loc_text_1771), label = "소매_상품목록_신상초이스", orderByID = 7),
        GuideItem(5, isShow = true, name = AppUtils.getString(ResourceIds2.StringIds.loc_text_358), label = "소매_상품목록_거래처신상", orderByID = 8),
        GuideItem(8, isShow = true, name = "DETAILS", label = "소매_상품목록_신상멤버십", orderByID = 3),
        GuideItem(707, isShow = true, name = AppUtils.getString(ResourceIds2.StringIds.loc_trend_01), label = "소매_상품목록_트렌드", orderByID = 1),
        GuideItem(500, isShow = true, name = "SALE", label = "소매_상품목록_세일", orderByID = 2)
    ).sortedBy { it.id })

    @JvmStatic
    fun tabIds() = defaultTabIds
}

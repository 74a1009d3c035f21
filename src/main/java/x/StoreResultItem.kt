package x

import app.network.StoreItemList

/**
 * The recommended stores the trade nudge sheet offers after a trade request
 * (RetailPartnerApi.getRecommendPartners), and the one shown selected.
 */
class StoreResultItem(
    val nudges: ArrayList<StoreItemList.StoreItem> = arrayListOf(),
    var selectedIndex: Int = 0,
)

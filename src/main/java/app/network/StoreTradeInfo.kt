package app.network

/**
 * One VIP ad of a store (the category menu, the VIP slides and popup): its store's goods
 * ([items], [itemInfoInList]), the promotion's title and background image, whether the store is
 * trading with the member, and the flag and date the popup shows. The empty value means no ad.
 */
data class StoreTradeInfo(
    val lookinFlag: String = "",
    val writeDate: String = "",
    val promotionTitle: String = "",
    val backgroundImagePath: String = "",
    val isTrading: Boolean = false,
    val items: ArrayList<StoreItem2> = arrayListOf(),
    val itemInfoInList: ArrayList<StoreItem2> = arrayListOf(),
)

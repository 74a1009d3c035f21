package app.network

/**
 * One VIP ad of a store (the category menu, the VIP slides and popup, the search main): its store
 * ([storeIdx], [storeName]) and goods ([items], [itemInfoInList]), the promotion's title and
 * background image, whether the store is trading with the member, the flag and date the popup
 * shows, and the ad's info and log values. The empty value means no ad.
 */
data class StoreTradeInfo(
    val lookinFlag: String = "",
    val writeDate: String = "",
    val promotionTitle: String = "",
    val backgroundImagePath: String = "",
    var isTrading: Boolean = false,
    val items: ArrayList<StoreItem2> = arrayListOf(),
    val itemInfoInList: ArrayList<StoreItem2> = arrayListOf(),
    val storeIdx: Long = 0L,
    val storeName: String = "",
    val adInfo: AdInfoData = AdInfoData(),
    val logCategory: String = "",
    val logData: com.google.gson.JsonObject = com.google.gson.JsonObject(),
) {
    /** The member's trade status with the store after a trade request; any status is trading. */
    fun updateTradeStatus(status: String) {
        isTrading = status.isNotEmpty()
    }

    companion object {
        /**
         * The hidden-dispatch calls that read an ad's texts (the store name, the "more" cell's
         * label): no table is held to resolve their keys, so they throw, saying so.
         */
        @JvmStatic
        fun dispatch(vararg args: Any?): Any? =
            throw UnsupportedOperationException("StoreTradeInfo holds no dispatch table")

        @JvmStatic
        fun formatString(vararg args: Any?): Any? = dispatch(*args)
    }
}

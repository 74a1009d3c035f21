package x

import app.network.ApiResponse2
import app.network.JsonName

/**
 * The store search answer (StoreListService.searchStores): the stores found, one row each in the
 * store search result list.
 */
class SearchResult(
    @field:JsonName(value = "items")
    var items: ArrayList<SearchItem> = arrayListOf(),
) : ApiResponse2() {

    /**
     * One store found: its number (wsIdx) and code, its name, location line and logo, its goods
     * count, its status (1: open to registered buyers only, shown while isOpen, else its message)
     * and the buyer's trade status with it (Request, Confirm, Denial, Stop, or empty).
     * type, pageNo, offset, isLogin, userSeq, regionCode, keyword and category are the search
     * values a summary row carries.
     */
    class SearchItem(
        @field:JsonName(value = "wsIdx") var storeSeq: Long = 0L,
        @field:JsonName(value = "storeCode") var storeCode: String = "",
        @field:JsonName(value = "storeName") var storeName: String = "",
        @field:JsonName(value = "storeNo") var storeNo: Long = 0L,
        @field:JsonName(value = "goodsCount") var productCount: Long = 0L,
        @field:JsonName(value = "location") var description: String = "",
        @field:JsonName(value = "imageUrl") var imageUrl: String = "",
        @field:JsonName(value = "status") var status: Int = 0,
        @field:JsonName(value = "tradeStatus") var tradeStatus: String = "",
        @field:JsonName(value = "isOpen") var isOpen: Boolean = true,
        @field:JsonName(value = "message") var message: String = "",
        var type: Int = 0,
        var pageNo: Long = 0L,
        var offset: Long = 0L,
        var isLogin: Boolean = false,
        var userSeq: Long = 0L,
        var regionCode: String = "",
        var keyword: String = "",
        var category: String = "",
    )
}

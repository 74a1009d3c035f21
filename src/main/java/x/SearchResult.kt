package x

import app.network.ApiResponse2
import com.google.gson.annotations.SerializedName

/**
 * The store search answer (StoreListService.searchStores): the stores found, one row each in the
 * store search result list.
 */
class SearchResult(
    @field:SerializedName(value = "items")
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
        @field:SerializedName(value = "wsIdx") var storeSeq: Long = 0L,
        @field:SerializedName(value = "storeCode") var storeCode: String = "",
        @field:SerializedName(value = "storeName") var storeName: String = "",
        @field:SerializedName(value = "storeNo") var storeNo: Long = 0L,
        @field:SerializedName(value = "goodsCount") var productCount: Long = 0L,
        @field:SerializedName(value = "location") var description: String = "",
        @field:SerializedName(value = "imageUrl") var imageUrl: String = "",
        @field:SerializedName(value = "status") var status: Int = 0,
        @field:SerializedName(value = "tradeStatus") var tradeStatus: String = "",
        @field:SerializedName(value = "isOpen") var isOpen: Boolean = true,
        @field:SerializedName(value = "message") var message: String = "",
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

package x

import app.network.ApiResponse2
import com.google.gson.annotations.SerializedName

/**
 * One page of a store's goods that a buyer may ask about (InquiryStockService.fetchSaleGoods).
 * Written from its callers (SomeSelectGoodsInquiryStockActivity, its adapter and view holder):
 * [Item.check] and [Item.checkIndex] are the picker's own state (picked, and the n-th pick),
 * never sent by the server.
 */
data class InquiryStockGoodsResponse(
    @SerializedName("items")
    val items: List<Item> = emptyList()
) : ApiResponse2() {

    data class Item(
        @SerializedName("wgIdx") val wgIdx: Long = 0,
        @SerializedName("name") val name: String = "",
        @SerializedName("imageUrl") val imageUrl: String = "",
        @SerializedName("price") val price: Long = 0,
        @SerializedName("wishCount") val wishCount: Long = 0,
        @SerializedName("isSales") val isSales: Boolean = false,
    ) {
        @Transient
        var check: Boolean = false

        @Transient
        var checkIndex: Int = 0
    }
}

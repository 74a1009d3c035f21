package app.network

import com.google.gson.annotations.SerializedName

/**
 * One SS-delivery order's detail (GET api/v1/ssd_orders/{id}, [OrderService2.fetchFailOrder]):
 * the receiving store's info under "content" with the ordered options and their counts. The SS
 * delivery detail page (DomeOrderDetailSSDFragment, its view model, rows and bindings) reads it.
 * JSON names are a guess: the tree gives none.
 */
class FailResponse(
    @SerializedName("content") var info: ReceiveInfo = ReceiveInfo(),
) : ApiResponse2() {
    fun info(): ReceiveInfo = info

    /** The page's name for [info]. */
    val order: ReceiveInfo get() = info

    class ReceiveInfo(
        @SerializedName("ordernum") var orderNum: Long = 0L,
        @SerializedName("storeName") var name: String = "",
        @SerializedName("contactPhone") var contactPhone: String = "",
        @SerializedName("address") var address: String = "",
        @SerializedName("inquiryPhone") var inquiryPhone: String = "",
        @SerializedName("options") var options: ArrayList<ReceiveOption> = arrayListOf(),
        @SerializedName("region") var region: String? = null,
        @SerializedName("regionText") var regionText: String? = null,
        @SerializedName("dealNo") var dealNo: Long = 0L,
        @SerializedName("isIconVisible") var isIconVisible: Boolean = false,
        @SerializedName("regDateCation") var regDateCation: String? = null,
        @SerializedName("status") var status: String = "",
        @SerializedName("totalCount") var totalCount: Long = 0L,
        @SerializedName("wsIdx") var sellerId: Long = 0L,
        @SerializedName("sellerName") var sellerName: String = "",
        @SerializedName("sellerPhone") var sellerPhone: String = "",
        @SerializedName("csPhone") var csPhone: String = "",
        @SerializedName("totalAmount") var totalAmount: Long = 0L,
        @SerializedName("countryCode") var countryCode: String = "",
    ) {
        class ReceiveOption(
            @SerializedName("goodsName") var goodsName: String = "",
            @SerializedName("imageUrl") var imageUrl: String = "",
            @SerializedName("title") var title: String = "",
            @SerializedName("goodsNo") var goodsNo: Long = 0L,
            @SerializedName("reorderCount") var reorderCount: Long = 0L,
            @SerializedName("isChoiceProduct") var isChoiceProduct: Boolean = false,
            @SerializedName("wgIdx") var productId: Long = 0L,
            @SerializedName("optionId") var optionId: Long = 0L,
            @SerializedName("price") var price: Long = 0L,
            @SerializedName("totalPrice") var totalPrice: Long = 0L,
            @SerializedName("optionCounts") var optionCounts: ArrayList<OptionCount> = arrayListOf(),
        ) {
            /** The goods row shows its single-pack marks (toggled by the page's 개별 표시). */
            @Transient
            var isShowHiddenView: Boolean = false

            class OptionCount(
                @SerializedName("color") var color: String = "",
                @SerializedName("size") var size: String = "",
                @SerializedName("count") var count: Long = 0L,
                @SerializedName("currentCount") var currentCount: String = "",
                @SerializedName("totalCount") var totalCount: String = "",
                @SerializedName("price") var price: Long = 0L,
                @SerializedName("amount") var amount: Long = 0L,
            )
        }
    }
}

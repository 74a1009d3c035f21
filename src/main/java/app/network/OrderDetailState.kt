package app.network

import com.google.gson.annotations.SerializedName

/**
 * One seller order's detail (GET api/v1/orders/{ordernum}, [OrderService2.fetchOrder]): the order
 * under "content", with its goods, their options and the price summary. The order detail page
 * (DomeOrderDetailFragment, its view model, rows and bindings) reads it; the view model's rows call
 * the order [item], the page and the top row [orderItem]. JSON names other than the list row's
 * (ordernum, rsIdx, storeName, status, img, isOnline, orderDate, message) are a guess.
 */
class OrderDetailState(
    @SerializedName("content") var orderItem: OrderDetailItem = OrderDetailItem(),
) : ApiResponse2() {
    val item: OrderDetailItem get() = orderItem
    val goods: List<DomeOrderDetailGoods> get() = orderItem.goods
    val summary: Summary get() = orderItem.summary

    class OrderDetailItem(
        @SerializedName("ordernum") var orderNum: Long = 0L,
        /** The buyer's store. */
        @SerializedName("rsIdx") var id: Long = 0L,
        @SerializedName("storeName") var name: String = "",
        @SerializedName("status") var status: String = "",
        @SerializedName("statusLabel") var statusLabel: String = "",
        @SerializedName("phone") var phoneNumber: String = "",
        @SerializedName("agencyNo") var agencyNo: Long = 0L,
        @SerializedName("countryCode") var countryCode: String = "",
        @SerializedName("img") var thumbnail: String = "",
        @SerializedName("isOnline") var isOnlineStore: Boolean = false,
        @SerializedName("review") var review: MyReview = MyReview(),
        @SerializedName("deliveryMethod") var deliveryMethod: String = "",
        @SerializedName("contact") var contact: String = "",
        @SerializedName("recipientName") var recipientName: String = "",
        @SerializedName("zipCode") var zipCode: String = "",
        @SerializedName("address") var address: String = "",
        @SerializedName("addressDetail") var addressDetail: String = "",
        @SerializedName("recipientPhone") var recipientPhone: String = "",
        @SerializedName("payMethod") var paymentMethod: String = "",
        @SerializedName("depositSenderName") var depositorName: String = "",
        @SerializedName("bankName") var bankName: String = "",
        @SerializedName("accountHolder") var accountHolder: String = "",
        @SerializedName("accountNumber") var accountNumber: String = "",
        @SerializedName("message") var deliveryMessage: String = "",
        @SerializedName("orderDate") var timestamp: Long = 0L,
        @SerializedName("goods") var goods: ArrayList<DomeOrderDetailGoods> = arrayListOf(),
        @SerializedName("summary") var summary: Summary = Summary(),
    ) {
        val orderNumber: Long get() = orderNum

        /** A status change posted by another screen while this page is open. */
        fun applyUpdate(newStatus: String) {
            status = newStatus
        }
    }

    /** The goods the goods row opens (its detail screen). */
    open class DomeOrderDetailGoodsWrapper(
        @SerializedName("wgIdx") var goodsId: Long = 0L,
        @SerializedName("goodsName") var goodsName: String = "",
    )

    class DomeOrderDetailGoods(
        goodsId: Long = 0L,
        goodsName: String = "",
        @SerializedName("imageUrl") var imageUrl: String = "",
        @SerializedName("price") var price: Long = 0L,
        @SerializedName("exchangedPrice") var exchangedPrice: Long = 0L,
        @SerializedName("dealId") var dealId: Long = 0L,
        @SerializedName("brandName") var brandName: String? = null,
        @SerializedName("options") var options: ArrayList<DomeOrderDetailGoodsOption> = arrayListOf(),
    ) : DomeOrderDetailGoodsWrapper(goodsId, goodsName) {
        class DomeOrderDetailGoodsOption(
            @SerializedName("color") var color: String = "",
            @SerializedName("size") var size: String = "",
            @SerializedName("count") var count: Long = 0L,
            @SerializedName("price") var price: Long = 0L,
            @SerializedName("extraPrice") var extraPrice: Long = 0L,
        )
    }

    class Summary(
        @SerializedName("goodsTotal") var goodsTotal: Long = 0L,
        @SerializedName("shippingFee") var shippingFee: Long = 0L,
    )
}

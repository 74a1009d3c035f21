/*
 * Gson reads an order reply into these nested data classes: content holds one Order, whose items
 * group Goods by store, and each Goods lists its options. Every parameter has a default, so Kotlin
 * generates a no-argument constructor that Gson can use. A key missing from the JSON then keeps
 * its zero, empty-string, false or empty-list default.
 */
package app.network

import com.google.gson.annotations.SerializedName

/**
 * Wraps one Order under the JSON key content. The default Order() means a reply without that key
 * still yields an Order with zeroed and empty fields.
 */
data class OrderResponse3(
    @SerializedName("content") val content: Order = Order()
) : ApiResponse2() {

    /**
     * Holds the order's payment, price, recipient and refund fields in one flat record, plus items
     * grouped by store. Amounts are Longs, and nothing here computes or checks one total from the
     * others.
     */
    data class Order(
        @SerializedName("osaId") val osaId: Long = 0L,
        @SerializedName("osId") val osId: Long = 0L,

        @SerializedName("orderNo") val orderNo: String = "",
        @SerializedName("paymentStatus") val paymentStatus: String = "",
        @SerializedName("paymentMethod") val paymentMethod: String = "",
        @SerializedName("paymentType") val paymentType: String = "",
        @SerializedName("receiptUrl") val receiptUrl: String = "",
        @SerializedName("createdAt") val createdAt: Long = 0L,

        @SerializedName("goodsPrice") val goodsPrice: Long = 0L,
        @SerializedName("goodsPriceVat") val goodsPriceVat: Long = 0L,
        @SerializedName("deliveryFee") val deliveryFee: Long = 0L,
        @SerializedName("deliveryFeeVat") val deliveryFeeVat: Long = 0L,
        @SerializedName("totalPrice") val totalPrice: Long = 0L,
        @SerializedName("sinsangCashPrice") val sinsangCashPrice: Long = 0L,

        @SerializedName("rName") val rName: String = "",
        @SerializedName("rNameEng") val rNameEng: String = "",
        @SerializedName("rPhone") val rPhone: String = "",
        @SerializedName("rZipCode") val rZipCode: String = "",
        @SerializedName("rAddr1") val rAddr1: String = "",
        @SerializedName("rAddr2") val rAddr2: String = "",
        @SerializedName("memo") val memo: String = "",

        @SerializedName("orderInfo") val orderInfo: String = "",

        @SerializedName("showRefundInfo") val showRefundInfo: Boolean = false,
        @SerializedName("refundPriceCard") val refundPriceCard: Long = 0L,
        @SerializedName("refundPriceSinsangCash") val refundPriceSinsangCash: Long = 0L,
        @SerializedName("refundPriceTotal") val refundPriceTotal: Long = 0L,

        @SerializedName("items") val items: List<StoreGroup> = emptyList()
    )

    /**
     * Holds one store's share of the order. isInactiveStore is carried as sent, and goods is empty
     * when the key is absent.
     */
    data class StoreGroup(
        @SerializedName("wsIdx") val wsIdx: Long = 0L,
        @SerializedName("storeName") val storeName: String = "",
        @SerializedName("isInactiveStore") val isInactiveStore: Boolean = false,
        @SerializedName("goods") val goods: List<Goods> = emptyList()
    )

    /**
     * Describes one ordered item, with its options nested below it.
     */
    data class Goods(
        @SerializedName("goodsName") val goodsName: String = "",
        @SerializedName("goodsPrice") val goodsPrice: Long = 0L,
        @SerializedName("imageUrl") val imageUrl: String = "",
        @SerializedName("orderGoodsPrice") val orderGoodsPrice: Long = 0L,
        @SerializedName("wgIdx") val wgIdx: Long = 0L,
        @SerializedName("options") val options: List<GoodsOption> = emptyList()
    )

    /**
     * count, optionPrice and sumPrice are all read from JSON. sumPrice is never derived here from
     * count times optionPrice.
     */
    data class GoodsOption(
        @SerializedName("color") val color: String = "",
        @SerializedName("size") val size: String = "",
        @SerializedName("count") val count: Long = 0L,
        @SerializedName("optionPrice") val optionPrice: Long = 0L,
        @SerializedName("sumPrice") val sumPrice: Long = 0L
    )
}

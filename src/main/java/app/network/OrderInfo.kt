package app.network

import com.google.gson.annotations.SerializedName

/**
 * The order and its store in a buyer's store-order detail ([OrderGroup2.content]); the store row
 * and its call dialog, the top rows and the payment row read it. [isExpanded] and [isLottiePlay] are
 * the page's own state. JSON names other than the order list row's (ordernum, wsIdx, storeName,
 * status, orderDate, price, payMethod, carryingMethod, message) are a guess.
 */
class OrderInfo(
    @SerializedName("ordernum") var orderNum: Long = 0L,
    @SerializedName("wsIdx") var storeId: Long = 0L,
    @SerializedName("storeName") var storeName: String = "",
    @SerializedName("phone") var phoneNumber: String = "",
    @SerializedName("storeNumber") var storeNumber: String = "",
    @SerializedName("storeAddress") var storeAddress: String = "",
    @SerializedName("storeTime") var storeTime: String = "",
    @SerializedName("isInactiveStore") var isInactiveStore: Boolean = false,
    @SerializedName("status") var status: String = "",
    @SerializedName("statusName") var statusName: String = "",
    @SerializedName("orderDate") var orderDate: Long = 0L,
    @SerializedName("carryingMethod") var carryingMethod: String = "",
    @SerializedName("payMethod") var payMethod: String = "",
    @SerializedName("message") var message: String = "",
    @SerializedName("price") var moneyAmount: Long = 0L,
    @SerializedName("point") var rewardAmount: Long = 0L,
    @SerializedName("productNo") var productNo: String = "",
    @SerializedName("erpOrderNo") var erpOrderNo: String = "",
    @SerializedName("goodsName") var itemName: String = "",
    @SerializedName("plusInfo") var plusInfo: String = "",
    @SerializedName("goods") var goods: List<OrderGroup2.OrderItem> = listOf(),
) {
    @Transient var isExpanded: Boolean = false
    @Transient var isLottiePlay: Boolean = false

    fun hasPlusInfo(): Boolean = plusInfo.isNotEmpty()

    /** The payment row's title: how the order was paid. */
    fun title(): String = payMethod

    fun typeCode(): String = carryingMethod

    /** The analytics value of a call to the store: its store index. */
    fun logValue(): Long = storeId

    /** The number the call dialog dials. */
    fun callTarget(): String = phoneNumber
}

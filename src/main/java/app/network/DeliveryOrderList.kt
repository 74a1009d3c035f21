package app.network

import com.google.gson.annotations.SerializedName

/**
 * The order API's list of orders a notice can still be sent for (alimtalks); a sent notice's
 * talk group carries the same orders. The reminder page lists them (store, item, option, price,
 * order time), the buyer checks them (isCheck, local only) and sends their order numbers; an order
 * already noticed carries its alarm date or receipt number.
 */
open class DeliveryOrderList : ApiResponse2() {

    @SerializedName("orders")
    val orders: ArrayList<DeliveryOrder> = arrayListOf()

    class DeliveryOrder(
        @SerializedName("createAt") private val createAt: Long = 0L,
        @SerializedName("ordernum") val orderNumber: Long = 0L,
        @SerializedName("itemNumber") val itemNumber: Long = 0L,
        @SerializedName("storeName") val storeName: String = "",
        @SerializedName("productName") val productName: String = "",
        @SerializedName("optionName") val optionName: String = "",
        @SerializedName("optionValue") val optionValue: String = "",
        @SerializedName("quantity") val quantity: Long = 0L,
        @SerializedName("price") val price: Long = 0L,
        @SerializedName("orderDate") val orderDate: Long = 0L,
        @SerializedName("memo") val memo: String = "",
        @SerializedName("img") val img: String = "",
        @SerializedName("receiverName") val receiverName: String = "",
        @SerializedName("buyingStaffAlarmDate") val buyingStaffAlarmDate: Long = 0L,
        @SerializedName("buyingStaffAlarmReceiptNum") val buyingStaffAlarmReceiptNum: String = "",
    ) {
        @Transient
        var isCheck: Boolean = false

        fun getCreateAt(): Long = createAt
    }
}

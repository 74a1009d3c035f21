package app.network

import java.util.ArrayList

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments and
 * filled in afterwards. The SerializedName names set the key each field is written under. An empty
 * orders list is allowed and is sent as is.
 */
data class OrderRequest constructor(
    @field:SerializedName(value = "memo") var memo: String = "",
    @field:SerializedName(value = "orders") var orders: ArrayList<OrderItem> = arrayListOf(),
    @field:SerializedName(value = "isDirect") var isDirect: Boolean = false
) {

    /**
     * Every field is nullable and defaults to null, so a caller sets only the fields that apply to
     * a given order.
     */
    data class OrderItem constructor(
        @field:SerializedName(value = "baIdx") var baIdx: Long? = null,
        @field:SerializedName(value = "buyingStaffPhone") var buyingStaffPhone: String? = null,
        @field:SerializedName(value = "carryingMethod") var carryingMethod: String? = null,
        @field:SerializedName(value = "depositSenderName") var depositSenderName: String? = null,
        @field:SerializedName(value = "oId") var oId: Long? = null,
        @field:SerializedName(value = "orderMemo") var orderMemo: String? = null,
        @field:SerializedName(value = "payMethod") var payMethod: String? = null,
        @field:SerializedName(value = "rAddr1") var rAddr1: String? = null,
        @field:SerializedName(value = "rAddr2") var rAddr2: String? = null,
        @field:SerializedName(value = "rName") var rName: String? = null,
        @field:SerializedName(value = "rPhone") var rPhone: String? = null,
        @field:SerializedName(value = "rZipCode") var rZipCode: String? = null
    )
}

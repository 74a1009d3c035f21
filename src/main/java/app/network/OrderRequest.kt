package app.network

import java.util.ArrayList

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments and
 * filled in afterwards. The JsonField names set the key each field is written under. An empty
 * orders list is allowed and is sent as is.
 */
data class OrderRequest constructor(
    @field:JsonField(value = "memo") var memo: String = "",
    @field:JsonField(value = "orders") var orders: ArrayList<OrderItem> = arrayListOf(),
    @field:JsonField(value = "isDirect") var isDirect: Boolean = false
) {

    /**
     * Every field is nullable and defaults to null, so a caller sets only the fields that apply to
     * a given order.
     */
    data class OrderItem constructor(
        @field:JsonField(value = "baIdx") var baIdx: Long? = null,
        @field:JsonField(value = "buyingStaffPhone") var buyingStaffPhone: String? = null,
        @field:JsonField(value = "carryingMethod") var carryingMethod: String? = null,
        @field:JsonField(value = "depositSenderName") var depositSenderName: String? = null,
        @field:JsonField(value = "oId") var oId: Long? = null,
        @field:JsonField(value = "orderMemo") var orderMemo: String? = null,
        @field:JsonField(value = "payMethod") var payMethod: String? = null,
        @field:JsonField(value = "rAddr1") var rAddr1: String? = null,
        @field:JsonField(value = "rAddr2") var rAddr2: String? = null,
        @field:JsonField(value = "rName") var rName: String? = null,
        @field:JsonField(value = "rPhone") var rPhone: String? = null,
        @field:JsonField(value = "rZipCode") var rZipCode: String? = null
    )
}

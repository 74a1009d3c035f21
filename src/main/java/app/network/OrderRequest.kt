package app.network

import java.util.ArrayList

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments and
 * filled in afterwards. The JsonField names set the key each field is written under. An empty
 * orders list is allowed and is sent as is.
 */
data class OrderRequest constructor(
    @field:JsonField(name = "memo") var memo: String = "",
    @field:JsonField(name = "orders") var orders: ArrayList<OrderItem> = arrayListOf(),
    @field:JsonField(name = "isDirect") var isDirect: Boolean = false
) {

    /**
     * Every field is nullable and defaults to null, so a caller sets only the fields that apply to
     * a given order.
     */
    data class OrderItem constructor(
        @field:JsonField(name = "baIdx") var baIdx: Long? = null,
        @field:JsonField(name = "buyingStaffPhone") var buyingStaffPhone: String? = null,
        @field:JsonField(name = "carryingMethod") var carryingMethod: String? = null,
        @field:JsonField(name = "depositSenderName") var depositSenderName: String? = null,
        @field:JsonField(name = "oId") var oId: Long? = null,
        @field:JsonField(name = "orderMemo") var orderMemo: String? = null,
        @field:JsonField(name = "payMethod") var payMethod: String? = null,
        @field:JsonField(name = "rAddr1") var rAddr1: String? = null,
        @field:JsonField(name = "rAddr2") var rAddr2: String? = null,
        @field:JsonField(name = "rName") var rName: String? = null,
        @field:JsonField(name = "rPhone") var rPhone: String? = null,
        @field:JsonField(name = "rZipCode") var rZipCode: String? = null
    )
}

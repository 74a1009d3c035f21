/*
 * Pairs an optional list of order numbers with an optional OrderStatus; both start as null and can
 * be set after construction.
 */
package app.network

import java.util.ArrayList

data class OrderStatusQuery constructor(
    @field:SerializedName(value = "ordernums") var ordernums: ArrayList<Long>? = null,
    @field:SerializedName(value = "status") var status: OrderStatus? = null
)

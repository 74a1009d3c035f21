package app.network

import java.util.ArrayList

/**
 * Both fields default to null, so either may be left unset.
 */
data class OrderStatusQuery constructor(
    @field:JsonField(value = "ordernums") var ordernums: ArrayList<Long>? = null,
    @field:JsonField(value = "status") var status: OrderStatus? = null
)

package app.network

import java.util.ArrayList

/**
 * Both fields default to null, so either may be left unset.
 */
data class OrderStatusQuery constructor(
    @field:JsonField(name = "ordernums") var ordernums: ArrayList<Long>? = null,
    @field:JsonField(name = "status") var status: OrderStatus? = null
)

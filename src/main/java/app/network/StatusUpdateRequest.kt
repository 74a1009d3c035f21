package app.network

import java.util.ArrayList

/** A status change asked for the listed orders (the buyer deletes an order with DEL_BY_RETAIL). */
data class StatusUpdateRequest(
    val ordernums: ArrayList<Long>,
    val status: PackStatus,
)

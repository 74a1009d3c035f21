package app.network

import app.network.bAp

/** A page of the overseas buyer's orders (api/v1/global_orders). */
class GlobalOrderPage(
    @bAp("items")
    var items: ArrayList<GlobalOrder> = arrayListOf()
) : ApiResponse2() {
    fun items(): List<GlobalOrder> = items

    data class GlobalOrder(
        @bAp("orderNo") var orderNo: Long = 0L,
        @bAp("orderDt") var orderDt: Long = 0L,
        @bAp("orderName") var orderName: String = "",
        @bAp("orderStatus") var orderStatus: String = "",
        @bAp("currency") var currency: String = "",
        @bAp("originalAmount") var originalAmount: Double = 0.0,
        @bAp("totalTransDiscAmount") var totalTransDiscAmount: Double = 0.0,
        @bAp("tags") var tags: List<String>? = null,
    ) {
        fun orderNo(): Long = orderNo
        fun date(): Long = orderDt
        fun orderName(): String = orderName
        fun status(): String = orderStatus
        fun currency(): String = currency
        fun amount(): Double = originalAmount
        fun discount(): Double = totalTransDiscAmount
        fun tags(): List<String> = tags.orEmpty()
    }
}

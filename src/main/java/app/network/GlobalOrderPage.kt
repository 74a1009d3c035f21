package app.network

/** A page of the overseas buyer's orders (api/v1/global_orders). */
class GlobalOrderPage(
    @SerializedName("items")
    var items: ArrayList<GlobalOrder> = arrayListOf()
) : ApiResponse2() {
    fun items(): List<GlobalOrder> = items

    data class GlobalOrder(
        @SerializedName("orderNo") var orderNo: Long = 0L,
        @SerializedName("orderDt") var orderDt: Long = 0L,
        @SerializedName("orderName") var orderName: String = "",
        @SerializedName("orderStatus") var orderStatus: String = "",
        @SerializedName("currency") var currency: String = "",
        @SerializedName("originalAmount") var originalAmount: Double = 0.0,
        @SerializedName("totalTransDiscAmount") var totalTransDiscAmount: Double = 0.0,
        @SerializedName("tags") var tags: List<String>? = null,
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

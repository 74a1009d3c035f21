/*
 * Models an order-detail response as nested data classes: Order holds OrderInfo under "content",
 * which holds the receiver and a list of stores, each store a list of goods, and each goods a list
 * of options. Each property is bound to a JSON key by SerializedName. Every property has a
 * default, so each class can be built with no arguments.
 */
package app.network

/**
 * Extends ApiResponse and carries the order under the "content" key. It falls back to an empty
 * OrderInfo when no content is given.
 */
data class Order(
    @SerializedName("content")
    val content: OrderInfo = OrderInfo()
) : ApiResponse() {
    /**
     * osId and orderDate default to 0 and status to an empty string, so an unset order shows zeros
     * rather than null.
     */
    data class OrderInfo(
        @SerializedName("osId")
        val osId: Long = 0L,
        @SerializedName("orderDate")
        val orderDate: Long = 0L,
        @SerializedName("status")
        val status: String = "",
        @SerializedName("receiver")
        val receiver: Receiver = Receiver(),
        @SerializedName("stores")
        val stores: List<Store> = listOf(),
    ) {
        /**
         * Uses the keys zipCode and deliveryMemo, unlike DeliveryAddress, which reads zipcode and
         * memo.
         */
        data class Receiver(
            @SerializedName("name")
            val name: String = "",
            @SerializedName("phone")
            val phone: String = "",
            @SerializedName("addr1")
            val addr1: String = "",
            @SerializedName("addr2")
            val addr2: String = "",
            @SerializedName("zipCode")
            val zipCode: String = "",
            @SerializedName("deliveryMemo")
            val deliveryMemo: String = ""
        )

        /**
         * Groups the ordered goods by the store that sold them, with the store's location given as
         * building, floor and number.
         */
        data class Store(
            @SerializedName("wsIdx")
            val wsIdx: Long = 0L,
            @SerializedName("storeName")
            val storeName: String = "",
            @SerializedName("buildingName")
            val buildingName: String = "",
            @SerializedName("floorName")
            val floorName: String = "",
            @SerializedName("storeNumber")
            val storeNumber: String = "",
            @SerializedName("isLeavedStore")
            val isLeavedStore: Boolean = false,
            @SerializedName("goodsList")
            val goodsList: List<Goods> = listOf()
        ) {
            /**
             * wgIdx and ogId are kept as separate ids, and both default to 0.
             */
            data class Goods(
                @SerializedName("wgIdx")
                val wgIdx: Long = 0L,

                @SerializedName("ogId")
                val ogId: Long = 0L,

                @SerializedName("goodsName")
                val goodsName: String = "",

                @SerializedName("goodsImageUrl")
                val goodsImageUrl: String = "",

                @SerializedName("options")
                val options: List<GoodsOption> = listOf(),
            ) {
                /**
                 * Holds the price as a Long and each delivered, exchange and return count as an
                 * Int. Counts default to 0 and both flags to false.
                 */
                data class GoodsOption(
                    @SerializedName("ogiId")
                    val ogiId: Long = 0L,

                    @SerializedName("color")
                    val color: String = "",

                    @SerializedName("size")
                    val size: String = "",

                    @SerializedName("price")
                    val price: Long = 0L,

                    @SerializedName("deliveredCnt")
                    val deliveredCnt: Int = 0,

                    @SerializedName("exchangeRequestedCnt")
                    val exchangeRequestedCnt: Int = 0,

                    @SerializedName("returnRequestedCnt")
                    val returnRequestedCnt: Int = 0,

                    @SerializedName("availableExchangeCnt")
                    val availableExchangeCnt: Int = 0,

                    @SerializedName("needPrepayment")
                    val needPrepayment: Boolean = false,

                    @SerializedName("isAvailableExchangeReturn")
                    val isAvailableExchangeReturn: Boolean = false,
                )
            }
        }
    }
}

package app.network

/**
 * Response model for one order. Every property has a default, so the class can be built with no
 * arguments and a missing field keeps its empty or zero value instead of failing.
 */
data class Order(
    @ApiField("content")
    val content: OrderInfo = OrderInfo()
) : ApiResponse() {
    /**
     * An order with no data reads as osId 0, orderDate 0, an empty status and no stores, so code
     * should check these values rather than expect null.
     */
    data class OrderInfo(
        @ApiField("osId")
        val osId: Long = 0L,
        @ApiField("orderDate")
        val orderDate: Long = 0L,
        @ApiField("status")
        val status: String = "",
        @ApiField("receiver")
        val receiver: Receiver = Receiver(),
        @ApiField("stores")
        val stores: List<Store> = listOf(),
    ) {
        data class Receiver(
            @ApiField("name")
            val name: String = "",
            @ApiField("phone")
            val phone: String = "",
            @ApiField("addr1")
            val addr1: String = "",
            @ApiField("addr2")
            val addr2: String = "",
            @ApiField("zipCode")
            val zipCode: String = "",
            @ApiField("deliveryMemo")
            val deliveryMemo: String = ""
        )

        /**
         * Goods are grouped by store, so one order can list several stores, each with its own
         * goodsList.
         */
        data class Store(
            @ApiField("wsIdx")
            val wsIdx: Long = 0L,
            @ApiField("storeName")
            val storeName: String = "",
            @ApiField("buildingName")
            val buildingName: String = "",
            @ApiField("floorName")
            val floorName: String = "",
            @ApiField("storeNumber")
            val storeNumber: String = "",
            @ApiField("isLeavedStore")
            val isLeavedStore: Boolean = false,
            @ApiField("goodsList")
            val goodsList: List<Goods> = listOf()
        ) {
            data class Goods(
                @ApiField("wgIdx")
                val wgIdx: Long = 0L,

                @ApiField("ogId")
                val ogId: Long = 0L,

                @ApiField("goodsName")
                val goodsName: String = "",

                @ApiField("goodsImageUrl")
                val goodsImageUrl: String = "",

                @ApiField("options")
                val options: List<GoodsOption> = listOf(),
            ) {
                /**
                 * The counts and flags for one option come from the response as they are; none of
                 * them is derived or checked against the others here.
                 */
                data class GoodsOption(
                    @ApiField("ogiId")
                    val ogiId: Long = 0L,

                    @ApiField("color")
                    val color: String = "",

                    @ApiField("size")
                    val size: String = "",

                    @ApiField("price")
                    val price: Long = 0L,

                    @ApiField("deliveredCnt")
                    val deliveredCnt: Int = 0,

                    @ApiField("exchangeRequestedCnt")
                    val exchangeRequestedCnt: Int = 0,

                    @ApiField("returnRequestedCnt")
                    val returnRequestedCnt: Int = 0,

                    @ApiField("availableExchangeCnt")
                    val availableExchangeCnt: Int = 0,

                    @ApiField("needPrepayment")
                    val needPrepayment: Boolean = false,

                    @ApiField("isAvailableExchangeReturn")
                    val isAvailableExchangeReturn: Boolean = false,
                )
            }
        }
    }
}

package app.network

// 환수금 / 정산금 상세 응답
data class SettlementDetailResponse(
    @FieldName("content")      var content : OrderDetail = OrderDetail()
) : ApiResponse3() {
    /**
     * Every field has a default, so a payload missing a key still builds: numbers become 0,
     * strings empty, the option list empty and the summary all zeros.
     */
    data class OrderDetail(
        @FieldName("wosoId")        var wosoId      : Long        = 0L,
        @FieldName("ordernum")      var ordernum    : Long    = 0L,
        @FieldName("ossId")       var ossId      : Long        = 0L,
        @FieldName("amount")          var amount         : Long        = 0L,
        @FieldName("createDate") var createDate : Long    = 0L,
        @FieldName("text")     var text    : String      = "",
        @FieldName("storeName") var storeName : String = "",
        @FieldName("storeTel")    var storeTel    : String = "",
        @FieldName("goodsName")  var goodsName : String = "",
        @FieldName("goodsPrice")     var goodsPrice    : Long = 0L,
        @FieldName("optionListType")     var optionListType    : String = "",
        @FieldName("optionList")     var optionList    : ArrayList<OrderOption> = arrayListOf(),
        @FieldName("summary")     var summary    : OrderSummary = OrderSummary(),
        /** The buying balance detail's other rows (DomeBuyingBalanceDetailActivity reads them); JSON names are a guess. */
        @FieldName("shippingFee")     var shippingFee    : Long = 0L,
        @FieldName("priceBeforeEdit")     var priceBeforeEdit    : String = "",
        @FieldName("quantityBeforeEdit")     var quantityBeforeEdit    : String = "",
        @FieldName("imageUrl")     var imageUrl    : String = "",

    ) {
        /**
         * One option line of the order; price, count and totalPrice are kept as sent and are not
         * recomputed here.
         */
        data class OrderOption(
            @FieldName("type")       var type    : String = "",
            @FieldName("option")       var option    : String = "",
            @FieldName("price")       var price    : Long = 0L,
            @FieldName("count")       var count    : Long = 0L,
            @FieldName("totalPrice")       var totalPrice    : Long = 0L,
            @FieldName("orderCount")       var orderCount    : Long = 0L,
        )
        /**
         * Receipt and order totals are kept side by side so each pair can be shown or compared;
         * nothing here keeps them equal.
         */
        data class OrderSummary(
            @FieldName("receiptCount")       var receiptCount    : Long = 0L,
            @FieldName("receiptPrice")       var receiptPrice    : Long = 0L,
            @FieldName("orderCount")       var orderCount    : Long = 0L,
            @FieldName("orderPrice")       var orderPrice    : Long = 0L,
        )

    }
}

/*
 * Models the detail response that both detail calls in SettlementApi return: one content object
 * holding order, store, goods and option rows and a summary. Because every parameter has a
 * default, Kotlin emits a no-argument constructor, so Gson keeps these defaults for keys absent
 * from the JSON.
 */
package app.network

// 환수금 / 정산금 상세 응답
data class SettlementDetailResponse(
    @SerializedName("content")      var content : OrderDetail = OrderDetail()
) : ApiResponse3() {
    /**
     * Amounts, prices and createDate are Long values, while priceBeforeEdit and quantityBeforeEdit
     * stay strings as received; each default is 0, an empty string or an empty list.
     */
    data class OrderDetail(
        @SerializedName("wosoId")        var wosoId      : Long        = 0L,
        @SerializedName("ordernum")      var ordernum    : Long    = 0L,
        @SerializedName("ossId")       var ossId      : Long        = 0L,
        @SerializedName("amount")          var amount         : Long        = 0L,
        @SerializedName("createDate") var createDate : Long    = 0L,
        @SerializedName("text")     var text    : String      = "",
        @SerializedName("storeName") var storeName : String = "",
        @SerializedName("storeTel")    var storeTel    : String = "",
        @SerializedName("goodsName")  var goodsName : String = "",
        @SerializedName("goodsPrice")     var goodsPrice    : Long = 0L,
        @SerializedName("optionListType")     var optionListType    : String = "",
        @SerializedName("optionList")     var optionList    : ArrayList<OrderOption> = arrayListOf(),
        @SerializedName("summary")     var summary    : OrderSummary = OrderSummary(),
        /** The buying balance detail's other rows (DomeBuyingBalanceDetailActivity reads them); JSON names are a guess. */
        @SerializedName("shippingFee")     var shippingFee    : Long = 0L,
        @SerializedName("priceBeforeEdit")     var priceBeforeEdit    : String = "",
        @SerializedName("quantityBeforeEdit")     var quantityBeforeEdit    : String = "",
        @SerializedName("imageUrl")     var imageUrl    : String = "",

    ) {
        /**
         * One option row; totalPrice and orderCount come from the server alongside price and count
         * and are not computed here.
         */
        data class OrderOption(
            @SerializedName("type")       var type    : String = "",
            @SerializedName("option")       var option    : String = "",
            @SerializedName("price")       var price    : Long = 0L,
            @SerializedName("count")       var count    : Long = 0L,
            @SerializedName("totalPrice")       var totalPrice    : Long = 0L,
            @SerializedName("orderCount")       var orderCount    : Long = 0L,
        )
        /**
         * Receipt and order totals for the whole detail; if the summary object is absent, all four
         * stay at 0.
         */
        data class OrderSummary(
            @SerializedName("receiptCount")       var receiptCount    : Long = 0L,
            @SerializedName("receiptPrice")       var receiptPrice    : Long = 0L,
            @SerializedName("orderCount")       var orderCount    : Long = 0L,
            @SerializedName("orderPrice")       var orderPrice    : Long = 0L,
        )

    }
}

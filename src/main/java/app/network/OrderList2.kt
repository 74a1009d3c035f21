/*
 * Maps a JSON order-list response onto nested Kotlin data classes through Gson's @SerializedName
 * keys. OrderList2 carries the items, and each Order carries its Goods, each Goods its GoodsOption
 * entries, and each Order its BankAccount entries. Every constructor parameter has a default, so
 * Kotlin also emits a no-argument constructor, and a key absent from the JSON leaves its default
 * of 0L, false, "" or an empty list.
 */
package app.network

/**
 * Extends ApiResponse2, so Gson parses that superclass's fields from the same JSON object as
 * items.
 */
data class OrderList2(
    @SerializedName("items") var items: ArrayList<Order> = arrayListOf()
) : ApiResponse2() {

    data class Order(
        @SerializedName("baIdx")
        var baIdx: Long = 0L,
        @SerializedName("bankInfos")
        var bankInfos: ArrayList<BankAccount> = arrayListOf(),
        @SerializedName("buildingName")
        var buildingName: String = "",
        @SerializedName("buyingStaffPhone")
        var buyingStaffPhone: String = "",
        @SerializedName("carryingMethod")
        var carryingMethod: String = "",
        @SerializedName("depositSenderName")
        var depositSenderName: String = "",
        @SerializedName("floor")
        var floor: String = "",
        @SerializedName("goods")
        var goods: ArrayList<Goods> = arrayListOf(),
        @SerializedName("isParcelAvailable")
        var isParcelAvailable: Long = 0L,
        @SerializedName("oId")
        var oId: Long = 0L,
        @SerializedName("orderMemo")
        var orderMemo: String = "",
        @SerializedName("parcelCharge")
        var parcelCharge: Long = 0L,
        @SerializedName("payMethod")
        var payMethod: String = "",
        @SerializedName("storeName")
        var storeName: String = "",
        @SerializedName("storeOrderMemo")
        var storeOrderMemo: String = "",
        @SerializedName("storenum")
        var storenum: String = "",
        @SerializedName("totalPrice")
        var totalPrice: Long = 0L,
        @SerializedName("wsIdx")
        var wsIdx: Long = 0L,
        @JvmField
        var zipCode: String = "",
        @JvmField
        var addr1: String = "",
        @JvmField
        var addr2: String = "",
        @JvmField
        var name: String = "",
        @JvmField
        var phone: String = "",
        @JvmField
        var isExpanded: Boolean = false
    ) {

        // The JSON key salesState lands in isSales, so searching for one name will not find the
        // other. This class and GoodsOption each have a goodsPrice, parsed from its own object
        // level.
        data class Goods(
            @SerializedName("gname")
            var gname: String = "",
            @SerializedName("good")
            var good: Long = 0L,
            @SerializedName("goodsPrice")
            var goodsPrice: Long = 0L,
            @SerializedName("imageUrl")
            var imageUrl: String = "",
            @SerializedName("isSaleProductNew")
            var isSaleProductNew: Boolean = false,
            @SerializedName("ogId")
            var ogId: Long = 0L,
            @SerializedName("options")
            var options: ArrayList<GoodsOption> = arrayListOf(),
            @SerializedName("salesState")
            var isSales: Boolean = false,
            @SerializedName("wgIdx")
            var wgIdx: Long = 0L
        ) {
            /**
             * count, goodsPrice and sumPrice are read as sent, and nothing here computes one from
             * the others.
             */
            data class GoodsOption(
                @SerializedName("color")
                var color: String = "",
                @SerializedName("colorOrigin")
                var colorOrigin: String = "",
                @SerializedName("count")
                var count: Long = 0L,
                @SerializedName("goodsPrice")
                var goodsPrice: Long = 0L,
                @SerializedName("isSelected")
                var isSelected: Boolean = false,
                @SerializedName("ogiId")
                var ogiId: Long = 0L,
                @SerializedName("priceValid")
                var priceValid: Boolean = false,
                @SerializedName("size")
                var size: String = "",
                @SerializedName("sumPrice")
                var sumPrice: Long = 0L
            )
        }

        // memo is a val, so Kotlin code cannot reassign it after construction, while Gson still
        // fills it reflectively during parsing. Every other field here stays mutable.
        data class BankAccount(
            @SerializedName("accountHolder")
            var accountHolder: String = "",
            @SerializedName("accountNumber")
            var accountNumber: String = "",
            @SerializedName("baIdx")
            var baIdx: Long = 0L,
            @SerializedName("bankName")
            var bankName: String = "",
            @SerializedName("bankCode")
            var bankCode: String = "",
            @SerializedName("bankIconUrl")
            var bankIconUrl: String = "",
            @SerializedName("date")
            var date: String = "",
            @SerializedName("userid")
            var userid: String = "",
            @SerializedName("wsIdx")
            var wsIdx: Long = 0L,
            @SerializedName("memo")
            val memo: String = ""
        )
    }

}

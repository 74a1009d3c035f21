package app.network

/**
 * Every property has a default, so a missing list arrives as an empty list rather than null.
 */
data class OrderList2(
    @FieldName("items") var items: ArrayList<Order> = arrayListOf()
) : ApiResponse2() {

    /**
     * Every constructor parameter has a default, so Kotlin also generates a no-argument
     * constructor for this class. baIdx and wsIdx share names with the BankAccount fields, but
     * nothing here links them.
     */
    data class Order(
        @FieldName("baIdx")
        var baIdx: Long = 0L,
        @FieldName("bankInfos")
        var bankInfos: ArrayList<BankAccount> = arrayListOf(),
        @FieldName("buildingName")
        var buildingName: String = "",
        @FieldName("buyingStaffPhone")
        var buyingStaffPhone: String = "",
        @FieldName("carryingMethod")
        var carryingMethod: String = "",
        @FieldName("depositSenderName")
        var depositSenderName: String = "",
        @FieldName("floor")
        var floor: String = "",
        @FieldName("goods")
        var goods: ArrayList<Goods> = arrayListOf(),
        @FieldName("isParcelAvailable")
        var isParcelAvailable: Long = 0L,
        @FieldName("oId")
        var oId: Long = 0L,
        @FieldName("orderMemo")
        var orderMemo: String = "",
        @FieldName("parcelCharge")
        var parcelCharge: Long = 0L,
        @FieldName("payMethod")
        var payMethod: String = "",
        @FieldName("storeName")
        var storeName: String = "",
        @FieldName("storeOrderMemo")
        var storeOrderMemo: String = "",
        @FieldName("storenum")
        var storenum: String = "",
        @FieldName("totalPrice")
        var totalPrice: Long = 0L,
        @FieldName("wsIdx")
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

        // The Kotlin name isSales is mapped from the key "salesState", so renaming the property
        // leaves the wire key unchanged.
        data class Goods(
            @FieldName("gname")
            var gname: String = "",
            @FieldName("good")
            var good: Long = 0L,
            @FieldName("goodsPrice")
            var goodsPrice: Long = 0L,
            @FieldName("imageUrl")
            var imageUrl: String = "",
            @FieldName("isSaleProductNew")
            var isSaleProductNew: Boolean = false,
            @FieldName("ogId")
            var ogId: Long = 0L,
            @FieldName("options")
            var options: ArrayList<GoodsOption> = arrayListOf(),
            @FieldName("salesState")
            var isSales: Boolean = false,
            @FieldName("wgIdx")
            var wgIdx: Long = 0L
        ) {
            /**
             * goodsPrice and sumPrice are separate fields. Neither is computed from the other
             * here, so each keeps whatever value it is given.
             */
            data class GoodsOption(
                @FieldName("color")
                var color: String = "",
                @FieldName("colorOrigin")
                var colorOrigin: String = "",
                @FieldName("count")
                var count: Long = 0L,
                @FieldName("goodsPrice")
                var goodsPrice: Long = 0L,
                @FieldName("isSelected")
                var isSelected: Boolean = false,
                @FieldName("ogiId")
                var ogiId: Long = 0L,
                @FieldName("priceValid")
                var priceValid: Boolean = false,
                @FieldName("size")
                var size: String = "",
                @FieldName("sumPrice")
                var sumPrice: Long = 0L
            )
        }

        // memo is a val, unlike every other field, so it can only be set through the constructor
        // or copy().
        data class BankAccount(
            @FieldName("accountHolder")
            var accountHolder: String = "",
            @FieldName("accountNumber")
            var accountNumber: String = "",
            @FieldName("baIdx")
            var baIdx: Long = 0L,
            @FieldName("bankName")
            var bankName: String = "",
            @FieldName("bankCode")
            var bankCode: String = "",
            @FieldName("bankIconUrl")
            var bankIconUrl: String = "",
            @FieldName("date")
            var date: String = "",
            @FieldName("userid")
            var userid: String = "",
            @FieldName("wsIdx")
            var wsIdx: Long = 0L,
            @FieldName("memo")
            val memo: String = ""
        )
    }

}

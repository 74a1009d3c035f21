package app.network

/**
 * CheckoutRequest is the response wrapper. Its checkout property is filled from the "content" key,
 * and it defaults to an empty Checkout when that key is missing.
 */
data class CheckoutRequest(
        @FieldName(name = "content")
        var checkout: Checkout = Checkout()
) : ApiResponse2() {
    /**
     * Checkout is the object under the "content" key. Each list defaults to an empty list, never
     * null, so callers can iterate without null checks when the server omits goodsItems,
     * schoiceItems or description. Amounts are whole numbers held as Long, while buyingRate alone
     * is a Double.
     */
    data class Checkout(
            @FieldName(name = "newVersion")
            var newVersion: String = "",
            @FieldName(name = "buyingRate")
            var buyingRate: Double = 0.0,
            @FieldName(name = "handlingFee")
            var handlingFee: Long = 0,
            @FieldName(name = "deliveryFee")
            var deliveryFee: Long = 0,
            @FieldName(name = "buyingDeliveryFee")
            var buyingDeliveryFee: Long = 0,
            @FieldName(name = "buyingAddPrice")
            var buyingAddPrice: Long = 0,
            @FieldName(name = "schoiceWholesaleCount")
            var schoiceWholesaleCount: Long = 0,
            @FieldName(name = "goodsItems")
            var goodsItems: ArrayList<Store> = arrayListOf(),
            @FieldName(name = "schoiceItems")
            var schoiceItems: ArrayList<ChoiceItem> = arrayListOf(),
            @FieldName(name = "globalMinimumAmount")
            var globalMinimumAmount: Long = 0,
            @FieldName(name = "description")
            var description: List<String> = listOf(),
            @FieldName(name = "coupon")
            val coupon: Coupon = Coupon()
    ) {
        /**
         * Coupon is read-only (val), unlike its mutable siblings. When the key is absent,
         * isApplicable is false and message is empty.
         */
        data class Coupon(
                @FieldName(name = "isApplicable")
                val isApplicable: Boolean = false,
                @FieldName(name = "message")
                val message: String = ""
        )

        /**
         * Store maps one store's block of goods. The storeNum key is also read from the lowercase
         * spelling "storenum", so either form fills the same field. Renaming the property does not
         * change the JSON key, since the key comes from the annotation.
         */
        data class Store(
                @FieldName(name = "buildingName")
                var buildingName: String = "",
                @FieldName(name = "floor")
                var floor: String = "",
                @FieldName(name = "goods")
                var goods: ArrayList<GoodsItem> = arrayListOf(),
                @FieldName(name = "storeName")
                var storeName: String = "",
                @FieldName(alternate = ["storenum"], name = "storeNum")
                var storeNum: String = "",
                @FieldName(name = "wsIdx")
                var wsIdx: Long = 0,
                @FieldName(name = "isInactiveStore")
                var isInactiveStore: Boolean = false
        )

        /*
        * 쇼초용
        * */
        data class ChoiceItem(
                @FieldName(name = "cannotBuySingle")
                var cannotBuySingle: Int = -1,
                @FieldName(name = "goodsImage")
                var goodsImage: String = "",
                @FieldName(name = "goodsName")
                var goodsName: String = "",
                @FieldName(name = "goodsOptions")
                var goodsOptions: ArrayList<GoodsOption> = arrayListOf(),
                @FieldName(name = "goodsPrice")
                var goodsPrice: Long = 0,
                @FieldName(name = "ocgId")
                var ocgId: Long = 0,
                @FieldName(name = "options")
                var options: ArrayList<Option> = arrayListOf(),
                @FieldName(name = "orderGoodsPrice")
                var orderGoodsPrice: Long = 0,
                @FieldName(name = "wsIdx")
                var wsIdx: Long = 0,
                @FieldName(name = "wgIdx")
                var wgIdx: Long = 0,
                @FieldName(name = "isInactiveStore")
                var isInactiveStore: Boolean = false
        )

        /**
         * GoodsItem has the same shape as ChoiceItem but lacks wsIdx and isInactiveStore, which
         * are read from the enclosing Store. cannotBuySingle defaults to -1, so an absent key
         * stays distinct from any value the server sends, such as 0.
         */
        data class GoodsItem(
                @FieldName(name = "cannotBuySingle")
                var cannotBuySingle: Int = -1,
                @FieldName(name = "goodsImage")
                var goodsImage: String = "",
                @FieldName(name = "goodsName")
                var goodsName: String = "",
                @FieldName(name = "goodsOptions")
                var goodsOptions: ArrayList<GoodsOption> = arrayListOf(),
                @FieldName(name = "goodsPrice")
                var goodsPrice: Long = 0,
                @FieldName(name = "ocgId")
                var ocgId: Long = 0,
                @FieldName(name = "options")
                var options: ArrayList<Option> = arrayListOf(),
                @FieldName(name = "orderGoodsPrice")
                var orderGoodsPrice: Long = 0,
                @FieldName(name = "wgIdx")
                var wgIdx: Long = 0,
                @FieldName(name = "isSaleProductNew")
                var isSaleProductNew: Boolean = false

        )

        /**
         * Option holds one selected color and size line. Every field has a default, so a missing
         * key leaves zero, false or an empty string rather than failing the parse. Code reading
         * count or sumPrice cannot tell an absent key from a real zero.
         */
        data class Option(
                @FieldName(name = "color")
                var color: String = "",
                @FieldName(name = "colorTranslated")
                var colorTranslated: String = "",
                @FieldName(name = "count")
                var count: Long = 0,
                @FieldName(name = "goId")
                var goId: Long = 0,
                @FieldName(name = "goodsPrice")
                var goodsPrice: Long = 0,
                @FieldName(name = "isPrepay")
                var isPrepay: Boolean = false,
                @FieldName(name = "ocgId")
                var ocgId: Long = 0,
                @FieldName(name = "ocgiId")
                var ocgiId: Long = 0,
                @FieldName(name = "originExpectedArrivalDate")
                var originExpectedArrivalDate: String = "",
                @FieldName(name = "priceValid")
                var priceValid: Boolean = false,
                @FieldName(name = "size")
                var size: String = "",
                @FieldName(name = "storePlatform")
                var storePlatform: Boolean = false,
                @FieldName(name = "sumPrice")
                var sumPrice: Long = 0
        )

        /**
         * GoodsOption lists the purchasable variants of a product. soldOut is a val, so it can
         * only come from the response, not be changed afterwards.
         */
        data class GoodsOption(
                @FieldName(name = "activated")
                var activated: Boolean = false,
                @FieldName(name = "color")
                var color: String = "",
                @FieldName(name = "price")
                var price: Long = 0,
                @FieldName(name = "size")
                var size: String = "",
                @FieldName(name = "userid")
                var userid: String = "",
                @FieldName(name = "wgIdx")
                var wgIdx: Long = 0,
                @FieldName(name = "soldOut")
                val soldOut: Boolean = false
        )
    }

}

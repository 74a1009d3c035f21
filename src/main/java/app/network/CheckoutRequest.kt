package app.network

/**
 * CheckoutRequest is the response wrapper. Its checkout property is filled from the "content" key,
 * and it defaults to an empty Checkout when that key is missing.
 */
data class CheckoutRequest(
        @FieldName(value = "content")
        var checkout: Checkout = Checkout()
) : ApiResponse2() {
    /**
     * Checkout is the object under the "content" key. Each list defaults to an empty list, never
     * null, so callers can iterate without null checks when the server omits goodsItems,
     * schoiceItems or description. Amounts are whole numbers held as Long, while buyingRate alone
     * is a Double.
     */
    data class Checkout(
            @FieldName(value = "newVersion")
            var newVersion: String = "",
            @FieldName(value = "buyingRate")
            var buyingRate: Double = 0.0,
            @FieldName(value = "handlingFee")
            var handlingFee: Long = 0,
            @FieldName(value = "deliveryFee")
            var deliveryFee: Long = 0,
            @FieldName(value = "buyingDeliveryFee")
            var buyingDeliveryFee: Long = 0,
            @FieldName(value = "buyingAddPrice")
            var buyingAddPrice: Long = 0,
            @FieldName(value = "schoiceWholesaleCount")
            var schoiceWholesaleCount: Long = 0,
            @FieldName(value = "goodsItems")
            var goodsItems: ArrayList<Store> = arrayListOf(),
            @FieldName(value = "schoiceItems")
            var schoiceItems: ArrayList<ChoiceItem> = arrayListOf(),
            @FieldName(value = "globalMinimumAmount")
            var globalMinimumAmount: Long = 0,
            @FieldName(value = "description")
            var description: List<String> = listOf(),
            @FieldName(value = "coupon")
            val coupon: Coupon = Coupon()
    ) {
        /**
         * Coupon is read-only (val), unlike its mutable siblings. When the key is absent,
         * isApplicable is false and message is empty.
         */
        data class Coupon(
                @FieldName(value = "isApplicable")
                val isApplicable: Boolean = false,
                @FieldName(value = "message")
                val message: String = ""
        )

        /**
         * Store maps one store's block of goods. The storeNum key is also read from the lowercase
         * spelling "storenum", so either form fills the same field. Renaming the property does not
         * change the JSON key, since the key comes from the annotation.
         */
        data class Store(
                @FieldName(value = "buildingName")
                var buildingName: String = "",
                @FieldName(value = "floor")
                var floor: String = "",
                @FieldName(value = "goods")
                var goods: ArrayList<GoodsItem> = arrayListOf(),
                @FieldName(value = "storeName")
                var storeName: String = "",
                @FieldName(alternate = ["storenum"], value = "storeNum")
                var storeNum: String = "",
                @FieldName(value = "wsIdx")
                var wsIdx: Long = 0,
                @FieldName(value = "isInactiveStore")
                var isInactiveStore: Boolean = false
        )

        /*
        * 쇼초용
        * */
        data class ChoiceItem(
                @FieldName(value = "cannotBuySingle")
                var cannotBuySingle: Int = -1,
                @FieldName(value = "goodsImage")
                var goodsImage: String = "",
                @FieldName(value = "goodsName")
                var goodsName: String = "",
                @FieldName(value = "goodsOptions")
                var goodsOptions: ArrayList<GoodsOption> = arrayListOf(),
                @FieldName(value = "goodsPrice")
                var goodsPrice: Long = 0,
                @FieldName(value = "ocgId")
                var ocgId: Long = 0,
                @FieldName(value = "options")
                var options: ArrayList<Option> = arrayListOf(),
                @FieldName(value = "orderGoodsPrice")
                var orderGoodsPrice: Long = 0,
                @FieldName(value = "wsIdx")
                var wsIdx: Long = 0,
                @FieldName(value = "wgIdx")
                var wgIdx: Long = 0,
                @FieldName(value = "isInactiveStore")
                var isInactiveStore: Boolean = false
        )

        /**
         * GoodsItem has the same shape as ChoiceItem but lacks wsIdx and isInactiveStore, which
         * are read from the enclosing Store. cannotBuySingle defaults to -1, so an absent key
         * stays distinct from any value the server sends, such as 0.
         */
        data class GoodsItem(
                @FieldName(value = "cannotBuySingle")
                var cannotBuySingle: Int = -1,
                @FieldName(value = "goodsImage")
                var goodsImage: String = "",
                @FieldName(value = "goodsName")
                var goodsName: String = "",
                @FieldName(value = "goodsOptions")
                var goodsOptions: ArrayList<GoodsOption> = arrayListOf(),
                @FieldName(value = "goodsPrice")
                var goodsPrice: Long = 0,
                @FieldName(value = "ocgId")
                var ocgId: Long = 0,
                @FieldName(value = "options")
                var options: ArrayList<Option> = arrayListOf(),
                @FieldName(value = "orderGoodsPrice")
                var orderGoodsPrice: Long = 0,
                @FieldName(value = "wgIdx")
                var wgIdx: Long = 0,
                @FieldName(value = "isSaleProductNew")
                var isSaleProductNew: Boolean = false

        )

        /**
         * Option holds one selected color and size line. Every field has a default, so a missing
         * key leaves zero, false or an empty string rather than failing the parse. Code reading
         * count or sumPrice cannot tell an absent key from a real zero.
         */
        data class Option(
                @FieldName(value = "color")
                var color: String = "",
                @FieldName(value = "colorTranslated")
                var colorTranslated: String = "",
                @FieldName(value = "count")
                var count: Long = 0,
                @FieldName(value = "goId")
                var goId: Long = 0,
                @FieldName(value = "goodsPrice")
                var goodsPrice: Long = 0,
                @FieldName(value = "isPrepay")
                var isPrepay: Boolean = false,
                @FieldName(value = "ocgId")
                var ocgId: Long = 0,
                @FieldName(value = "ocgiId")
                var ocgiId: Long = 0,
                @FieldName(value = "originExpectedArrivalDate")
                var originExpectedArrivalDate: String = "",
                @FieldName(value = "priceValid")
                var priceValid: Boolean = false,
                @FieldName(value = "size")
                var size: String = "",
                @FieldName(value = "storePlatform")
                var storePlatform: Boolean = false,
                @FieldName(value = "sumPrice")
                var sumPrice: Long = 0
        )

        /**
         * GoodsOption lists the purchasable variants of a product. soldOut is a val, so it can
         * only come from the response, not be changed afterwards.
         */
        data class GoodsOption(
                @FieldName(value = "activated")
                var activated: Boolean = false,
                @FieldName(value = "color")
                var color: String = "",
                @FieldName(value = "price")
                var price: Long = 0,
                @FieldName(value = "size")
                var size: String = "",
                @FieldName(value = "userid")
                var userid: String = "",
                @FieldName(value = "wgIdx")
                var wgIdx: Long = 0,
                @FieldName(value = "soldOut")
                val soldOut: Boolean = false
        )
    }

}

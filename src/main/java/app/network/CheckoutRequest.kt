/*
 * Describes the JSON shape of a checkout response for Gson-style mapping via @SerializedName. The
 * top-level "content" object becomes a Checkout, which holds the price figures, coupon state and
 * description lines. Goods arrive two ways: grouped under each Store in goodsItems, or as a flat
 * list of ChoiceItem in schoiceItems. Both item kinds carry GoodsOption variants and Option order
 * lines. Every property has a default, so the classes can be built with no arguments, and a key
 * absent from the JSON leaves its default in place.
 */
package app.network

/**
 * The wire key "content" is renamed to checkout here, so code reading the body uses checkout while
 * the JSON keeps its own name.
 */
data class CheckoutRequest(
        @SerializedName(value = "content")
        var checkout: Checkout = Checkout()
) : ApiResponse2() {
    /**
     * Money amounts are Long and only buyingRate is a Double. The lists are mutable ArrayLists
     * held in var properties, so callers can replace or edit them in place. coupon is a val and
     * cannot be reassigned after parsing.
     */
    data class Checkout(
            @SerializedName(value = "newVersion")
            var newVersion: String = "",
            @SerializedName(value = "buyingRate")
            var buyingRate: Double = 0.0,
            @SerializedName(value = "handlingFee")
            var handlingFee: Long = 0,
            @SerializedName(value = "deliveryFee")
            var deliveryFee: Long = 0,
            @SerializedName(value = "buyingDeliveryFee")
            var buyingDeliveryFee: Long = 0,
            @SerializedName(value = "buyingAddPrice")
            var buyingAddPrice: Long = 0,
            @SerializedName(value = "schoiceWholesaleCount")
            var schoiceWholesaleCount: Long = 0,
            @SerializedName(value = "goodsItems")
            var goodsItems: ArrayList<Store> = arrayListOf(),
            @SerializedName(value = "schoiceItems")
            var schoiceItems: ArrayList<ChoiceItem> = arrayListOf(),
            @SerializedName(value = "globalMinimumAmount")
            var globalMinimumAmount: Long = 0,
            @SerializedName(value = "description")
            var description: List<String> = listOf(),
            @SerializedName(value = "coupon")
            val coupon: Coupon = Coupon()
    ) {
        /**
         * With defaults false and an empty message, a response that omits "coupon" reads as a
         * coupon that is not applicable.
         */
        data class Coupon(
                @SerializedName(value = "isApplicable")
                val isApplicable: Boolean = false,
                @SerializedName(value = "message")
                val message: String = ""
        )

        /**
         * storeNum is filled from either "storeNum" or "storenum", so both spellings from the
         * server land in one property. A store's goods sit under it in goods, so each GoodsItem
         * gets its store identity from this enclosing Store.
         */
        data class Store(
                @SerializedName(value = "buildingName")
                var buildingName: String = "",
                @SerializedName(value = "floor")
                var floor: String = "",
                @SerializedName(value = "goods")
                var goods: ArrayList<GoodsItem> = arrayListOf(),
                @SerializedName(value = "storeName")
                var storeName: String = "",
                @SerializedName(alternate = ["storenum"], value = "storeNum")
                var storeNum: String = "",
                @SerializedName(value = "wsIdx")
                var wsIdx: Long = 0,
                @SerializedName(value = "isInactiveStore")
                var isInactiveStore: Boolean = false
        )

        /*
        * 쇼초용
        * */
        data class ChoiceItem(
                @SerializedName(value = "cannotBuySingle")
                var cannotBuySingle: Int = -1,
                @SerializedName(value = "goodsImage")
                var goodsImage: String = "",
                @SerializedName(value = "goodsName")
                var goodsName: String = "",
                @SerializedName(value = "goodsOptions")
                var goodsOptions: ArrayList<GoodsOption> = arrayListOf(),
                @SerializedName(value = "goodsPrice")
                var goodsPrice: Long = 0,
                @SerializedName(value = "ocgId")
                var ocgId: Long = 0,
                @SerializedName(value = "options")
                var options: ArrayList<Option> = arrayListOf(),
                @SerializedName(value = "orderGoodsPrice")
                var orderGoodsPrice: Long = 0,
                @SerializedName(value = "wsIdx")
                var wsIdx: Long = 0,
                @SerializedName(value = "wgIdx")
                var wgIdx: Long = 0,
                @SerializedName(value = "isInactiveStore")
                var isInactiveStore: Boolean = false
        )

        /**
         * Shares most of ChoiceItem's fields but lacks wsIdx and isInactiveStore, because these
         * items are nested under a Store that carries them; it adds isSaleProductNew.
         * cannotBuySingle defaults to -1 rather than 0, so a missing key stays distinguishable
         * from an explicit 0.
         */
        data class GoodsItem(
                @SerializedName(value = "cannotBuySingle")
                var cannotBuySingle: Int = -1,
                @SerializedName(value = "goodsImage")
                var goodsImage: String = "",
                @SerializedName(value = "goodsName")
                var goodsName: String = "",
                @SerializedName(value = "goodsOptions")
                var goodsOptions: ArrayList<GoodsOption> = arrayListOf(),
                @SerializedName(value = "goodsPrice")
                var goodsPrice: Long = 0,
                @SerializedName(value = "ocgId")
                var ocgId: Long = 0,
                @SerializedName(value = "options")
                var options: ArrayList<Option> = arrayListOf(),
                @SerializedName(value = "orderGoodsPrice")
                var orderGoodsPrice: Long = 0,
                @SerializedName(value = "wgIdx")
                var wgIdx: Long = 0,
                @SerializedName(value = "isSaleProductNew")
                var isSaleProductNew: Boolean = false

        )

        /**
         * One ordered line for an item, linked to it by the same ocgId field name, with its own
         * count, goodsPrice and sumPrice. No total is worked out here: sumPrice is read as sent.
         * originExpectedArrivalDate stays a raw String and is not parsed in this class.
         */
        data class Option(
                @SerializedName(value = "color")
                var color: String = "",
                @SerializedName(value = "colorTranslated")
                var colorTranslated: String = "",
                @SerializedName(value = "count")
                var count: Long = 0,
                @SerializedName(value = "goId")
                var goId: Long = 0,
                @SerializedName(value = "goodsPrice")
                var goodsPrice: Long = 0,
                @SerializedName(value = "isPrepay")
                var isPrepay: Boolean = false,
                @SerializedName(value = "ocgId")
                var ocgId: Long = 0,
                @SerializedName(value = "ocgiId")
                var ocgiId: Long = 0,
                @SerializedName(value = "originExpectedArrivalDate")
                var originExpectedArrivalDate: String = "",
                @SerializedName(value = "priceValid")
                var priceValid: Boolean = false,
                @SerializedName(value = "size")
                var size: String = "",
                @SerializedName(value = "storePlatform")
                var storePlatform: Boolean = false,
                @SerializedName(value = "sumPrice")
                var sumPrice: Long = 0
        )

        /**
         * A selectable color and size variant with its own price and wgIdx. soldOut is a val,
         * unlike the other var properties, so it can only be set when the object is built, for
         * example by parsing.
         */
        data class GoodsOption(
                @SerializedName(value = "activated")
                var activated: Boolean = false,
                @SerializedName(value = "color")
                var color: String = "",
                @SerializedName(value = "price")
                var price: Long = 0,
                @SerializedName(value = "size")
                var size: String = "",
                @SerializedName(value = "userid")
                var userid: String = "",
                @SerializedName(value = "wgIdx")
                var wgIdx: Long = 0,
                @SerializedName(value = "soldOut")
                val soldOut: Boolean = false
        )
    }

}

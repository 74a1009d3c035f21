/*
 * Describes a JSON response for one goods item as nested data classes, with each property bound to
 * its JSON key by @SerializedName. GoodsHolder wraps the payload in content and extends
 * ApiResponse2, while Goods carries the item's name, image, store, price and two option lists.
 * OptionsInfo holds the variants on offer as GoodsOption entries, and options holds SelectedOption
 * entries that each carry a count and a sum price. Every constructor parameter has a default, so
 * each class also gets a no-argument constructor, and keys absent from the payload keep those
 * defaults.
 */
package app.network

data class GoodsHolder(
        @SerializedName(value = "content")
        var content: Goods = Goods()
) : ApiResponse2() {

    data class Goods(
            @SerializedName(value = "optionsInfo")
            var optionsInfo: OptionsInfo = OptionsInfo(),
            @SerializedName(value = "options")
            var options: ArrayList<SelectedOption> = arrayListOf(),
            @SerializedName(value = "goodsName")
            var goodsName: String = "",
            @SerializedName(value = "imageUrl")
            var imageUrl: String = "",
            @SerializedName(value = "storeName")
            var storeName: String = "",
            @SerializedName(value = "goodsPrice")
            var goodsPrice: Long = 0,
            @SerializedName(value = "cannotBuySingle")
            var cannotBuySingle: Int = -1

    ) {

        data class OptionsInfo(
                @SerializedName(value = "goodsOptions")
                var goodsOptions: ArrayList<GoodsOption> = arrayListOf(),
                @SerializedName(value = "hasOptionPrice")
                var hasOptionPrice: Long = 0

        ) {
            /**
             * soldOut is the only val in this file, so it is fixed once built, while every other
             * property can be reassigned.
             */
            data class GoodsOption(
                    @SerializedName(value = "color")
                    var color: String = "",
                    @SerializedName(value = "colorTranslated")
                    var colorTranslated: String = "",
                    @SerializedName(value = "size")
                    var size: String = "",
                    @SerializedName(value = "wgoId")
                    var wgoId: Long = 0,
                    @SerializedName(value = "optionPrice")
                    var optionPrice: Long = 0,
                    @SerializedName(value = "soldOut")
                    val soldOut: Boolean = false,
                    @SerializedName(value = "thumbnail")
                    var thumbnail: String = "",
                    @SerializedName(value = "thumbnailType")
                    var thumbnailType: String = ""
            )
        }

        /**
         * One chosen option line; sumPrice is stored as received and is not computed here from
         * goodsPrice and count.
         */
        data class SelectedOption(
                @SerializedName(value = "ogiId")
                var ogiId: Long = 0,
                @SerializedName(value = "size")
                var size: String = "",
                @SerializedName(value = "color")
                var color: String = "",
                @SerializedName(value = "colorTranslated")
                var colorTranslated: String = "",
                @SerializedName(value = "goodsPrice")
                var goodsPrice: Long = 0,
                @SerializedName(value = "count")
                var count: Long = 0,
                @SerializedName(value = "sumPrice")
                var sumPrice: Long = 0
        )
    }
}

package app.network

data class GoodsHolder(
        @ApiField(value = "content")
        var content: Goods = Goods()
) : ApiResponse2() {

    /**
     * cannotBuySingle defaults to -1 rather than 0, so an absent value stays distinguishable from
     * a sent 0.
     */
    data class Goods(
            @ApiField(value = "optionsInfo")
            var optionsInfo: OptionsInfo = OptionsInfo(),
            @ApiField(value = "options")
            var options: ArrayList<SelectedOption> = arrayListOf(),
            @ApiField(value = "goodsName")
            var goodsName: String = "",
            @ApiField(value = "imageUrl")
            var imageUrl: String = "",
            @ApiField(value = "storeName")
            var storeName: String = "",
            @ApiField(value = "goodsPrice")
            var goodsPrice: Long = 0,
            @ApiField(value = "cannotBuySingle")
            var cannotBuySingle: Int = -1

    ) {

        /**
         * Option list for the goods; every field defaults so a response without "optionsInfo"
         * still yields an empty, usable object.
         */
        data class OptionsInfo(
                @ApiField(value = "goodsOptions")
                var goodsOptions: ArrayList<GoodsOption> = arrayListOf(),
                @ApiField(value = "hasOptionPrice")
                var hasOptionPrice: Long = 0

        ) {
            /**
             * One selectable variant; wgoId and optionPrice default to 0 when absent, and soldOut
             * is read-only unlike the other fields.
             */
            data class GoodsOption(
                    @ApiField(value = "color")
                    var color: String = "",
                    @ApiField(value = "colorTranslated")
                    var colorTranslated: String = "",
                    @ApiField(value = "size")
                    var size: String = "",
                    @ApiField(value = "wgoId")
                    var wgoId: Long = 0,
                    @ApiField(value = "optionPrice")
                    var optionPrice: Long = 0,
                    @ApiField(value = "soldOut")
                    val soldOut: Boolean = false,
                    @ApiField(value = "thumbnail")
                    var thumbnail: String = "",
                    @ApiField(value = "thumbnailType")
                    var thumbnailType: String = ""
            )
        }

        /**
         * A chosen option line keyed by ogiId; sumPrice is taken from the response as sent, not
         * computed from goodsPrice and count here.
         */
        data class SelectedOption(
                @ApiField(value = "ogiId")
                var ogiId: Long = 0,
                @ApiField(value = "size")
                var size: String = "",
                @ApiField(value = "color")
                var color: String = "",
                @ApiField(value = "colorTranslated")
                var colorTranslated: String = "",
                @ApiField(value = "goodsPrice")
                var goodsPrice: Long = 0,
                @ApiField(value = "count")
                var count: Long = 0,
                @ApiField(value = "sumPrice")
                var sumPrice: Long = 0
        )
    }
}

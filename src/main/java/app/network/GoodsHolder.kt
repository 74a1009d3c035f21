package app.network

data class GoodsHolder(
        @ApiField(name = "content")
        var content: Goods = Goods()
) : ApiResponse2() {

    /**
     * cannotBuySingle defaults to -1 rather than 0, so an absent value stays distinguishable from
     * a sent 0.
     */
    data class Goods(
            @ApiField(name = "optionsInfo")
            var optionsInfo: OptionsInfo = OptionsInfo(),
            @ApiField(name = "options")
            var options: ArrayList<SelectedOption> = arrayListOf(),
            @ApiField(name = "goodsName")
            var goodsName: String = "",
            @ApiField(name = "imageUrl")
            var imageUrl: String = "",
            @ApiField(name = "storeName")
            var storeName: String = "",
            @ApiField(name = "goodsPrice")
            var goodsPrice: Long = 0,
            @ApiField(name = "cannotBuySingle")
            var cannotBuySingle: Int = -1

    ) {

        /**
         * Option list for the goods; every field defaults so a response without "optionsInfo"
         * still yields an empty, usable object.
         */
        data class OptionsInfo(
                @ApiField(name = "goodsOptions")
                var goodsOptions: ArrayList<GoodsOption> = arrayListOf(),
                @ApiField(name = "hasOptionPrice")
                var hasOptionPrice: Long = 0

        ) {
            /**
             * One selectable variant; wgoId and optionPrice default to 0 when absent, and soldOut
             * is read-only unlike the other fields.
             */
            data class GoodsOption(
                    @ApiField(name = "color")
                    var color: String = "",
                    @ApiField(name = "colorTranslated")
                    var colorTranslated: String = "",
                    @ApiField(name = "size")
                    var size: String = "",
                    @ApiField(name = "wgoId")
                    var wgoId: Long = 0,
                    @ApiField(name = "optionPrice")
                    var optionPrice: Long = 0,
                    @ApiField(name = "soldOut")
                    val soldOut: Boolean = false,
                    @ApiField(name = "thumbnail")
                    var thumbnail: String = "",
                    @ApiField(name = "thumbnailType")
                    var thumbnailType: String = ""
            )
        }

        /**
         * A chosen option line keyed by ogiId; sumPrice is taken from the response as sent, not
         * computed from goodsPrice and count here.
         */
        data class SelectedOption(
                @ApiField(name = "ogiId")
                var ogiId: Long = 0,
                @ApiField(name = "size")
                var size: String = "",
                @ApiField(name = "color")
                var color: String = "",
                @ApiField(name = "colorTranslated")
                var colorTranslated: String = "",
                @ApiField(name = "goodsPrice")
                var goodsPrice: Long = 0,
                @ApiField(name = "count")
                var count: Long = 0,
                @ApiField(name = "sumPrice")
                var sumPrice: Long = 0
        )
    }
}

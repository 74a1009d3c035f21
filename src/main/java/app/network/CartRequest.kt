/*
 * Nested request body: one good, keyed by wgIdx, with a list of color, size and count options.
 */
package app.network

data class CartRequest(
    @field:SerializedName("good")
    var good: GoodDetail?
) {
    data class GoodDetail(
        @field:SerializedName("wgIdx")
        var wgIdx: Long?,
        @field:SerializedName("options")
        var options: List<GoodOption?>?
    ) {
        /**
         * Any field, and any entry in the options list, may be null.
         */
        data class GoodOption(
            @field:SerializedName("color")
            var color: String?,
            @field:SerializedName("size")
            var size: String?,
            @field:SerializedName("count")
            var count: Long?
        )
    }
}

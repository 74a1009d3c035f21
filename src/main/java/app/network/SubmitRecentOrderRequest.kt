/*
 * Request body under the ssdCart key with wgIdx and option lines of color, size and count, shaped
 * like the create request without goodsType or price.
 */
package app.network

data class SubmitRecentOrderRequest(
    @field:SerializedName("ssdCart")
    val ssdCart: OptionGroup
) {
    data class OptionGroup(
        @field:SerializedName("options")
        val options: List<OptionItem>,
        @field:SerializedName("wgIdx")
        val wgIdx: Long
    ) {
        data class OptionItem(
            @field:SerializedName("color")
            val color: String,
            @field:SerializedName("count")
            val count: Long,
            @field:SerializedName("size")
            val size: String
        )
    }
}

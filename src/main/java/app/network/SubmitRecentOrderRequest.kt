package app.network

/**
 * Request body whose ssdCart group carries per-option counts for one wgIdx; unlike the create
 * request it sends no price or goodsType.
 */
data class SubmitRecentOrderRequest(
    @field:FieldName("ssdCart")
    val ssdCart: OptionGroup
) {
    data class OptionGroup(
        @field:FieldName("options")
        val options: List<OptionItem>,
        @field:FieldName("wgIdx")
        val wgIdx: Long
    ) {
        data class OptionItem(
            @field:FieldName("color")
            val color: String,
            @field:FieldName("count")
            val count: Long,
            @field:FieldName("size")
            val size: String
        )
    }
}

package app.network

/**
 * Every field is a nullable var, so a partly filled cart request can be built and then filled in
 * place.
 */
data class CartRequest(
    @field:FieldName("good")
    var good: GoodDetail?
) {
    data class GoodDetail(
        @field:FieldName("wgIdx")
        var wgIdx: Long?,
        @field:FieldName("options")
        var options: List<GoodOption?>?
    ) {
        /**
         * The options list itself may also hold null entries.
         */
        data class GoodOption(
            @field:FieldName("color")
            var color: String?,
            @field:FieldName("size")
            var size: String?,
            @field:FieldName("count")
            var count: Long?
        )
    }
}

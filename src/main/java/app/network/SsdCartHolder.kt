package app.network

/**
 * Every property carries a SerializedName name, so the serialized keys stay fixed even if the Kotlin property
 * names change.
 */
data class SsdCartHolder(
    @field:SerializedName("ssdCart")
    var ssdCart: CartData
) {
    data class CartData(
        @field:SerializedName("options")
        var options: List<CartOption>,
        @field:SerializedName("wgIdx")
        var wgIdx: Long?
    ) {
        /**
         * All fields default to null, allowing partial options.
         */
        data class CartOption(
            @field:SerializedName("color")
            var color: String? = null,
            @field:SerializedName("count")
            var count: Int? = null,
            @field:SerializedName("size")
            var size: String? = null
        )
    }
}

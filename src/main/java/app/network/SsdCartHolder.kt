package app.network

import app.network.bAp

/**
 * Every property carries a bAp name, so the serialized keys stay fixed even if the Kotlin property
 * names change.
 */
data class SsdCartHolder(
    @field:bAp("ssdCart")
    var ssdCart: CartData
) {
    data class CartData(
        @field:bAp("options")
        var options: List<CartOption>,
        @field:bAp("wgIdx")
        var wgIdx: Long?
    ) {
        /**
         * All fields default to null, allowing partial options.
         */
        data class CartOption(
            @field:bAp("color")
            var color: String? = null,
            @field:bAp("count")
            var count: Int? = null,
            @field:bAp("size")
            var size: String? = null
        )
    }
}

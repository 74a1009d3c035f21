package app.network

import app.network.bAp

/**
 * Every property carries a bAp name, so the serialized keys stay fixed even if the Kotlin property
 * names change.
 */
data class SsdCartHolder(
    @field:bAp(asInterface = "ssdCart")
    var ssdCart: CartData
) {
    data class CartData(
        @field:bAp(asInterface = "options")
        var options: List<CartOption>,
        @field:bAp(asInterface = "wgIdx")
        var wgIdx: Long?
    ) {
        /**
         * All fields default to null, allowing partial options.
         */
        data class CartOption(
            @field:bAp(asInterface = "color")
            var color: String? = null,
            @field:bAp(asInterface = "count")
            var count: Int? = null,
            @field:bAp(asInterface = "size")
            var size: String? = null
        )
    }
}

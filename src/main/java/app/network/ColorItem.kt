package app.network

/**
 * A named choice with its code (a laundry option, a size): FabricInputPane builds it from a name
 * and a code, the size sheet from a name; GoodsApi3 sends it as a favourites body.
 */
data class ColorItem(
    @bAp("name") val name: String = "",
    @bAp("code") val code: String = "",
)

package app.network

/**
 * The seller's favourite colours in their new order and names (PATCH api/v1/goods/colors/favorite, GoodsApi3),
 * as the favourite-colour edit screen saves them. The wire names are not given by any file: these are the
 * stand-in server's.
 */
data class DomeUploadSetFavoriteColorRequest(
    @bAp("favoriteColors") val favoriteColors: List<ColorItem>,
) {
    data class ColorItem(
        @bAp("id") val id: Long,
        @bAp("customName") val customName: String,
        @bAp("sortOrder") val sortOrder: Int,
    )
}

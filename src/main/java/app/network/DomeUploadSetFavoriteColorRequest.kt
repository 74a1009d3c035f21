package app.network

/**
 * The seller's favourite colours in their new order and names (PATCH api/v1/goods/colors/favorite, GoodsApi3),
 * as the favourite-colour edit screen saves them. The wire names are not given by any file: these are the
 * stand-in server's.
 */
data class DomeUploadSetFavoriteColorRequest(
    @SerializedName("favoriteColors") val favoriteColors: List<ColorItem>,
) {
    data class ColorItem(
        @SerializedName("id") val id: Long,
        @SerializedName("customName") val customName: String,
        @SerializedName("sortOrder") val sortOrder: Int,
    )
}

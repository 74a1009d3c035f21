/*
 * Holds the items list of a JSON API response, each entry naming two category depth levels and a
 * displayed menu index.
 */
package app.network

data class StoreItemList2(
    @SerializedName("items")
    val items: List<MenuPath> = emptyList()
) : ApiResponse2() {
    data class MenuPath(
        @SerializedName("category1DepthName")
        val category1DepthName: String = "",
        @SerializedName("category2DepthName")
        val category2DepthName: String = "",
        @SerializedName("displayedMenuIdx")
        val displayedMenuIdx: String = "",
    )
}

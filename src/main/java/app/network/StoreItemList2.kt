package app.network

/**
 * Missing items in the response give an empty list through the default.
 */
data class StoreItemList2(
    @JsonName("items")
    val items: List<MenuPath> = emptyList()
) : ApiResponse2() {
    /**
     * All three names default to empty strings when absent.
     */
    data class MenuPath(
        @JsonName("category1DepthName")
        val category1DepthName: String = "",
        @JsonName("category2DepthName")
        val category2DepthName: String = "",
        @JsonName("displayedMenuIdx")
        val displayedMenuIdx: String = "",
    )
}

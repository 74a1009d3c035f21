/*
 * A response body that extends ApiResponse2 and carries a list of items. Gson maps each field by
 * its SerializedName key, and any missing field falls back to an empty or zero default.
 */
package app.network

data class ItemList6(

    @SerializedName("items")
    val items: List<Item> = emptyList(),

    ) : ApiResponse2() {
    data class Item(

        @SerializedName("id")
        val id: Long = 0,

        @SerializedName("name")
        val name: String = "",

        @SerializedName("type")
        val type: FolderType = FolderType.NONE,

        @SerializedName("isLimited")
        val isLimited: Boolean = false,

        @SerializedName("goodsCount")
        val goodsCount: Long = 0,

        @SerializedName("remainingCount")
        val remainingCount: Long = 0,

        @SerializedName("thumbnail")
        val thumbnail: String = "",

        )

}

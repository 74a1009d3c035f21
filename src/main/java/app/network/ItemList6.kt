package app.network

data class ItemList6(

    @FieldName("items")
    val items: List<Item> = emptyList(),

    ) : ApiResponse2() {
    data class Item(

        @FieldName("id")
        val id: Long = 0,

        @FieldName("name")
        val name: String = "",

        @FieldName("type")
        val type: FolderType = FolderType.NONE,

        @FieldName("isLimited")
        val isLimited: Boolean = false,

        @FieldName("goodsCount")
        val goodsCount: Long = 0,

        @FieldName("remainingCount")
        val remainingCount: Long = 0,

        @FieldName("thumbnail")
        val thumbnail: String = "",

        )

}

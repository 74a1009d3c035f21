package app.network

data class StoreListResponse(
    @ApiField("items")
    var items: ArrayList<StoreItem> = ArrayList(),
) : ApiResponse2() {

    data class StoreItem(
        @ApiField("rsIdx")
        var rsIdx: Long = 0L,
        @ApiField("storeName")
        var storeName: String = "",
    )
}

/*
 * Holds a store list reply, where each item pairs an rsIdx with a store name and the list defaults
 * to empty.
 */
package app.network

data class StoreListResponse(
    @SerializedName("items")
    var items: ArrayList<StoreItem> = ArrayList(),
) : ApiResponse2() {

    data class StoreItem(
        @SerializedName("rsIdx")
        var rsIdx: Long = 0L,
        @SerializedName("storeName")
        var storeName: String = "",
    )
}

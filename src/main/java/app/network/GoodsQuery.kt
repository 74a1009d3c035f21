package app.network

data class GoodsQuery(
    val nextPageToken: String = "",
    val goodsType: String = "",
    val sortOrder: String = "",
    val refresh: Boolean = false,
) {
    // Fixed output format; the labels do not follow the property names.
    override fun toString(): String =
        "gtu(asBinder=$nextPageToken, onTransact=$goodsType, read=$sortOrder, RemoteActionCompatParcelizer=$refresh)"
}

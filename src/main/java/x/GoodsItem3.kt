package x

/** The store row above a goods of the my-goods list (SomeMyGoodsListRecyclerAdapter, row type 401). */
class GoodsItem3(
    val wsIdx: Long,
    val wgIdx: Long,
    val id: Long,
    val myGoodsFolderId: Long,
    val store: String,
    val title: String,
    val folderName: String,
    val isInactiveStore: Boolean
) {
    // The store holder's names for the same values.
    val storeId: Long get() = wsIdx
    val storeName: String get() = store
    val cardData: String get() = folderName
}

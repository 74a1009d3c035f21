package x

/** The option-change row under a goods of the my-goods list (row type 403), sharing the goods' options. */
class GoodsButton(
    val wsIdx: Long,
    val wgIdx: Long,
    val id: Long,
    val myGoodsFolderId: Long,
    val isSales: Boolean,
    val price: Long,
    val isDeleted: Boolean
) {
    var options: ArrayList<GoodsKey> = ArrayList()

    /** Options of a goods on sale can be changed; a deleted goods' cannot. */
    val isChangeable: Boolean get() = isSales
    val isLocked: Boolean get() = isDeleted
}

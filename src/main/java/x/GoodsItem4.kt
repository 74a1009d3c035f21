package x

/** A goods row of the my-goods list (row type 402), with its option rows in [options]. */
class GoodsItem4(
    val wsIdx: Long,
    val wgIdx: Long,
    val id: Long,
    val myGoodsFolderId: Long,
    val imageUrl: String,
    val title: String,
    val brand: Long,
    val price: Long,
    val isSales: Boolean,
    val store: String,
    val isSaleProduct: Boolean,
    val goodsIndex: Int,
    val showFolderName: Boolean,
    val mbsPlanType: String
) {
    var isDeleted = false
    var editMode = false
    var isDeliveryOpen = false
    var folderName = ""
    var isChecked = false
    var options: ArrayList<GoodsKey> = ArrayList()

    // The goods holder's names for the same values: in edit mode every goods can be checked.
    val name: String get() = title
    val isSelected: Boolean get() = isChecked
    val isOrderable: Boolean get() = editMode
    val isOnSale: Boolean get() = isSales
    val isSaleStopped: Boolean get() = isDeleted
    val showLabel: Boolean get() = showFolderName
    val label: String get() = folderName

    /** The goods' ids as the list rows' debug text shows them. */
    fun toDebugInfo(): GoodsItem = GoodsItem(wgIdx = wgIdx, wsIdx = wsIdx)
}

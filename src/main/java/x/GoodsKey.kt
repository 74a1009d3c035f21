package x

/**
 * One option row of a goods of the my-goods list (row type 404): its colour and size, the price saved
 * with the goods ([price]) and the goods' present price with the option's difference ([optionPrice]),
 * and the count put in.
 */
class GoodsKey(
    val wsIdx: Long,
    val wgIdx: Long,
    val goodsId: Long,
    val myGoodsFolderId: Long,
    val color: String,
    val colorTranslated: String,
    val size: String,
    val optionId: Long,
    val isSales: Boolean,
    val optionPrice: Long,
    val price: Long,
    val diffOptionPrice: Long,
    var count: Long,
    val priceValid: Boolean,
    var isDelete: Boolean,
    var isSoldOut: Boolean
) {
    var isDeleted = false
    var editMode = false
    var isChecked = false

    /** In edit mode every option can be checked; otherwise only one that can still be ordered. */
    fun isSelectable(): Boolean = editMode || (isSales && !isDeleted && !isDelete && !isSoldOut)

    // The option holders' names for the same values.
    val isAvailable: Boolean get() = isSelectable()
    val isSelected: Boolean get() = isChecked
    val quantity: Long get() = count
    val optionName: String get() = colorTranslated.ifEmpty { color }
    val optionValue: String get() = size
    val name: String get() = size
    val originalPrice: Long get() = optionPrice
    val isZeroPrice: Boolean get() = optionPrice == 0L
    val isPending: Boolean get() = !priceValid
    val isNormal: Boolean get() = priceValid && !isDelete
    val isHidden: Boolean get() = isDelete
}

/*
 * Holds a response's raw product items from the "items" key. When fired, it converts each one into
 * a store item using the response meta and appends it to outputItems. Numbering and layout changes
 * touch only items that are already converted, so fire must run first.
 */
package app.network

data class ItemCollection private constructor(@field:SerializedName(value = "items") private var _items: ArrayList<ProductItem> = ArrayList<ProductItem>(), @JvmField var outputItems: ArrayList<StoreItem2> = ArrayList<StoreItem2>()) : ApiResponse(), Trigger {

    constructor() : this(ArrayList<ProductItem>(), ArrayList<StoreItem2>())

    /**
     * Appends without clearing, so firing twice duplicates the entries.
     */
    override fun fire() {
        for (item in _items) {
            val metadata = meta
            val normalizedItem = with(ProductItem) { item.toStoreItem(metadata) }
            outputItems.add(normalizedItem)
        }
    }

    public fun setGoodsIndexes(startIndex: Int) {
        // Numbering starts one past startIndex: with 10, three items get 11, 12 and 13.
        var index = startIndex + 1
        for (item in outputItems) {
            item.goodsIndex = index
            index++
        }
    }

    public fun applyListLayout() {
        for (item in outputItems) {
            item.layoutType = "LST"
        }
    }
}

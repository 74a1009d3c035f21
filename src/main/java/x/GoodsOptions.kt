package x

/** The options picked for a goods of the my-goods list, put back as its option rows (addGoodOptions). */
class GoodsOptions(val items: List<Item>) {
    class Item(
        val id: Long,
        val color: String,
        val colorTranslated: String,
        val size: String,
        val price: Long,
        val count: Long
    )
}

/*
 * Returns null as the content type for every index, after reading items at that index.
 */
package app.network

class IndexedItemLookup(
    private val items: List<GoodsUpItem>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        items[index]
        // 콘텐츠 타입은 지정하지 않음
        return null
    }
}

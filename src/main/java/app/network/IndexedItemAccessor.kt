/*
 * Content-type lookup that always returns null; an index outside items throws when read.
 */
package app.network

class IndexedItemAccessor(
    private val items: List<GoodsUpItem>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        items[index]
        // 콘텐츠 타입은 지정하지 않음
        return null
    }
}

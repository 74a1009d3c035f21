package app.network

/** Applies [selector] to the element of [items] at the given index. */
internal class IndexedItemSelector(private val selector: (Any?) -> Any?, private val items: List<*>) : (Any?) -> Any? {
    /**
     * The index must be a Number and within the bounds of items, or the cast or get throws.
     */
    public override fun invoke(index: Any?): Any? {
        return selector.invoke(items.get((index as Number).toInt()))
    }
}

package app.network

// Applies the transform to the list element at the given index.
class IndexedListInvoker(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val index = (value as Number).toInt()
        return transform(items[index])
    }
}

package app.network

class IndexedListTransformer(
    private val transform: (Any?) -> Any?,
    private val list: List<Any?>
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        // Index may be any Number and is truncated by toInt, so 2.9 reads element 2.
        return transform(list[(index as Number).toInt()])
    }
}

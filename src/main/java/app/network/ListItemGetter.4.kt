package app.network

class ListItemGetter(
    private val list: List<Any?>
) : Function1<Int, Any?> {
    // Every item shares the null content type; the lookup only touches the list.
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}

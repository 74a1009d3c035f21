package app.network

class ListItemGetter<T>(
    private val list: List<T>
) : (Int) -> Any? {

    // The content type is always null; the lookup only checks the index.
    override fun invoke(
        index: Int
    ): Any? {
        list[index]
        return null
    }
}

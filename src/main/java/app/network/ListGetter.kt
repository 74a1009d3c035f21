package app.network

class ListGetter(
    private val list: List<*>,
) : (Int) -> Any? {
    // Looks up the element only so an invalid index fails; always yields null.
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}

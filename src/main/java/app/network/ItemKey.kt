package app.network

/**
 * Content-type provider for memo rows.
 */
class ItemKey(
    private val items: List<String>
) : (Int) -> Any?
{
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index before the shared null type is returned.
        items[index]
        // Memo items share a single content type
        return null
    }
}

/*
 * Maps a row index to its key by giving keyFactory the index and the URL at that index.
 */
package app.network

class ItemKeyMapper(
    private val keyFactory: (index: Int, url: String) -> Any,
    private val imageUrls: List<String>,
) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any = keyFactory(p1, imageUrls[p1])

}

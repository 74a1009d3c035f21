package app.network

class ItemContentTypeFunction(
    private val imageUrls: List<String>
) : Function1<Int, Any?> {
    // Items share a single content type; the lookup only enforces the index bounds.
    override fun invoke(p1: Int): Any? {
        imageUrls[p1]
        return null
    }

}

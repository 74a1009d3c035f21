/*
 * Supplies LazyRow item keys from each TaggedId's id, ignoring the index.
 */
package app.network

class ItemKeySelector : (Int, TaggedId) -> Any {
    override fun invoke(
        index: Int,
        image: TaggedId
    ): Any {
        return image.id
    }
}

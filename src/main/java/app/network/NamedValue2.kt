package app.network

/**
 * The image search's top row: the searched goods' image and name, and how many similar goods were
 * found. Fields are exposed with JvmField so Java callers (its binding) read them directly.
 */
data class NamedValue2(
    @JvmField
    val imageUrl: String,
    @JvmField
    val description: String,
    @JvmField
    val similarGoodsCount: Int
) {
    companion object {
        /** The same row with a new count of similar goods. */
        fun read(old: NamedValue2, similarGoodsCount: Int) = old.copy(similarGoodsCount = similarGoodsCount)
    }
}

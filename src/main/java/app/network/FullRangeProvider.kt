package app.network

/**
 * Match range of a row that passes none: the whole of [text], start 0 to its length.
 */
class FullRangeProvider(
    private val text: String,
) : (String) -> Pair<Int, Int> {
    override fun invoke(value: String): Pair<Int, Int> = 0 to text.length
}

package app.network

// Maps a list index to the value computed from the item at that index.
internal class ListItemMapper(
	private val transform: (Any?) -> Any?,
	private val items: List<Any?>
) : (Int) -> Any? {

	/**
	 * An index outside the list throws rather than returning null.
	 */
	override fun invoke(index: Int): Any? = transform(items[index])
}

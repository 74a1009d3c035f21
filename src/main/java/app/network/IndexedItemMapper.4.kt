/*
 * Maps a list index to a value by applying the mapper to the item there.
 */
package app.network

public class IndexedItemMapper(
  private val mapper: (FilterChip) -> Any?,
  private val items: List<FilterChip>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    val item = items[index]
    return mapper(item)
  }
}

/*
 * Looks up the item at an index and returns the mapper's result for it.
 */
package app.network

class IndexedItemMapper(
  private val mapper: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = mapper(items[index])
}

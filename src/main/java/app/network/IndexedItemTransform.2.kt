/*
 * Returns transform's result for the item at an index; out-of-range indices throw.
 */
package app.network

class IndexedItemTransform(
  private val transform: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = transform(items[index])
}

/*
 * Treats its argument as a Number index and maps that list element.
 */
package app.network

class IndexedItemMapper(
  private val mapper: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Any?) -> Any? {
  override fun invoke(index: Any?): Any? = mapper(items[(index as Number).toInt()])
}

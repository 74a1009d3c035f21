/*
 * Casts the key to Int, reads that list element, and always returns null.
 */
package app.network

class ItemLookup(
  private val items: List<*>
) : (Any) -> Any? {
  override fun invoke(index: Any): Any? {
    items[(index as Number).toInt()]
    return null
  }
}

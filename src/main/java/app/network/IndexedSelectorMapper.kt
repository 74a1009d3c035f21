/*
 * Takes a numeric index, so 2.0 becomes 2, and returns the selector's result for that element.
 */
package app.network

class IndexedSelectorMapper(
  private val selector: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Any?) -> Any? {
  override fun invoke(index: Any?): Any? {
    return selector(items[(index as Number).toInt()])
  }
}

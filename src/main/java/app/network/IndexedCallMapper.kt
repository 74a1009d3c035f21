/*
 * Casts the index to Number, looks up that list element and returns the callback's result.
 */
package app.network

class IndexedCallMapper(
  private val callback: (Any?)-> Any?,
  private val items: List<Any?>,
) : (Any?) -> Any? {
  override fun invoke(index: Any?): Any? {
    return callback(items[(index as Number).toInt()])
  }
}

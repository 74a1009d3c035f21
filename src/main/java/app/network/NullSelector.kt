/*
 * Selector object whose result is always null, whatever argument it gets.
 */
package app.network

object NullSelector : (Any?) -> Any? {
  override fun invoke(int: Any?): Any? {
    return null
  }
}

/*
 * Single shared mapper that returns null for any input, including null.
 */
package app.network

object NullMapper : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    return null
  }
}

/*
 * Accepts a String and ignores it; calling it changes nothing.
 */
package app.network

class StringConsumer5 : (String) -> Unit {
  override fun invoke(value: String) {
  }
}

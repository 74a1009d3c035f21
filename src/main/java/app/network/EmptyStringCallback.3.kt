/*
 * A string callback whose invoke ignores its argument and does nothing.
 */
package app.network

internal class EmptyStringCallback : (String) -> Unit {
  override fun invoke(it: String) {
  }
}

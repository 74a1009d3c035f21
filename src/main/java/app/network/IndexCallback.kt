/*
 * Wraps a callback and a fixed index so that calling it with no arguments passes that index on.
 */
package app.network

internal class IndexCallback(
  private val callback: (Int) -> Unit,
  private val index: Int
) : () -> Unit {
  override fun invoke() {
    callback(index)
  }
}

/*
 * Accepts an index and a string, ignores both and does nothing.
 */
package app.network

class NoOpIndexedStringCallback : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) = Unit
}

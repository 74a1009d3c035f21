/*
 * Accepts a single string and discards it without any effect.
 */
package app.network

class NoOpStringCallback5 : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}

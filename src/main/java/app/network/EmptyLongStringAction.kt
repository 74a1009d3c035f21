/*
 * A two-argument callback that ignores its nullable Long and its String.
 */
package app.network

internal class EmptyLongStringAction : (Long?, String) -> Unit {
    override fun invoke(value: Long?, text: String) {
        // Intentionally does nothing
    }
}

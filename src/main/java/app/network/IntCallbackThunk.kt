/*
 * Binds an Int to a callback so it can run later without arguments.
 */
package app.network

internal class IntCallbackThunk(
    private val callback: (Int) -> Unit,
    private val value: Int,
) : () -> Unit {
    override fun invoke() = callback(value)
}

/*
 * Invokes the given callback with 0 every time it is called.
 */
package app.network

internal class ZeroLongCallback(
    private val callback: (Long) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback.invoke(
            0L
        )
    }

}

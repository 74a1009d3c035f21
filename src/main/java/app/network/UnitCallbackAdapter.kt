/*
 * Wraps a no-argument callback, and invoking the adapter simply forwards to it.
 */
package app.network

internal class UnitCallbackAdapter(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}

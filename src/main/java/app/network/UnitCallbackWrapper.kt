/*
 * Runs the wrapped no-argument callback each time the object is invoked.
 */
package app.network

internal class UnitCallbackWrapper(private val callback: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        callback()
    }
}

/*
 * Function object that invokes the wrapped no-argument callback each time it is called.
 */
package app.network

import kotlin.Unit

internal class NoArgCallbackWrapper(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}

/*
 * Wraps a no-argument callback as a function object and forwards each call unchanged.
 */
package app.network

import kotlin.Unit

internal class NoArgCallbackRelay(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}

/*
 * Calls read() on the receiver cast to ScrollStateListener, so any other receiver type throws
 * ClassCastException.
 */
package net.dravonix.ssmarket.feature.some.featured.presentation

import app.network.ScrollStateListener

internal class ReadFunctionReference(
    private val receiver: Any,
) : () -> Unit {

    override fun invoke() {
        (receiver as ScrollStateListener).read()
    }
}

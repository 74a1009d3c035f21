/*
 * Exposes a receiver as a no-argument function that calls read on it.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore

import app.network.ScrollStateListener

internal class ReadInvoker internal constructor(private val receiver: Any) : () -> Unit {

    /**
     * The cast throws if the receiver is not a ScrollStateListener.
     */
    fun read() {
        (receiver as ScrollStateListener).read()
    }

    override fun invoke() {
        read()
    }
}

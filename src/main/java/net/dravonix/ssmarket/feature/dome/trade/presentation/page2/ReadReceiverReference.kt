/*
 * Turns any receiver into a no-argument function that calls read() on it as a
 * TopBarScrollDelegate; a receiver of another type throws when invoked.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import app.network.TopBarScrollDelegate

internal class ReadReceiverReference(private val receiver: Any) : () -> Unit {
    fun readDelegate() = (receiver as TopBarScrollDelegate).read()

    override fun invoke() = readDelegate()
}

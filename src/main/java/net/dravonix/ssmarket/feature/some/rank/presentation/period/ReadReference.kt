package net.dravonix.ssmarket.feature.some.rank.presentation.period

import app.network.TopBarScrollDelegate

/**
 * Wraps the top bar scroll delegate's read call as a no-argument function.
 */
internal class ReadReference(private val receiver: TopBarScrollDelegate) : () -> Unit {
    override fun invoke() {
        receiver.read()
    }
}

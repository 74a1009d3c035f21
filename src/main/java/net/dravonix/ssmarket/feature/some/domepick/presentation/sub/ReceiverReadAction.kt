/*
 * Packs a call to the listener's scrollToTop into a no-argument function value.
 */
package net.dravonix.ssmarket.feature.some.domepick.presentation.sub

import app.network.ScrollStateListener

internal class ReceiverReadAction(private val receiver: ScrollStateListener) : () -> Unit {
    override fun invoke() {
        receiver.scrollToTop()
    }
}

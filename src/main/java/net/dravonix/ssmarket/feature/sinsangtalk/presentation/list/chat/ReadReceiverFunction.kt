/*
 * Exposes the scroll listener's refresh as a no-argument function; invoke and refresh both call
 * it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

import app.network.ScrollStateListener

internal class ReadReceiverFunction(private val receiver: ScrollStateListener) : () -> Unit {

    fun refresh() {
        receiver.refresh()
    }

    override fun invoke() {
        receiver.refresh()
    }
}

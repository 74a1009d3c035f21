/*
 * A Function0 that calls read() on the held ScrollStateListener each time it is invoked.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import app.network.ScrollStateListener

/**
 * [ScrollStateListener.read] 함수 참조
 */
internal class ReadCallback(private val receiver: ScrollStateListener) : Function0<Unit> {
    override fun invoke() {
        receiver.read()
    }
}

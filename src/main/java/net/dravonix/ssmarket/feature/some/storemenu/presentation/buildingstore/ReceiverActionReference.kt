/*
 * No-argument callback that forwards each call to the scroll delegate's top bar scroll action
 * handler.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import app.network.TopBarScrollDelegate

internal class ReceiverActionReference(
    private val receiver: TopBarScrollDelegate,
) : () -> Unit {
    override fun invoke() {
        receiver.onTopBarScrollActionInvoked()
    }
}

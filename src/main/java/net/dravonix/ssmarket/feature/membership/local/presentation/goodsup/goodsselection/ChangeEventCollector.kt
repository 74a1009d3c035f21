/*
 * Listens for keyed request events and closes the goods selection screen when it receives a
 * move-success key.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

import app.network.KeyedRequest

internal class ChangeEventCollector(
    private val activity: DomeMembershipGoodsUpGoodsSelectionActivity
) : suspend (KeyedRequest) -> Unit {
    override suspend fun invoke(event: KeyedRequest) {
        // Any other key, including an unknown one, is ignored and the activity stays open.
        if (event.key == "MOVE_EVENT_SUCCESS") {
            activity.finish()
        }
    }
}

/*
 * Forwards a clicked StoreItem3 to the activity's onNotificationClick; the receiver is untyped and
 * is cast on each call, so a receiver of another type, or null, throws.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import app.network.StoreItem3

internal class NotificationClickReference(private val receiver: Any?) : (StoreItem3) -> Unit {
    override fun invoke(goods: StoreItem3) {
        (receiver as SomeRecentOrderContainerActivity).onNotificationClick(goods)
    }
}

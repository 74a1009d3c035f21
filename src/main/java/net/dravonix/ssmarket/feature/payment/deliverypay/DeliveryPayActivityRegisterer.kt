/*
 * Supplies ActivityRegisterer with one entry that maps a fully qualified activity name string to
 * the DeliveryPayActivity class.
 */
package net.dravonix.ssmarket.feature.payment.deliverypay

import app.network.ActivityRegistryEntry
import app.network.DeliveryPayActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer

internal class DeliveryPayActivityRegisterer : ActivityRegisterer() {

    /**
     * A new one-element list is built on each call.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> =
        listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.payment.deliverypay.presentation.DeliveryPayActivity",
                DeliveryPayActivity::class.java
            )
        )
}

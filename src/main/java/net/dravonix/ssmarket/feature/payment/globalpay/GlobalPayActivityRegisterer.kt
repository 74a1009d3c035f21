/*
 * Supplies ActivityRegisterer with one entry that maps a fully qualified activity name string to
 * the GlobalPayActivity class, in the same shape as the delivery payment registerer.
 */
package net.dravonix.ssmarket.feature.payment.globalpay

import app.network.ActivityRegistryEntry
import app.network.GlobalPayActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer

internal class GlobalPayActivityRegisterer : ActivityRegisterer() {

    /**
     * The name string and the class reference are separate values, so renaming one leaves the
     * other unchanged.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> =
        listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.payment.globalpay.presentation.GlobalPayActivity",
                GlobalPayActivity::class.java
            )
        )
}

/*
 * Registers the shipping-cost activity with the activity registry as a single entry that pairs a
 * name string with its class object.
 */
package net.dravonix.ssmarket.feature.some.shippingcost

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.shippingcost.presentation.SomeShippingCostActivity

class SomeShippingCostActivityRegisterer : ActivityRegisterer() {
    /**
     * The name string repeats the activity's package and class name as written in its source.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> =
        listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.shippingcost.presentation.SomeShippingCostActivity",
                SomeShippingCostActivity::class.java
            )
        )
}

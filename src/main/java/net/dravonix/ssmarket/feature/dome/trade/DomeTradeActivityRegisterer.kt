/*
 * Registers one navigation entry that pairs a string name with the trade list parent activity
 * class, so that screen can be looked up by name.
 */
package net.dravonix.ssmarket.feature.dome.trade

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListParentActivity

class DomeTradeActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListParentActivity",
                DomeMyTradeListParentActivity::class.java
            )
        )
}

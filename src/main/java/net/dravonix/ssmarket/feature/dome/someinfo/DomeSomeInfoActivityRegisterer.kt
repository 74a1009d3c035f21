/*
 * Registers two activity classes with the navigation layer, so that each one can be looked up by a
 * fully qualified class-name string. The base ActivityRegisterer calls getActivityRegistryEntries
 * to collect the pairs.
 */
package net.dravonix.ssmarket.feature.dome.someinfo

import app.network.ActivityRegistryEntry
import app.network.DomeSomeInfoActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.DomeSomeTradeHistoryActivity

class DomeSomeInfoActivityRegisterer : ActivityRegisterer() {
    /**
     * Each entry maps a name string to the Class to launch, and the two do not have to match: the
     * first string names a presentation.home path but maps to DomeSomeInfoActivity from
     * app.network.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.someinfo.presentation.home.DomeSomeInfoActivity",
                DomeSomeInfoActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.DomeSomeTradeHistoryActivity",
                DomeSomeTradeHistoryActivity::class.java
            )
        )
}

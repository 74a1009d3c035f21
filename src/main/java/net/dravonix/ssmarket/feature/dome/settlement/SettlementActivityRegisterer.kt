/*
 * Registers the three settlement screens by pairing a name string with each activity class. In
 * every entry the string equals that class's fully qualified name, so looking up the name leads to
 * the matching class.
 */
package net.dravonix.ssmarket.feature.dome.settlement

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.dome.settlement.presentation.businessinfo.DomeBusinessInfoActivity
import net.dravonix.ssmarket.feature.dome.settlement.presentation.detail.DomeCounterDetailActivity
import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.DomeSettlementActivity

class SettlementActivityRegisterer : ActivityRegisterer() {

    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // Keep these literals in step with the classes. Moving or renaming an activity changes its
        // real name, but the strings here would not follow.
        return listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.settlement.presentation.main.DomeSettlementActivity",
                DomeSettlementActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.settlement.presentation.detail.DomeCounterDetailActivity",
                DomeCounterDetailActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.settlement.presentation.businessinfo.DomeBusinessInfoActivity",
                DomeBusinessInfoActivity::class.java
            )
        )
    }
}

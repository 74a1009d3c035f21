/*
 * Registers the sales research center screen for navigation. Its single entry pairs a fully
 * qualified route string with DomeHomeSalesResearchCenterActivity, so a lookup by that route
 * resolves to this activity class.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter.DomeHomeSalesResearchCenterActivity

class SalesResearchCenterActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        return listOf(
            ActivityRegistryEntry(
                route = "net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter.DomeHomeSalesResearchCenterActivity",
                activityClass = DomeHomeSalesResearchCenterActivity::class.java
            ),
        )
    }
}

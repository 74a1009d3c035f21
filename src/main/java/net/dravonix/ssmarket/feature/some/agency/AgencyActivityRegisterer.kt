/*
 * Gives the navigation layer the agency feature's two activities, pairing a fully qualified
 * class-name string with each activity's class object.
 */
package net.dravonix.ssmarket.feature.some.agency

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.agency.presentation.list.SomeAgencyListActivity
import net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestActivity

class AgencyActivityRegisterer : ActivityRegisterer() {

    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // Each key string repeats its activity's fully qualified name, so renaming or moving
        // either activity means updating its string here as well.
        return listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.agency.presentation.list.SomeAgencyListActivity",
                SomeAgencyListActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestActivity",
                SomeAgencyRequestActivity::class.java
            ),
        )
    }

}

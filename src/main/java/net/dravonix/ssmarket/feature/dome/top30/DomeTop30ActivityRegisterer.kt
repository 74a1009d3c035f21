/*
 * Supplies the navigation registry with one entry that maps the fully qualified class name of the
 * top 30 manage screen to its Class object, so that screen can be started by name.
 */
package net.dravonix.ssmarket.feature.dome.top30

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.dome.top30.presentation.DomeTop30ManageActivity
import app.network.ActivityRegistryEntry

class DomeTop30ActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.dome.top30.presentation.DomeTop30ManageActivity",
            DomeTop30ManageActivity::class.java
        )
    )
}

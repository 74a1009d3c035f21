/*
 * Supplies the activity registry with a single entry that pairs a string key with the dome staff
 * list activity class.
 */
package net.dravonix.ssmarket.feature.dome.staff

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.dome.staff.presentation.DomeStaffListActivity
import app.network.ActivityRegistryEntry

class DomeStaffActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // The key literal repeats DomeStaffListActivity's fully qualified name, so moving or
        // renaming that class means editing this string by hand.
        return listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.staff.presentation.DomeStaffListActivity",
                DomeStaffListActivity::class.java
            )
        )
    }
}

/*
 * Registers RecentInputActivity for navigation by returning a single entry that pairs the
 * activity's class name with its class.
 */
package net.dravonix.ssmarket.feature.common.recentinput

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.common.recentinput.presentation.RecentInputActivity

class RecentInputActivityRegisterer : ActivityRegisterer() {

    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        return listOf(
            ActivityRegistryEntry(
                RecentInputActivity::class.java.name,
                RecentInputActivity::class.java
            )
        )
    }
}

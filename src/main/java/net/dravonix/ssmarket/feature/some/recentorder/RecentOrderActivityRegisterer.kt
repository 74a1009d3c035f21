/*
 * Registers the recent-order container activity by pairing its full class name, given as a string,
 * with its Class object.
 */
package net.dravonix.ssmarket.feature.some.recentorder

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.recentorder.presentation.container.SomeRecentOrderContainerActivity

import app.network.ActivityRegistryEntry

class RecentOrderActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // The string spells out the class name by hand, so renaming or moving the class leaves it
        // stale.
        return listOf(
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.some.recentorder.presentation.container.SomeRecentOrderContainerActivity", SomeRecentOrderContainerActivity::class.java)
        )
    }
}

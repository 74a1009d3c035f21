/*
 * Supplies a single registry entry that maps the relative name ".presentation.RecentInputActivity"
 * to the RecentInputActivity class.
 */
package net.dravonix.ssmarket.feature.common.recent_input

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.common.recent_input.presentation.RecentInputActivity
import app.network.ActivityRegistryEntry

class RecentInputActivityRegisterer : ActivityRegisterer() {

    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
        ActivityRegistryEntry(".presentation.RecentInputActivity", RecentInputActivity::class.java)
    )
}

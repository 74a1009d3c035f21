/*
 * Registers DomeMainActivity with the navigation registry as one entry that maps its fully
 * qualified class name string to the activity class.
 */
package net.dravonix.ssmarket.feature.main.dome

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainActivity

class DomeMainActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
        ActivityRegistryEntry("net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainActivity", DomeMainActivity::class.java)
    )
}

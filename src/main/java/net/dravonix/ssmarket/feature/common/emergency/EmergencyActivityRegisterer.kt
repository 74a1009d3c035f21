/*
 * Supplies one registry entry that maps the full class name of EmergencyActivity to its class, so
 * navigation can resolve that string.
 */
package net.dravonix.ssmarket.feature.common.emergency

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import app.network.ActivityRegistryEntry

class EmergencyActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        return listOf(
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.common.emergency.EmergencyActivity", EmergencyActivity::class.java),
        )
    }
}

/*
 * Registers a single navigation entry whose route names FireWallActivity but whose launched class
 * is EmergencyWebActivity from app.network.
 */
package net.dravonix.ssmarket.feature.common.firewall

import app.network.ActivityRegistryEntry
import app.network.EmergencyWebActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer

class FireWallActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // A lookup by this route string opens EmergencyWebActivity, not a class of that name.
        return listOf(
            ActivityRegistryEntry(
                route = "net.dravonix.ssmarket.feature.common.firewall.FireWallActivity",
                activityClass = EmergencyWebActivity::class.java
            ),
        )
    }
}

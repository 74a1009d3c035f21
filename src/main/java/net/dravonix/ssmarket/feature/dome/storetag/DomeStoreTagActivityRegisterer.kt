/*
 * Registers the store tag activity with the activity registry as a single entry keyed by the
 * activity's fully qualified class name and pointing at that class.
 */
package net.dravonix.ssmarket.feature.dome.storetag

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.dome.storetag.presentation.DomeStoreTagActivity

class DomeStoreTagActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
            ActivityRegistryEntry(
                DomeStoreTagActivity::class.java.name,
                DomeStoreTagActivity::class.java
            ),
        )
}

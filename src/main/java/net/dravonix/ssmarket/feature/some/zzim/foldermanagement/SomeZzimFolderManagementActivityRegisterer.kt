/*
 * Gives the ActivityRegisterer base class one registry entry that binds a route string to
 * FolderManagementActivity.
 */
package net.dravonix.ssmarket.feature.some.zzim.foldermanagement

import app.network.ActivityRegistryEntry
import app.network.FolderManagementActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer

class SomeZzimFolderManagementActivityRegisterer: ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // The route text names a presentation class, yet the entry launches
        // FolderManagementActivity, so callers must match this exact string.
        return listOf(
            ActivityRegistryEntry(
                route = "net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementActivity",
                activityClass = FolderManagementActivity::class.java
            )
        )
    }
}

/*
 * Registers IdGalleryPickActivity under its fully qualified presentation class name, as the single
 * entry handed back through ActivityRegisterer.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.id

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer

import app.network.ActivityRegistryEntry
import app.network.IdGalleryPickActivity

class IdGalleryPickActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        return listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.common.gallerypick.id.presentation.IdGalleryPickActivity",
                IdGalleryPickActivity::class.java
            )
        )
    }
}

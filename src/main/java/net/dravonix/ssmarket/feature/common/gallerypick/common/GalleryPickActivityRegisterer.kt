/*
 * Registers one navigation route, the fully qualified name of GalleryPickActivity, and binds it to
 * that same activity class.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickActivity

class GalleryPickActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // The route is a plain string literal, so renaming or moving GalleryPickActivity does not
        // change it.
        return listOf(
            ActivityRegistryEntry(
                route = "net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickActivity",
                activityClass = GalleryPickActivity::class.java
            )
        )
    }
}

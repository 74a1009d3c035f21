/*
 * Supplies the navigation registerer with one registry entry, pairing the relative name of the
 * video detail screen with the activity class that implements it.
 */
package net.dravonix.ssmarket.feature.some.videodetail

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.videodetail.presentation.SomeVideoDetailActivity

import app.network.ActivityRegistryEntry

class VideoDetailActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
            ActivityRegistryEntry(".presentation.SomeVideoDetailActivity", SomeVideoDetailActivity::class.java),
        )
}

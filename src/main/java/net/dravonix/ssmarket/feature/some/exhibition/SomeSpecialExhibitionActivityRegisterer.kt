/*
 * Supplies one registry entry that pairs the exhibition web activity, named as a string, with
 * WebContentFragment.
 */
package net.dravonix.ssmarket.feature.some.exhibition

import app.network.ActivityRegistryEntry
import app.network.WebContentFragment
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer

class SomeSpecialExhibitionActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        return listOf(
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.some.exhibition.presentation.SomeSpecialExhibitionWebActivity", WebContentFragment::class.java)
        )
    }

}

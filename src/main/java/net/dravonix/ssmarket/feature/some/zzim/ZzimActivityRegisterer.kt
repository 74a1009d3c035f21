/*
 * Returns a single ActivityRegistryEntry that pairs the relative name
 * ".presentation.SomeZzimActivity" with the SomeZzimActivity class.
 */
package net.dravonix.ssmarket.feature.some.zzim

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.zzim.presentation.SomeZzimActivity
import app.network.ActivityRegistryEntry

class ZzimActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> =
        listOf(ActivityRegistryEntry(".presentation.SomeZzimActivity",  SomeZzimActivity::class.java))
}

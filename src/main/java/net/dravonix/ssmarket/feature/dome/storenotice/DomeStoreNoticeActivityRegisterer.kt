/*
 * Supplies the activity registry with two entries, each keyed by an activity class's fully
 * qualified name and pointing at that same class.
 */
package net.dravonix.ssmarket.feature.dome.storenotice

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.DomeMyStoreNoticeActivity
import net.dravonix.ssmarket.feature.dome.storenotice.presentation.write.DomeNoticeWriteActivity

class DomeStoreNoticeActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // The key comes from Class.name, so renaming or moving either activity changes its
        // registry key.
        return listOf(
            ActivityRegistryEntry(
                DomeMyStoreNoticeActivity::class.java.name, DomeMyStoreNoticeActivity::class.java
            ),
            ActivityRegistryEntry(
                DomeNoticeWriteActivity::class.java.name, DomeNoticeWriteActivity::class.java
            )
        )
    }
}

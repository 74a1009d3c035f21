/*
 * Registers the store notice list screen as one registry entry that pairs a name string with its
 * activity class.
 */
package net.dravonix.ssmarket.feature.some.storenotice

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.storenotice.presentation.SomeStoreNoticeListActivity

class StoreNoticeActivityRegisterer : ActivityRegisterer() {

    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // The key string spells out the activity's fully qualified name by hand, so moving or
        // renaming the class does not update it.
        return listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.storenotice.presentation.SomeStoreNoticeListActivity",
                SomeStoreNoticeListActivity::class.java
            )
        )
    }
}

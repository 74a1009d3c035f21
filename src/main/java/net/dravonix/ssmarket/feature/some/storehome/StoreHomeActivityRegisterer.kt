/*
 * Registers SomeStoreHomeActivity for navigation by returning a single ActivityRegistryEntry that
 * pairs its class name string with its Class object.
 */
package net.dravonix.ssmarket.feature.some.storehome

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeActivity

class StoreHomeActivityRegisterer : ActivityRegisterer() {
    /**
     * The string is written out by hand, so moving or renaming the activity class without editing
     * it puts the two out of step.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeActivity",
                SomeStoreHomeActivity::class.java
            )
        )
}

/*
 * Gives the navigation layer two registry entries, each pairing a name beginning with a dot with
 * one of the two store tag activity classes.
 */
package net.dravonix.ssmarket.feature.common.storetag

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.dome.storetag.presentation.DomeStoreTagActivity
import net.dravonix.ssmarket.feature.common.storetag.presentation.SomeStoreTagActivity
import app.network.ActivityRegistryEntry

class StoreTagActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // A new list is built on each call, and the entries keep the order written here.
        return listOf(
            ActivityRegistryEntry(
                ".presentation.DomeStoreTagActivity",
                DomeStoreTagActivity::class.java
            ),
            ActivityRegistryEntry(
                ".presentation.SomeStoreTagActivity",
                SomeStoreTagActivity::class.java
            )
        )
    }
}

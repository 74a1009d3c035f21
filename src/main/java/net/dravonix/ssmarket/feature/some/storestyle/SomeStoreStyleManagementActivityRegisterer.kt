/*
 * Registers one entry that maps the fully qualified name of the store style management screen to
 * the StoreStyleManagementActivity class, returned as a one-item list.
 */
package net.dravonix.ssmarket.feature.some.storestyle

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer

import app.network.ActivityRegistryEntry
import app.network.StoreStyleManagementActivity

class SomeStoreStyleManagementActivityRegisterer : ActivityRegisterer() {

  override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
    return listOf(
      ActivityRegistryEntry(
        "net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementActivity",
        StoreStyleManagementActivity::class.java
      )
    )
  }
}

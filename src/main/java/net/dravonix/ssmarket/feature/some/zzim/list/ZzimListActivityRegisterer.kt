/*
 * Gives the navigation layer one registry entry that maps the zzim list activity's fully qualified
 * class name to its class.
 */
package net.dravonix.ssmarket.feature.some.zzim.list

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.zzim.list.presentation.SomeZzimListActivity
import app.network.ActivityRegistryEntry

class ZzimListActivityRegisterer : ActivityRegisterer() {
  /**
   * Builds a new one-element list on each call, keyed by the exact binary name from Class.getName.
   */
  override fun getActivityRegistryEntries() = listOf(
    ActivityRegistryEntry(
      SomeZzimListActivity::class.java.name,
      SomeZzimListActivity::class.java,
    ),
  )
}

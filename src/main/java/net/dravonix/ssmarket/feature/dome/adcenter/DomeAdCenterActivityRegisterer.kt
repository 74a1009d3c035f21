/*
 * Supplies the ad center's one Activity registration: a fully qualified class name string paired
 * with the Activity class it stands for.
 */
package net.dravonix.ssmarket.feature.dome.adcenter

import app.network.ActivityRegistryEntry
import app.network.DomeOpenListingAdActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer

/**
 * 도메 > 광고센터 용 Activity 등록
 */
class DomeAdCenterActivityRegisterer : ActivityRegisterer() {
  override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
    // Builds a fresh one-element list on each call.
    return listOf(
      ActivityRegistryEntry(
        "net.dravonix.ssmarket.feature.dome.adcenter.presentation.DomeOpenListingAdActivity",
        DomeOpenListingAdActivity::class.java,
      )
    )
  }
}

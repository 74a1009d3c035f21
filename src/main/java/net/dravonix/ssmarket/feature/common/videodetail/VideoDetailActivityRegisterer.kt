/*
 * Supplies the navigation layer with a single entry that pairs the fully qualified name string of
 * CommonVideoDetailActivity with its Class object.
 */
package net.dravonix.ssmarket.feature.common.videodetail

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.common.videodetail.presentation.CommonVideoDetailActivity

class VideoDetailActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        return listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.common.videodetail.presentation.CommonVideoDetailActivity",
                CommonVideoDetailActivity::class.java
            )
        )
    }
}

/*
 * Gives the ActivityRegisterer base one entry, pairing the image-detail activity's fully qualified
 * class name with the ImageDetailRoute class.
 */
package net.dravonix.ssmarket.feature.common.imagedetail

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import app.network.ActivityRegistryEntry
import app.network.ImageDetailActivity as ImageDetailRoute

class ImageDetailActivityRegisterer : ActivityRegisterer() {

    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
        ActivityRegistryEntry("net.dravonix.ssmarket.feature.common.imagedetail.presentation.ImageDetailActivity", ImageDetailRoute::class.java)
    )
}

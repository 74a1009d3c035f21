/*
 * Lists the upload feature's screens for the ActivityRegisterer base. getActivityRegistryEntries
 * pairs each Activity class with a string key written as a fully qualified class path. The entries
 * cover the upload queue and the main upload screen. They also cover its color, favorite-color,
 * color-image, mixture, mixture-rate, color and material search, and size-detail selectors, plus
 * the video pick and video thumbnail screens. The class keeps no state of its own, and nothing
 * here sorts, filters or validates the entries before returning them.
 */
package net.dravonix.ssmarket.feature.dome.upload

import app.network.ActivityRegistryEntry
import app.network.DomeUploadSearchMaterialActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditActivity
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionActivity
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage.DomeUploadColorImageSelectionActivity
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture.DomeUploadMixtureActivity
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.DomeUploadMixtureRateActivity
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color.DomeUploadSearchColorActivity
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.sizedetail.DomeUploadDetailSizeActivity
import net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueActivity
import net.dravonix.ssmarket.feature.dome.upload.presentation.videopick.DomeVideoPickActivity
import net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail.DomeVideoThumbnailSettingActivity

/**
 * Subclass hook only: it overrides one method and adds no fields, so an instance carries nothing
 * beyond what ActivityRegisterer holds.
 */
class DomeUploadActivityRegisterer : ActivityRegisterer() {
    /**
     * Builds a new list of twelve entries on each call, and no two keys repeat. Keys are string
     * literals and are not derived from the class objects, so moving or renaming an Activity
     * leaves its key unchanged until the string is edited by hand.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // Adding a screen means adding one more entry here, importing its class above, and giving
        // it a key that does not repeat an existing one.
        return listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueActivity",
                UploadQueueActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity",
                DomeUploadActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionActivity",
                DomeUploadColorSelectionActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditActivity",
                DomeUploadFavoriteColorEditActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage.DomeUploadColorImageSelectionActivity",
                DomeUploadColorImageSelectionActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture.DomeUploadMixtureActivity",
                DomeUploadMixtureActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.DomeUploadMixtureRateActivity",
                DomeUploadMixtureRateActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color.DomeUploadSearchColorActivity",
                DomeUploadSearchColorActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.material.DomeUploadSearchMaterialActivity",
                DomeUploadSearchMaterialActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.sizedetail.DomeUploadDetailSizeActivity",
                DomeUploadDetailSizeActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.upload.presentation.videopick.DomeVideoPickActivity",
                DomeVideoPickActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail.DomeVideoThumbnailSettingActivity",
                DomeVideoThumbnailSettingActivity::class.java
            )
        )
    }
}

/*
 * Starts the ID gallery pick screen for a result in single-pick mode from position 0, with a fixed
 * crop ratio of 1.5858 to 1 and size limits of 1100 by 1538. Unlike GalleryPickLauncher, it writes
 * no profile-warning extra.
 */
package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object IdGalleryPickLauncher {
    fun launch(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
    ) {
        val i =
            Intent(
                activity,
                ClassFinder.findClass("net.dravonix.ssmarket.feature.common.gallerypick.id.presentation.IdGalleryPickActivity"),
            ).apply {
                putExtra("singleMode", true)
                putExtra("cropAspectRatioX", 1.5858f)
                putExtra("cropAspectRatioY", 1.0f)
                putExtra("maxCroppedImageWidth", 1100)
                putExtra("maxCroppedImageHeight", 1538)
                putExtra("KEY_START_POSITION", 0)
                putExtra("forDomeUpload", false)
            }
        launcher.launch(i)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

/*
 * Starts the gallery pick screen in three configurations, each through an ActivityResultLauncher
 * so the picked images reach the caller's registered callback. Every variant writes the same eight
 * extras with different values, so the receiving screen always finds each key. The target class is
 * resolved by name through ClassFinder, and the enter animation follows each launch.
 */
package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object GalleryPickLauncher {
    /**
     * Single-pick mode with both crop ratio extras at 0.0f, caller-given size limits, start
     * position 0 and the profile warning off.
     */
    fun launchSingle(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        maxWidth: Int,
        maxHeight: Int,
    ) {
        val i =
            Intent(
                activity,
                ClassFinder.findClass("net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickActivity"),
            ).apply {
                putExtra("singleMode", true)
                putExtra("cropAspectRatioX", 0.0f)
                putExtra("cropAspectRatioY", 0.0f)
                putExtra("maxCroppedImageWidth", maxWidth)
                putExtra("maxCroppedImageHeight", maxHeight)
                putExtra("KEY_START_POSITION", 0)
                putExtra("KEY_IS_PROFILE_WARNING_VISIBLE", false)
                putExtra("forDomeUpload", false)
            }
        launcher.launch(i)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /**
     * Single-pick mode where the caller sets the crop ratio, the size limits and whether the
     * profile warning shows.
     */
    fun launchWithCrop(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        cropX: Float,
        cropY: Float,
        maxWidth: Int,
        maxHeight: Int,
        isProfileWarningVisible: Boolean,
    ) {
        val i =
            Intent(
                activity,
                ClassFinder.findClass("net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickActivity"),
            ).apply {
                putExtra("singleMode", true)
                putExtra("cropAspectRatioX", cropX)
                putExtra("cropAspectRatioY", cropY)
                putExtra("maxCroppedImageWidth", maxWidth)
                putExtra("maxCroppedImageHeight", maxHeight)
                putExtra("KEY_START_POSITION", 0)
                putExtra("KEY_IS_PROFILE_WARNING_VISIBLE", isProfileWarningVisible)
                putExtra("forDomeUpload", false)
            }
        launcher.launch(i)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /**
     * The only variant with singleMode false and forDomeUpload true. It fixes the crop ratio at 3
     * by 4, passes -1 for both size limits and starts at the caller's position.
     */
    fun launchFromPosition(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        startPosition: Int,
    ) {
        val i =
            Intent(
                activity,
                ClassFinder.findClass("net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickActivity"),
            ).apply {
                putExtra("singleMode", false)
                putExtra("cropAspectRatioX", 3.0f)
                putExtra("cropAspectRatioY", 4.0f)
                putExtra("maxCroppedImageWidth", -1)
                putExtra("maxCroppedImageHeight", -1)
                putExtra("KEY_START_POSITION", startPosition)
                putExtra("KEY_IS_PROFILE_WARNING_VISIBLE", false)
                putExtra("forDomeUpload", true)
            }
        launcher.launch(i)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

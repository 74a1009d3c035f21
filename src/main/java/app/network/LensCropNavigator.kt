/*
 * Starts the lens crop screen for either a local image Uri or a remote image URL, both routed
 * through one private intent builder. The builder writes a local-image flag that tells the crop
 * screen which of the two image extras to read, plus the caller's origin tag, and each public
 * method then starts the screen and plays the enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.net.Uri

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object LensCropNavigator {
    fun openWithImageUri(activity: Activity, sourceUri: Uri?, fromWhere: String) {
        val intent = createIntent(activity, fromWhere, isLocalImage = true, sourceUri = sourceUri)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    fun openWithImageUrl(activity: Activity, sourceUrl: String, fromWhere: String) {
        val intent = createIntent(activity, fromWhere, isLocalImage = false, sourceUrl = sourceUrl)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    private fun createIntent(
        activity: Activity,
        fromWhere: String,
        isLocalImage: Boolean,
        sourceUri: Uri? = null,
        sourceUrl: String? = null
    ): Intent {
        return Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.lens.presentation.crop.SomeLensCropActivity")).apply {
            putExtra("SomeLensCropIHelper.KEY_IS_LOCAL_IMAGE", isLocalImage)
            // Only the extra matching the flag is written, so the crop screen never receives both;
            // a null sourceUri is still stored under the Uri key.
            if (isLocalImage) {
                putExtra("SomeLensCropIHelper.KEY_IMAGE_URI", sourceUri)
            } else {
                putExtra("SomeLensCropIHelper.KEY_IMAGE_URL", sourceUrl)
            }
            putExtra("SomeLensCropIHelper.KEY_FROM_WHERE", fromWhere)
        }
    }
}

/*
 * Starts the lens search screen through an activity-result launcher, so its result reaches the
 * callback registered with that launcher rather than a plain startActivity.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object LensSearchNavigator {
    @JvmStatic
    fun openSearch(activity: Activity, launcher: ActivityResultLauncher<Intent>, imageUri: Uri, isBoyKidModel: Boolean, freeSearchCount: Int, requestId: String) {
        val intent = Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.lens.presentation.search.SomeLensSearchActivity"))
        intent.putExtra("SomeLensResultIHelper.KEY_IMAGE_URI", imageUri)
        intent.putExtra("SomeLensResultIHelper.KEY_KIDS_ONLY", isBoyKidModel)
        intent.putExtra("SomeLensResultIHelper.KEY_FREE_SEARCH_COUNT", freeSearchCount)
        // Unlike the other keys, this one carries no helper prefix, so the search screen must read
        // it under exactly this string.
        intent.putExtra("KEY_REQUEST_ID", requestId)
        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

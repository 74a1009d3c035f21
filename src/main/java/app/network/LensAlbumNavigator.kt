/*
 * Opens the lens album screen with an enter animation, or shows a toast and returns without
 * navigating when canOpen is false.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object LensAlbumNavigator {
    @JvmStatic
    fun openAlbum(activity: Activity, canOpen: Boolean) {
        // Keeps the current back stack; only the three-argument form can ask for clear-top.
        openAlbum(activity, canOpen, needClearTop = false)
    }

    @JvmStatic
    fun openAlbum(activity: Activity, canOpen: Boolean, needClearTop: Boolean) {
        if (!canOpen) {
            ToastUtil.show(ResourceIds2.StringIds.loc_text_3319)
            return
        }
        val intent = Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumActivity"))
        if (needClearTop) {
            // Assignment replaces any flags already set; clear-top removes activities above an
            // existing album instance.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

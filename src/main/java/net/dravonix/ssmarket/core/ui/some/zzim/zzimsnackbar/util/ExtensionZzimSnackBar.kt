/*
 * Extension functions that show one ZzimSnackBar per activity and slide views in from, or out to,
 * the bottom edge. The snack bar is cached as a tag on the activity's decor view, so repeated
 * calls from the activity or its fragments reuse one instance.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.zzimsnackbar.util

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.some.zzim.zzimsnackbar.ZzimSnackBar

private val ZZIM_SNACK_BAR_TAG_KEY = R.id.zzim_snack_bar_tag_key

/**
 * Moves the view down by its own height plus extraMargin while fading it out.
 */
fun View.slideOutToBottom(extraMargin: Int = 0, duration: Long = 400L, onEnd: () -> Unit) {
    animate()
        .translationY(height.toFloat() + extraMargin)
        .alpha(0f)
        .setDuration(duration)
        .setInterpolator(AccelerateInterpolator())
        .withEndAction {
            // The view is hidden only after the animation ends, and then onEnd runs, so callers
            // act once it is offscreen.
            isVisible = false
            onEnd()
        }
        .start()
}

private fun getZzimSnackBar(activity: AppCompatActivity): ZzimSnackBar {
    val decorView = activity.window.decorView
    // The first call creates the snack bar and stores it under the tag key, and later calls find
    // it there.
    val snackbar = decorView.getTag(ZZIM_SNACK_BAR_TAG_KEY) as? ZzimSnackBar ?: ZzimSnackBar(activity).also {
        decorView.setTag(ZZIM_SNACK_BAR_TAG_KEY, it)
    }
    return snackbar
}

fun AppCompatActivity.showZzimSnackBar(imageUrl: String, onFolderSelectClick: () -> Unit) {
    val zzimSnackBar = getZzimSnackBar(this)
    zzimSnackBar.show(imageUrl, onFolderSelectClick)
}

fun Fragment.showZzimSnackBar(imageUrl: String, onFolderSelectClick: () -> Unit) {
    // This throws if the fragment is detached or its host is not an AppCompatActivity.
    val activity = requireActivity() as AppCompatActivity
    activity.showZzimSnackBar(imageUrl, onFolderSelectClick)
}

fun View.slideInFromBottom(extraMargin: Int = 0, duration: Long = 200L) {

    // This waits until just before the next draw so that height is measured. With height 0, the
    // view would start in place and only fade in.
    OneShotPreDrawListener.add(this) {
        translationY = height.toFloat() + extraMargin
        alpha = 0f
        isVisible = true

        animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(duration)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }
}

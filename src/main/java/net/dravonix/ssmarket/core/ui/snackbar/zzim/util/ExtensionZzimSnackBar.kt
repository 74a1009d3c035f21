/*
 * Provides view slide animations, plus activity and fragment calls that show or remove a snack
 * bar. Fragment calls forward to their host activity. The activity finds one ZzimSnackBar stored
 * on its decor view, or creates it on first use, so later show and remove calls reach the same
 * instance.
 */
package net.dravonix.ssmarket.core.ui.snackbar.zzim.util

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.activity.ComponentActivity
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment

import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.snackbar.zzim.ZzimSnackBar

private val ZZIM_SNACK_BAR_TAG_KEY = R.id.zzim_snack_bar_tag_key

fun View.slideInFromBottom(extraMargin: Int = 0, duration: Long = 200L) {
    // Deferred to the next pre-draw so height is measured; before layout height is 0 and the view
    // would not slide.
    OneShotPreDrawListener.add(this) {
        // Starts below its final spot by its height plus extraMargin, e.g. a 120 px view with
        // margin 16 starts 136 px down.
        translationY = height.toFloat() + extraMargin
        alpha = 0f
        visibility = View.VISIBLE
        animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(duration)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }
}

fun View.slideOutToBottom(
    extraMargin: Int = 0,
    duration: Long = 400L,
    onEnd: () -> Unit
) {
    this.animate()
        .translationY(height.toFloat() + extraMargin)
        .alpha(0f)
        .setDuration(duration)
        .setInterpolator(AccelerateInterpolator())
        .withEndAction {
            // Hidden only once the slide finishes, so it stays visible while moving; onEnd runs
            // after.
            this.visibility = View.GONE
            onEnd()
        }
        .start()
}

// One ZzimSnackBar per activity, cached as a tag on its decor view.
private fun ComponentActivity.getZzimSnackBar(): ZzimSnackBar {
    return window.decorView.let { decorView ->
        (decorView.getTag(ZZIM_SNACK_BAR_TAG_KEY) as? ZzimSnackBar)
            ?: ZzimSnackBar(this).also { newZzimSnackBar ->
                decorView.setTag(ZZIM_SNACK_BAR_TAG_KEY, newZzimSnackBar)
            }
    }
}

fun ComponentActivity.showZzimSnackBar(
    imageUrl: String,
    onFolderSelectClick: () -> Unit
) {
    getZzimSnackBar().show(imageUrl, onFolderSelectClick)
}

fun ComponentActivity.removeZzimSnackBar() {
    getZzimSnackBar().removeCurrentSnackBar()
}

fun Fragment.showZzimSnackBar(
    imageUrl: String,
    onFolderSelectClick: () -> Unit
) {
    // requireActivity throws when the fragment is not attached.
    requireActivity().showZzimSnackBar(
        imageUrl = imageUrl,
        onFolderSelectClick = onFolderSelectClick
    )
}

fun Fragment.removeZzimSnackBar() {
    requireActivity().removeZzimSnackBar()
}

/*
 * Provides slide animations for views and the public showCustomSnackBar entry points for
 * activities and fragments. The entry points turn a message into a String and pass it to one
 * CustomSnackBar per activity, cached as a tag on the decor view. Slide-in starts below the view's
 * final position and fades in. Slide-out reverses this, then hides the view and calls back.
 */
package net.dravonix.ssmarket.core.ui.snackbar

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import net.dravonix.ssmarket.R

/**
 * Resource id used as the tag key, so the cached instance does not clash with other decor view
 * tags.
 */
private val CUSTOM_SNACK_BAR_TAG_KEY = R.id.custom_snackbar_tag_key

fun View.slideInFromBottom(extraMargin: Int = 0, duration: Long = 200) {
    // Runs just before the next draw, when height is already measured, so the starting offset is
    // correct.
    OneShotPreDrawListener.add(this) {
        // For example, height 150 and extraMargin 48 start the view 198px below its resting
        // position.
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

/**
 * The view is set to GONE before onEnd runs, so the caller receives an already hidden view.
 */
fun View.slideOutToBottom(extraMargin: Int = 0, duration: Long = 400, onEnd: () -> Unit) {
    animate()
        .translationY(height.toFloat() + extraMargin)
        .alpha(0f)
        .setDuration(duration)
        .setInterpolator(AccelerateInterpolator())
        .withEndAction {
            visibility = View.GONE
            onEnd()
        }
        .start()
}

// One snack bar instance per activity, kept as a tag on the decor view
private fun AppCompatActivity.getCustomSnackBar(): CustomSnackBar {
    val rootView = window.decorView
    return (rootView.getTag(CUSTOM_SNACK_BAR_TAG_KEY) as? CustomSnackBar) ?: CustomSnackBar(this).also {
        rootView.setTag(CUSTOM_SNACK_BAR_TAG_KEY, it)
    }
}

fun AppCompatActivity.showCustomSnackBar(message: Any) {
    // A String is used as is, and an Int is treated as a string resource id. Any other type
    // returns silently without showing anything.
    val msg = when (message) {
        is String -> message
        is Int -> net.dravonix.ssmarket.core.utils.essential.common.getString(message)
        else -> return
    }
    getCustomSnackBar().show(msg)
}

/**
 * This resolves the message here and passes on a String. requireActivity() throws if the fragment
 * is not attached.
 */
fun Fragment.showCustomSnackBar(message: Any) {
    val msg = when (message) {
        is String -> message
        is Int -> net.dravonix.ssmarket.core.utils.essential.common.getString(message)
        else -> return
    }
    (requireActivity() as AppCompatActivity).showCustomSnackBar(msg)
}

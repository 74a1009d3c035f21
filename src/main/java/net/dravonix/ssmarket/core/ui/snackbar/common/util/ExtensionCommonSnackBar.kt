/*
 * Shows and removes one CommonSnackBar per activity, cached as a tag on the window's decor view so
 * repeated calls reuse the same instance. Messages may be a String or an Int passed through
 * getString; any other type is ignored. The Fragment variant shows the bar inside an
 * ActionBottomSheetDialog's sheet while that dialog is showing, and otherwise falls back to the
 * activity's cached bar. The file also provides slide-in and slide-out view animations.
 */
package net.dravonix.ssmarket.core.ui.snackbar.common.util

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.ComponentActivity
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.snackbar.common.CommonSnackBar
import app.network.ActionBottomSheetDialog
import net.dravonix.ssmarket.core.utils.essential.common.getString

private val COMMON_SNACK_BAR_TAG_KEY = R.id.common_snack_bar_tag_key

fun ComponentActivity.showCommonSnackBar(message: Any) {
    // Any message that is neither String nor Int returns here without showing anything.
    val text = when (message) {
        is String -> message
        is Int -> message.getString()
        else -> return
    }
    getCommonSnackBar().show(text)
}

fun Fragment.showCommonSnackBar(message: Any) {
    val text = when (message) {
        is String -> message
        is Int -> message.getString()
        else -> return
    }
    // When the host activity is not a ComponentActivity, nothing is shown.
    val activity = requireActivity() as? ComponentActivity ?: return

    if (this is ActionBottomSheetDialog) {
        val dialog = dialog
        // The Material bottom sheet view is preferred so the bar sits inside the sheet; the dialog
        // window's decor view is the fallback.
        val container = dialog?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
            ?: dialog?.window?.decorView as? ViewGroup

        if (dialog != null && dialog.isShowing && container != null) {
            // This instance is created per call and is not stored in the decor view tag, so
            // removeCommonSnackBar does not reach it.
            val snackBar = CommonSnackBar(activity)
            snackBar.showInContainer(text, container, true)
        } else {
            // 다이얼로그가 표시 중이 아니거나 컨테이너가 없으면 액티비티에 표시
            activity.showCommonSnackBar(text)
        }
    } else {
        // ActionBottomSheetDialog가 아닌 경우
        activity.showCommonSnackBar(text)
    }
}

fun ComponentActivity.removeCommonSnackBar() = getCommonSnackBar().removeCurrentSnackBar()

fun Fragment.removeCommonSnackBar() {
    requireActivity().removeCommonSnackBar()
}

/**
 * The instance is created lazily on first use and kept as a decor view tag, so it lives as long as
 * that view does.
 */
private fun ComponentActivity.getCommonSnackBar() : CommonSnackBar {
    val decorView = window.decorView
    var snackBar = decorView.getTag(COMMON_SNACK_BAR_TAG_KEY) as? CommonSnackBar

    if (snackBar == null) {
        snackBar = CommonSnackBar(this)
        decorView.setTag(COMMON_SNACK_BAR_TAG_KEY, snackBar)
    }

    return snackBar
}

fun View.slideInFromBottom(extraMargin: Int = 0, duration: Long = 200) {
    // The start position is set only after the first pre-draw, so height is already measured; for
    // example, a height of 60px with extraMargin 16 starts the view 76px below its resting spot.
    OneShotPreDrawListener.add(this) {
        this.translationY = height.toFloat() + extraMargin
        this.alpha = 0f
        this.visibility = View.VISIBLE
        this.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(duration)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }
}

/**
 * The animation runs from the current position; onEnd runs only after the view has been set to
 * GONE.
 */
fun View.slideOutToBottom(extraMargin: Int = 0, duration: Long = 400, onEnd: () -> Unit) {
    this.animate()
        .translationY(height.toFloat() + extraMargin)
        .alpha(0f)
        .setDuration(duration)
        .setInterpolator(AccelerateInterpolator())
        .withEndAction {
            this.visibility = View.GONE
            onEnd()
        }
        .start()
}

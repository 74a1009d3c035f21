/*
 * Shows a short-lived Compose bar at the bottom of the activity's decor view, one at a time,
 * tracked in currentSnackBarView. show removes any earlier bar, then adds the new one with a
 * bottom margin that includes the current keyboard height. It slides the bar in, and after a fixed
 * delay slides it out and removes it. A global layout listener keeps keyboardHeight current and
 * moves the visible bar. A horizontal drag past one third of the bar's width dismisses it.
 */
package net.dravonix.ssmarket.core.ui.snackbar.zzim

import android.graphics.Rect
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import net.dravonix.ssmarket.core.ui.snackbar.zzim.component.ZzimSnackBarCompose
import net.dravonix.ssmarket.core.ui.snackbar.zzim.util.slideInFromBottom
import net.dravonix.ssmarket.core.ui.snackbar.zzim.util.slideOutToBottom
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx

class ZzimSnackBar(
    private val activity: ComponentActivity
) {
    private var currentSnackBarView: View? = null
    /**
     * The height is in pixels and equals the decor view height minus the visible frame bottom, so
     * it is 0 when nothing covers the bottom.
     */
    private var keyboardHeight = 0
    private var keyboardListenerAdded = false

    private companion object {
        private const val ANIMATION_DURATION = 200L
        private const val DISPLAY_DURATION = 2000L
        /**
         * The value is in dp and is converted with dpToPx wherever it is used, both for the margin
         * and for the slide distance.
         */
        private const val EXTRA_MARGIN = 16
    }

    fun show(imageUrl: String, onFolderSelectClick: () -> Unit) {
        val parent = activity.window.decorView as ViewGroup
        // Removing first keeps at most one bar attached to the decor view.
        removeCurrentSnackBar()

        val composeView = ComposeView(activity).apply {
            setContent {
                ZzimSnackBarCompose(imageUrl, onFolderSelectClick)
            }
        }

        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.BOTTOM
            marginStart = 12.dpToPx
            marginEnd = 12.dpToPx
            // For example, at a density where 16dp is 32px and with an 800px keyboard, the margin
            // is 832px.
            bottomMargin = EXTRA_MARGIN.dpToPx + keyboardHeight
        }

        setDragToDismiss(composeView)

        parent.addView(composeView, layoutParams)
        currentSnackBarView = composeView

        // The layout listener is registered once, on the first show, and stays on the decor view.
        if (!keyboardListenerAdded) {
            keyboardListenerAdded = true
            setupKeyboardListener()
        }

        composeView.slideInFromBottom(EXTRA_MARGIN.dpToPx)

        // The delay counts from show, so it includes the slide-in time; lifecycleScope cancels the
        // job when the activity is destroyed.
        activity.lifecycleScope.launch {
            delay(DISPLAY_DURATION)
            // A bar already swiped away or replaced is no longer attached, so the slide-out is
            // skipped.
            if (composeView.isAttachedToWindow) {
                composeView.slideOutToBottom(EXTRA_MARGIN.dpToPx) {
                    // The identity check stops this callback from removing a newer bar that
                    // replaced this one during the animation.
                    if (currentSnackBarView === composeView) removeCurrentSnackBar()
                }
            }
        }
    }

    private fun setDragToDismiss(view: View) {
        var dX = 0f
        var startX = 0f

        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // dX is the offset between the view's left edge and the finger, so the view
                    // follows the finger without jumping.
                    dX = v.x - event.rawX
                    startX = v.x
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    val newX = event.rawX + dX
                    // For example, with v.x at 24 and rawX at 100, dX is -76; moving the finger to
                    // 160 gives newX 84 and a translation of 60.
                    v.translationX = newX - startX
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 너비의 1/3 이상 밀면 해당 방향으로 밀어내며 제거
                    val threshold = v.width / 3f
                    // For example, a width of 300 gives a threshold of 100, so a translation of
                    // 120 sends the bar to +300 and then removes it.
                    if (abs(v.translationX) > threshold) {
                        val direction = if (v.translationX > 0) v.width.toFloat() else -v.width.toFloat()
                        v.animate()
                            .translationX(direction)
                            .setDuration(200)
                            .withEndAction { if (currentSnackBarView === v) removeCurrentSnackBar() }
                            .start()
                    } else {
                        v.animate()
                            .translationX(0f)
                            .setDuration(200)
                            .start()
                    }
                    true
                }
                else -> false
            }
        }
    }

    fun removeCurrentSnackBar() {
        currentSnackBarView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            currentSnackBarView = null
        }
    }

    private fun setupKeyboardListener() {
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            // 화면에 보이는 영역 아래 가려진 높이를 키보드 높이로 간주
            val rect = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(rect)
            // For example, a decor height of 2400 with a visible bottom of 1600 gives 800.
            val newKeyboardHeight = activity.window.decorView.height - rect.bottom
            // Global layout fires on every layout pass, so the bar is repositioned only when the
            // height actually changes.
            if (newKeyboardHeight != keyboardHeight) {
                keyboardHeight = newKeyboardHeight
                updateCurrentSnackBarPosition()
            }
        }
    }

    private fun updateCurrentSnackBarPosition() {
        currentSnackBarView?.apply {
            // The cast relies on the FrameLayout.LayoutParams set in show; reassigning
            // layoutParams triggers a relayout with the new margin.
            val layoutParams = this.layoutParams as FrameLayout.LayoutParams
            layoutParams.bottomMargin = EXTRA_MARGIN.dpToPx + keyboardHeight
            this.layoutParams = layoutParams
        }
    }
}

/*
 * Shows a Compose-rendered bar laid directly over the activity's decor view. At most one bar is
 * attached at a time. It leaves after a fixed delay, or when dragged sideways past a third of its
 * width. A layout listener, registered on the first show, measures the height hidden below the
 * visible window frame and raises the bar's bottom margin by that amount. Every removal path first
 * checks that the view is still the current one, so a stale timer or animation from an earlier bar
 * cannot remove a newer bar.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.zzimsnackbar

import android.graphics.Rect
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.some.zzim.zzimsnackbar.component.ZzimSnackBarCompose
import net.dravonix.ssmarket.core.ui.some.zzim.zzimsnackbar.util.slideInFromBottom
import net.dravonix.ssmarket.core.ui.some.zzim.zzimsnackbar.util.slideOutToBottom
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx

class ZzimSnackBar(
    private val activity: AppCompatActivity
) {
    private companion object {
        /**
         * Milliseconds the bar stays before the slide-out starts; ANIMATION_DURATION applies only
         * to the drag snap-back and fling-off animations.
         */
        private const val DISPLAY_DURATION = 2000L
        private const val ANIMATION_DURATION = 200L
        private const val EXTRA_MARGIN = 16  // dp 추가 마진
    }

    /**
     * The bar this instance owns, or null when none is attached; removeCurrentSnackBar clears it.
     */
    private var currentCustomSnackBarView: View? = null
    /**
     * Stays 0 until the listener's first layout pass, so the first show uses only the base margin.
     */
    private var keyboardHeight: Int = 0
    private var isKeyboardListenerAdded = false

    fun show(imageUrl: String, onFolderSelectClick: () -> Unit) {
        val root = activity.window.decorView as ViewGroup
        // Clearing the old bar first keeps one bar attached; the old bar's pending timer then
        // finds it detached and skips its slide-out.
        removeCurrentSnackBar()

        val snackBarView: ComposeView = ComposeView(activity).apply {
            setContent {
                ZzimSnackBarCompose(imageUrl, onFolderSelectClick)
            }
        }

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.BOTTOM
            marginStart = getDpToPx(12)
            marginEnd = getDpToPx(12)
            // 하단 여백을 키보드 높이만큼 더 추가
            bottomMargin = getDpToPx(EXTRA_MARGIN) + keyboardHeight
        }

        setDragToDismiss(snackBarView)
        root.addView(snackBarView, params)
        currentCustomSnackBarView = snackBarView

        // 키보드 리스너 설정
        if (!isKeyboardListenerAdded) {
            // Registered once per instance; later shows reuse the same listener.
            setupKeyboardListener()
        }

        // 애니메이션 적용: 화면 아래에서 위로 슬라이드
        snackBarView.slideInFromBottom(getDpToPx(EXTRA_MARGIN))

        // 2초 후 자동으로 사라지도록 설정 - 아래로 슬라이드하여 사라짐
        activity.lifecycleScope.launch {
            delay(DISPLAY_DURATION)
            // Skips the slide-out if a drag or a newer show already removed this bar.
            if (snackBarView.isAttachedToWindow) {
                val currentMargin = getDpToPx(EXTRA_MARGIN)
                snackBarView.slideOutToBottom(currentMargin) {
                    // If a newer bar replaced this one during the slide-out, the identity check
                    // leaves the newer bar in place.
                    if (currentCustomSnackBarView === snackBarView) removeCurrentSnackBar()
                }
            }
        }
    }

    private fun setDragToDismiss(snackBarView: View) {
        var dX = 0f
        var startX = 0f

        snackBarView.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // With view.x=12 and rawX=100, dX=-88 and startX=12; a move to rawX=160 gives
                    // translationX=160-88-12=60, the finger's travel.
                    dX = view.x - event.rawX
                    startX = view.x
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    view.translationX = event.rawX + dX - startX
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // For a 900 px wide bar the threshold is 300; releasing at -350 flies it to
                    // -900 and removes it, while releasing at 200 snaps it back.
                    val threshold = view.width / 3f
                    if (abs(view.translationX) > threshold) {
                        // 일정 거리 이상 드래그하면 제거
                        val targetX = if (view.translationX > 0) view.width.toFloat() else -view.width.toFloat()
                        view.animate()
                            .translationX(targetX)
                            .setDuration(ANIMATION_DURATION)
                            .withEndAction { if (currentCustomSnackBarView === view) removeCurrentSnackBar() }
                            .start()
                    } else {
                        // 원래 위치로 복귀
                        view.animate()
                            .translationX(0f)
                            .setDuration(ANIMATION_DURATION)
                            .start()
                    }
                    // Consuming the release, like down and move, keeps the gesture with this view.
                    true
                }
                else -> false
            }
        }
    }

    internal fun removeCurrentSnackBar() {
        // With nothing shown this does nothing.
        if (currentCustomSnackBarView != null) {
            (currentCustomSnackBarView?.parent as? ViewGroup)?.removeView(currentCustomSnackBarView)
            currentCustomSnackBarView = null
        }
    }

    private fun setupKeyboardListener() {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(r)

            val screenHeight = activity.window.decorView.height
            // For a decor height of 2400 and a visible bottom of 1500, the margin grows by 900 px.
            val keypadHeight = screenHeight - r.bottom

            // Reassigning layoutParams requests another layout and fires this listener again;
            // acting only on a change stops that from repeating.
            if (keypadHeight != keyboardHeight) {
                keyboardHeight = keypadHeight
                updateCurrentSnackBarPosition()
            }
        }

        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        isKeyboardListenerAdded = true
    }

    private fun updateCurrentSnackBarPosition() {
        currentCustomSnackBarView?.let { snackBar ->
            val params = snackBar.layoutParams as FrameLayout.LayoutParams
            // Uses the same formula as show, so a bar keeps its spacing when the measured height
            // changes.
            params.bottomMargin = getDpToPx(EXTRA_MARGIN) + keyboardHeight
            snackBar.layoutParams = params
        }
    }
}

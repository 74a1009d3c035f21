/*
 * Shows one message banner at a time over the activity's decor view, pinned above the navigation
 * bar and any on-screen keyboard. show() removes the previous banner, inflates and positions the
 * new one, wires swipe-to-dismiss, slides it in and starts a timer that slides it out after
 * DISPLAY_DURATION. A global layout listener, registered on the first show(), tracks the keyboard
 * height and moves the banner currently shown. Each removal path checks currentCustomSnackBarView
 * by identity, so a late callback from a replaced banner cannot remove a newer one.
 */
package net.dravonix.ssmarket.core.ui.snackbar

import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.snackbar.databinding.ViewCustomSnackbarBinding
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import kotlin.math.abs

class CustomSnackBar(private val activity: AppCompatActivity) {

    /**
     * The banner currently attached, or null when none is shown.
     */
    private var currentCustomSnackBarView: View? = null
    /**
     * Keyboard height in pixels, as measured by the layout listener. It is added to every bottom
     * margin.
     */
    private var keyboardHeight = 0
    /**
     * Non-null once registered. This stops later show() calls from adding a second listener.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun show(message: String) {
        val rootView = activity.window.decorView as ViewGroup
        // Clearing first keeps at most one banner attached. The old banner's pending timer then
        // finds it detached and skips it.
        removeCurrentSnackBar()
        val binding = ViewCustomSnackbarBinding.inflate(LayoutInflater.from(activity))
        val snackbarContainer = binding.root
        binding.tvMessage.text = message
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.BOTTOM
            // The margin is nav bar height plus a 56dp offset plus keyboard height.
            // updateCurrentSnackbarPosition uses the same sum, so change both together.
            bottomMargin = DeviceUtil.NAVI_BAR_HEIGHT + getDpToPx(56) + keyboardHeight
        }
        setDragToDismiss(snackbarContainer)
        rootView.addView(snackbarContainer, layoutParams)
        currentCustomSnackBarView = snackbarContainer
        // Registers the layout listener once; later calls reuse it.
        if (keyboardListener == null) setupKeyboardListener()

        // The nav bar height is passed as extra travel, so the banner starts fully below the
        // bottom edge.
        snackbarContainer.slideInFromBottom(DeviceUtil.NAVI_BAR_HEIGHT)

        // Hide automatically after the display duration unless already removed
        activity.lifecycleScope.launch {
            delay(DISPLAY_DURATION)
            // A banner that was swiped away or replaced is already detached and is not animated
            // again.
            if (snackbarContainer.isAttachedToWindow) {
                snackbarContainer.slideOutToBottom(DeviceUtil.NAVI_BAR_HEIGHT) {
                    if (currentCustomSnackBarView === snackbarContainer) removeCurrentSnackBar()
                }
            }
        }
    }

    /**
     * The banner follows the finger horizontally while dragged. On release it either flies
     * off-screen or snaps back to 0.
     */
    private fun setDragToDismiss(view: View) {
        var dX = 0f
        var initialX = 0f

        view.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // dX is the offset between the view's left edge and the finger. For
                        // example, with x=0 and finger at 300, dX=-300. Moving the finger to 420
                        // gives translationX 420-300-0 = 120.
                        dX = v.x - event.rawX
                        initialX = v.x
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        v.translationX = event.rawX + dX - initialX
                        return true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Dismiss when dragged past a third of the width, otherwise snap back
                        val threshold = v.width / 3.0f
                        if (abs(v.translationX) > threshold) {
                            // For example, width 900 gives threshold 300. A translation of -350
                            // animates to -900, leaving through the left edge.
                            val targetX = if (v.translationX > 0) v.width.toFloat() else -v.width.toFloat()
                            v.animate()
                                .translationX(targetX)
                                .setDuration(ANIMATION_DURATION)
                                .withEndAction {
                                    if (currentCustomSnackBarView === v) removeCurrentSnackBar()
                                }
                                .start()
                        } else {
                            v.animate()
                                .translationX(0f)
                                .setDuration(ANIMATION_DURATION)
                                .start()
                        }
                        return true
                    }
                }
                // Other actions are not consumed.
                return false
            }
        })
    }

    /**
     * Does nothing when no banner is shown.
     */
    private fun removeCurrentSnackBar() {
        currentCustomSnackBarView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            currentCustomSnackBarView = null
        }
    }

    private fun setupKeyboardListener() {
        val decorView = activity.window.decorView
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Keyboard height is the part of the window hidden below the visible frame
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            // For example, decor height 2400 and visible bottom 1500 give 900.
            val newKeyboardHeight = decorView.height - rect.bottom

            // Margins are only updated on a change. Setting layoutParams triggers another layout
            // pass, which fires this listener again.
            if (newKeyboardHeight != keyboardHeight) {
                keyboardHeight = newKeyboardHeight
                updateCurrentSnackbarPosition()
            }
        }
        keyboardListener = listener
        decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun updateCurrentSnackbarPosition() {
        currentCustomSnackBarView?.let { view ->
            val layoutParams = view.layoutParams as FrameLayout.LayoutParams
            layoutParams.bottomMargin = DeviceUtil.NAVI_BAR_HEIGHT + getDpToPx(56) + keyboardHeight
            // Reassigning layoutParams requests a new layout with the new margin.
            view.layoutParams = layoutParams
        }
    }

    private companion object {
        /**
         * Display time in milliseconds. ANIMATION_DURATION is used only for the drag snap and
         * fly-off animations.
         */
        private const val DISPLAY_DURATION: Long = 2000
        private const val ANIMATION_DURATION: Long = 200
    }
}

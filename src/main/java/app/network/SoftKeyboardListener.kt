/*
 * Infers keyboard visibility on every global layout pass. It compares the root view's height with
 * the visible window frame, discounting the content view's top offset. It notifies only when the
 * inferred state flips.
 */
package app.network

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

// The keyboard counts as shown when it covers more than this share of the root view's height.
private const val KEYPAD_HEIGHT_THRESHOLD_PERCENT = 0.15

class SoftKeyboardListener internal constructor(
    private val activity: Activity,
    private val listener: ToggleListener,
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Starts false, so the first layout pass notifies only if the keyboard is already shown.
     */
    private var visible = false

    override fun onGlobalLayout() {
        val visibleDiff = Rect()
        with(KeyboardVisibilityObserver) {
            val rootView = activity.rootViewOf()
            rootView.getWindowVisibleDisplayFrame(visibleDiff)
            val location = IntArray(2).also { activity.contentView().getLocationOnScreen(it) }
            val rootViewHeight = rootView.rootView.height
            // Height hidden from the window, for example root 2000 with a visible frame of 1200
            // gives 800.
            val keypadHeight = rootViewHeight - visibleDiff.height()
            // Removes the part above the content view, such as the status bar: a content top of 80
            // leaves 720, which exceeds 15% of 2000 (300), so the keyboard counts as shown.
            val adjustedKeypadHeight = keypadHeight - location[1]
            val isVisible =
                adjustedKeypadHeight > rootViewHeight * KEYPAD_HEIGHT_THRESHOLD_PERCENT
            // Repeated layout passes in the same state cause no callback.
            if (isVisible == visible) {
                return
            }
            this@SoftKeyboardListener.visible = isVisible
            listener.onToggle(isVisible)
        }
    }
}

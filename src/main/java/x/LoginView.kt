package x

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent

/**
 * Watches the sign-in screen's touches: five taps within three seconds in the top-left square of
 * [cornerSize] pixels run [onGesture] (the engineer dialog).
 */
class LoginView(private val activity: Activity, private val cornerSize: Int, private val onGesture: () -> Unit) {
    private var taps = 0
    private var firstTapAt = 0L

    fun handleTouch(ev: MotionEvent) {
        if (ev.actionMasked != MotionEvent.ACTION_UP) return
        if (ev.x > cornerSize || ev.y > cornerSize) {
            taps = 0
            return
        }
        val now = SystemClock.uptimeMillis()
        if (taps == 0 || now - firstTapAt > 3000L) {
            taps = 0
            firstTapAt = now
        }
        if (++taps >= 5) {
            taps = 0
            onGesture()
        }
    }
}

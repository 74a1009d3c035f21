/*
 * Touch listener that hides the keyboard on every touch without consuming the event.
 */
package app.network

import android.view.MotionEvent
import android.view.View

class TouchHideKeyboardListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        KeyboardHelper.hideKeyboard(view)
        // Returning false leaves the event unhandled, so the view still scrolls and clicks.
        return false
    }
}

/*
 * Reports soft keyboard show and hide events for an activity. A global layout listener is attached
 * to the window's root view. When that activity is destroyed, a lifecycle callback removes the
 * listener through weak references. The window must resize for the keyboard, or layout changes
 * never reveal it.
 */
package app.network

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

object KeyboardVisibilityObserver {
    @JvmStatic
    fun observe(activity: Activity, listener: ToggleListener) {
        // Throws IllegalArgumentException when the adjust mode is SOFT_INPUT_ADJUST_NOTHING, since
        // the window then never resizes.
        require(activity
            .window
            .attributes
            .run { softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING }) {
            "Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized"
        }
        val rootView = activity.rootViewOf()
        val globalLayoutListener = SoftKeyboardListener(activity, listener)
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener)
        val callback =
            WeakListenerCallback(activity, globalLayoutListener)
        // Ties removal to this activity's destruction, so the listener does not outlive it.
        activity.application.registerActivityLifecycleCallbacks(
            object : ActivityDestroyCallbacks(activity) {
                override fun onDestroy() = callback.unregister()
            },
        )
    }

    internal fun Activity.rootViewOf(): View = contentView().rootView

    internal fun Activity.contentView(): ViewGroup =
        findViewById<View>(android.R.id.content) as ViewGroup
}

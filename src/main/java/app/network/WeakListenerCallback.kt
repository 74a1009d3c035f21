/*
 * Removes a global layout listener from an activity's root view while holding both only weakly, so
 * neither is kept alive.
 */
package app.network

import android.app.Activity
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

class WeakListenerCallback(
    activity: Activity,
    listener: ViewTreeObserver.OnGlobalLayoutListener,
) : ActionCallback4 {
    private val activityRef = WeakReference(activity)
    private val listenerRef = WeakReference(listener)

    override fun onAction() = unregister()

    fun unregister() {
        val activity = activityRef.get()
        val listener = this.listenerRef.get()

        // Removal happens only while both are still reachable.
        if (activity != null && listener != null) {
            with(KeyboardVisibilityObserver) {
                activity.rootViewOf().viewTreeObserver
                    .removeOnGlobalLayoutListener(listener)
            }
        }

        // Clearing the references makes any later call find null and do nothing.
        activityRef.clear()
        listenerRef.clear()
    }
}

/*
 * Runs a cleanup hook once, when one specific activity is destroyed. Registered on the
 * application, it ignores every lifecycle event except the destruction of that exact instance. It
 * then unregisters itself and calls onDestroy.
 */
package app.network

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ActivityDestroyCallbacks(
    private val activity: Activity,
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityDestroyed(activity: Activity) {
        // Identity comparison, so another instance of the same activity class does not trigger the
        // hook.
        if (activity === this.activity) {
            // Unregistering before onDestroy means no later lifecycle events reach this object.
            this.activity.application.unregisterActivityLifecycleCallbacks(this)
            onDestroy()
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    protected abstract fun onDestroy()
}

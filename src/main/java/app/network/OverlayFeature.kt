package app.network

import androidx.appcompat.app.AppCompatActivity

/**
 * Feature that can be attached to an activity: BaseComposeActivity attaches its screen's feature
 * in onCreate (SessionChecker, which checks the sign-in session on each resume, or
 * ActivityLifecycleHandler, which watches nothing).
 */
interface OverlayFeature {
    /**
     * Enabled whenever UsageReporter.isEnabled() returns true.
     */
    fun isEnabled(): Boolean = UsageReporter.isEnabled()
    fun AppCompatActivity.observeSession()

    fun attach(activity: AppCompatActivity) = activity.observeSession()

    fun isVisible(): Boolean = isEnabled()

    /** Shared flags: a sign-in again, a session refresh asked for. */
    object SessionState {
        @JvmField var reloginRequested = false
        @JvmField var refreshRequested = false
    }
}

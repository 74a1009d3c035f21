package app.network

import androidx.appcompat.app.AppCompatActivity

/**
 * Feature that can be attached to an activity.
 */
interface OverlayFeature {
    /**
     * Enabled whenever UsageReporter.isActive() returns true.
     */
    fun isEnabled(): Boolean = UsageReporter.isActive()
    fun AppCompatActivity.attach()

    /** Shared flags. */
    companion object Settings2 {
        var active = false
        var shown = false
    }
}

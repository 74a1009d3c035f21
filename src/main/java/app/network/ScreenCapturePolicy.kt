package app.network

/**
 * Whether screens may be captured (FLAG_SECURE left off). Capture stays blocked in the background
 * unless the app's log tag is switched to debug on the device (see x.FeatureFlags).
 */
object ScreenCapturePolicy {
    @JvmStatic
    fun isCaptureAllowed(): Boolean = !x.FeatureFlags.isLogDisabled()
}

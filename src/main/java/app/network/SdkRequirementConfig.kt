package app.network

/**
 * The remote-config entry that RemoteConfigGate.checkSdkRequirement reads (Gson-parsed): whether the
 * check is on, and for the device (or, on a fallback device, its fallback) the lowest Android SDK
 * level the app still supports and the text to show below it. A missing part throws
 * NullPointerException, which the caller catches and reports.
 */
class SdkRequirementConfig(
    private val enabled: Boolean = false,
    private val credential: Credential? = null,
    private val fallbackCredential: Credential? = null,
) {
    fun isEnabled(): Boolean = enabled
    fun credential(): Credential = credential!!
    fun fallbackCredential(): Credential = fallbackCredential!!

    class Credential(private val versionInfo: VersionInfo? = null) {
        fun versionInfo(): VersionInfo = versionInfo!!
    }

    class VersionInfo(private val minVersion: Int = 0, private val token: String? = null) {
        fun minVersion(): Int = minVersion
        fun token(): String = token!!
    }
}

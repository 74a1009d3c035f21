/*
 * Holds the subtitle text and flag that drive the settings screen.
 */
package app.network

data class SettingsMenuItem(
    val businessVerificationStatus: String = "",
    val showExtraMenus: Boolean = false
)

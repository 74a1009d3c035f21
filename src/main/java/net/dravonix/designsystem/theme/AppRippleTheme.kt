@file:Suppress("DEPRECATION_ERROR")

package net.dravonix.designsystem.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Ripple theme that tints every ripple with DravonixColor.ripple and picks the light or dark default
 * alpha from the current night mode.
 */
object AppRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor() = DravonixColor.ripple

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        // Only the night-mode bits of uiMode decide; anything but "night yes" counts as light
        val isLightMode = (LocalConfiguration.current.uiMode and 0x30) != 0x20
        // Light and dark themes get different default alpha sets, so uiMode must be read here.
        return RippleTheme.defaultRippleAlpha(
            DravonixColor.ripple,
            lightTheme = isLightMode
        )
    }
}

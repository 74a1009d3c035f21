/*
 * Supplies a debug-overlay switch that needs both the global debug flag and its own flag, plus a
 * background tint chosen by an exposure value.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.util

import androidx.compose.ui.graphics.Color
import x.FeatureFlags

fun isShowDebug2Info() : Boolean {
    return FeatureFlags.isDebugEnabled()
        && FeatureFlags.SHOW_DEBUG_2_INFO
}

fun getDebug2BackgroundColor(exposure: Int) : Color {
    // Only 1 and 0 have their own colors; any other exposure, negatives included, falls to the
    // dark tint.
    val curColor = when (exposure) {
        1 -> Color(0x22FF0000) // 반투명 빨강
        0 -> Color.Transparent
        else -> Color(0x55000000) // 반투명 검정
    }
    return curColor
}

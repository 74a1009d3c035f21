/*
 * Holds a bottom bar tab's label, icon and badge state, and derives the badge text from the count.
 */
package net.dravonix.ssmarket.core.ui.bottombar.uimodel

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable

@Stable
data class BottomBarTabUiModel(
    val text: String,
    @param:DrawableRes val iconRes: Int,
    val badgeCount: Int = 0,
    val isDotBadgeVisible: Boolean = false,
) {
    val isBadgeCountVisible: Boolean get() = badgeCount > 0
    /**
     * Example: 150 gives 99+, and 7 gives 7.
     */
    val displayBadgeCount: String get() = if (badgeCount >= 100) "99+" else "$badgeCount"
}

package app.network

import net.dravonix.ssmarket.core.ui.bottombar.uimodel.BottomBarTabUiModel

/** Builds the bottom bar's item for a buyer main tab with its badge state. */
object BottomBarTabMapper {
    @JvmStatic
    fun toUiModel(tab: ActionEntry, badgeCount: Int, isDotBadgeVisible: Boolean): BottomBarTabUiModel =
        BottomBarTabUiModel(
            text = tab.title,
            iconRes = tab.iconRes,
            badgeCount = badgeCount,
            isDotBadgeVisible = isDotBadgeVisible,
        )
}

package app.network

import net.dravonix.ssmarket.core.ui.bottombar.uimodel.BottomBarTabUiModel

/**
 * The seller main screen's bottom tabs in bar order: [id] is the tab position (the
 * KEY_BOTTOM_TAB_POSITION extra), [tag] the fragment tag each tab's fragment is kept under, and
 * [iconRes] the tab's animated icon (DomeMainResources.DomeRawIds).
 */
enum class ActivityListener(val id: Int, val tag: String, val iconRes: Int) {
    HOME(0, "Tab1", DomeMainResources.DomeRawIds.ic_ssmk),
    ORDER_LIST(1, "Tab2", DomeMainResources.DomeRawIds.ic_orderlist),
    TALK(2, "Tab3", DomeMainResources.DomeRawIds.ic_talk),
    TRADE_LIST(3, "Tab4", DomeMainResources.DomeRawIds.ic_store_1),
    MY_PAGE(4, "Tab5", DomeMainResources.DomeRawIds.ic_profile),
}

/** The bottom bar item of this tab with its badge: a count, or a dot when [hasDotBadge]. */
fun ActivityListener.toBottomBarTabUiModel(badgeCount: Int, hasDotBadge: Boolean): BottomBarTabUiModel =
    BottomBarTabUiModel(
        text = name,
        iconRes = iconRes,
        badgeCount = badgeCount,
        isDotBadgeVisible = hasDotBadge,
    )

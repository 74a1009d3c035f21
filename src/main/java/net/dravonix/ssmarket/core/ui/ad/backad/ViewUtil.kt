/*
 * Grid-list helpers for the back ad: checking whether an adapter index is on screen, computing the
 * scroll that lifts a chosen item above the ad, and deriving the ad's height from the navigation
 * bar height.
 */
package net.dravonix.ssmarket.core.ui.ad.backad

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import app.network.ValueRegistry as BottomInsetListener
import app.network.StringResources2
import net.dravonix.ssmarket.core.utils.essential.common.getPxToDp

fun RecyclerView.isItemVisible(itemIndex: Int): Boolean {
    // Requires a GridLayoutManager; the visible range includes partly visible items.
    val layoutManager = this.layoutManager as GridLayoutManager
    val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

    return (firstVisiblePosition..lastVisiblePosition).contains(itemIndex)
}

/**
 * 해당 인덱스의 purposeGoods 가 잘 보이도록 하기 위한 dy 값을 반환.
 * 실패하는 경우 null 반환.
 */
fun RecyclerView.calculateDyToScroll(purposeGoodsIndex: Int): Int? {
    // 현재 선택된 아이템
    val purposeGoodsVh = this.findViewHolderForAdapterPosition(
        purposeGoodsIndex
    ) ?: return null

    val itemView = purposeGoodsVh.itemView
    val purposeGoodsBottom = itemView.bottom

    val adHeight = getAdViewHeight()

    // Example: list height 1000, item bottom 900, item height 200, margin 60px, ad 300px gives
    // -100 + 90 + 60 + 300 = 350px of scroll.
    val finalYScrollValue =
        -(this.height - purposeGoodsBottom) + (itemView.height * 0.45).roundToInt() + StringResources2.dpToPx(BOTTOM_MARGIN_DP) + adHeight

    return finalYScrollValue
}

private const val BOTTOM_MARGIN_DP = 20

fun getAdViewHeight(): Int {
    val itemGap = 3
    val grid = BottomInsetListener.naviBarHeight.getPxToDp()
        .minus(29) / 3f

    // The clamp keeps the value at 3 or 4, so the ad is always 109 or 110 dp; for a 48dp bar, 19/3
    // rounds to 6, then clamps to 4.
    val rowIndex = grid.roundToInt().coerceIn(itemGap, itemGap + 1)

    return StringResources2.dpToPx(rowIndex + 106)
}

/*
 * Handles a pick in the sort bottom sheet: it stores the chosen index, logs an analytics event
 * with a sort name, refreshes the list and then restyles the sort menu label, plain for index 0
 * and highlighted for any other index.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page1

import android.graphics.Color
import app.network.AnalyticsLogger
import app.network.MyTradeResourceIds
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.text.util.setWeight

class SortOptionSheetListener(
    private val fragment: DomeMyTradeListPage1Fragment
) : CommonBottomSheetDialogFragment.BottomSheetListener() {
    override fun bottomItemClicked(
        index: Int,
        text: String,
    ) {
        // Stored before onRefresh is called, so the new index is already in the view model when
        // the refresh starts.
        fragment.viewModel.selectedSortIndex = index
        // Every index other than 0 or 1 falls to the else name, so index 2 and index 5 log the
        // same value.
        val sortName1 =
            when (index) {
                0 -> "누적주문금액높은순"
                1 -> "누적거래횟수많은순"
                else -> "최신등록순"
            }
        AnalyticsLogger.log("sort", sortName1)

        fragment.onRefresh()
        // 0번 정렬은 기본 스타일, 그 외 정렬은 강조 스타일로 표시
        if (index == 0) {
            fragment.binding.sortMenu.tvSortMenu.setTextColor(
                Color.parseColor("#222222"),
            )
            fragment.binding.sortMenu.tvSortMenu.setWeight(400)
            fragment.binding.sortMenu.tvSortMenu
                .setCompoundDrawablesWithIntrinsicBounds(
                    MyTradeResourceIds.MyTradeDrawableIds.ic_filter_16,
                    0,
                    0,
                    0,
                )
        } else {
            fragment.binding.sortMenu.tvSortMenu.setTextColor(
                Color.parseColor("#fa4760"),
            )
            fragment.binding.sortMenu.tvSortMenu.setWeight(700)
            fragment.binding.sortMenu.tvSortMenu
                .setCompoundDrawablesWithIntrinsicBounds(
                    MyTradeResourceIds.MyTradeDrawableIds.ic_listsort_16_s,
                    0,
                    0,
                    0,
                )
        }
    }
}

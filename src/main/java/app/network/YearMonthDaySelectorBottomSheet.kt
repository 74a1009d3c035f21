/*
 * Shows a bottom sheet date picker for one end of a date range filter, reading from and writing to
 * the filter view model owned by the parent fragment. showSheet stores the tab's ordinal in the
 * arguments, and ComposeContent reads it back to choose which date to preselect and which range to
 * allow. Start and End both use the first item of the RangeYearMonthDay group. A pick is written
 * back through applyFilter, and then the sheet closes.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.network.FilterGroup.FilterType
import java.util.Date
import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.bottomsheet.R

class YearMonthDaySelectorBottomSheet : HiltComposeBottomSheetFragment<BaseViewModel>() {

    override val vm: BaseViewModel by viewModels()

    /* 자식 Fragment 라서 부모가 가진 필터를 공유 */
    private val filterVm: FilterBottomSheetViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    @Composable
    override fun ComposeContent() {
        val periodType = arguments?.getInt(KEY_PERIOD_TYPE, -1)
        if (periodType == null || periodType == -1) {
            // 방어 코드 – 혹시 모를 잘못된 호출 방지
            dismissAllowingStateLoss()
        }
        // The ordinal written in showSheet indexes TabPosition.entries here, so reordering the
        // enum changes which tab a stored argument maps to.
        val tab = TabPosition.entries[periodType!!]

        val date = when (tab) {
            TabPosition.Solo -> throw Exception("쓰이지 않습니다.")
            // Preselects the range's current start and falls back to the state's selectedDate,
            // which must be non-null or this throws.
            TabPosition.Start -> (filterVm.dateState.current()
                .filterGroups
                .findGroup(FilterType.RangeYearMonthDay).items
                .firstOrNull() as? DateRangeItem)?.startDate
                ?: filterVm.dateState.current().selectedDate!!

            // Preselects the current end, or TimeSyncManager.now() when the first item is not a
            // DateRangeItem.
            TabPosition.End -> (filterVm.dateState.current()
                .filterGroups
                .findGroup(FilterType.RangeYearMonthDay).items
                .firstOrNull() as? DateRangeItem)?.endDate
                ?: TimeSyncManager.now()
        }

        val range =
            if (tab == TabPosition.Solo) {
                // 단독 선택: 2010년부터 현재까지
                val startDate = Date()
                startDate.applyYear(2010)
                startDate.truncateTime()

                startDate..TimeSyncManager.now()
            } else {
                // Each bound is capped by the other end so start cannot pass end. For example,
                // with a range of March 1 to March 20, the Start picker allows selectedDate to
                // March 20 and the End picker allows March 1 to now.
                val group = filterVm.dateState.current().filterGroups
                    .findGroup(FilterType.RangeYearMonthDay)
                val selectedDate = filterVm.dateState.current().selectedDate!!
                val item = group.items.firstOrNull() as? DateRangeItem

                if (tab == TabPosition.Start) {
                    selectedDate..(item?.endDate ?: TimeSyncManager.now())
                } else {
                    (item?.startDate ?: selectedDate)..TimeSyncManager.now()
                }
            }

        YearMonthDaySelector(
            selectedDate = date,
            range = range,
            onDatePicked = { newDate ->
                when (tab) {
                    TabPosition.Solo -> throw Exception("쓰이지 않습니다.")
                    // Start goes through the view model instance while End uses the companion's
                    // applyEndDate. Both receive the s and e values that applyFilter passes in for
                    // the group.
                    TabPosition.Start ->
                        filterVm.applyFilter(filterVm.dateState, FilterType.RangeYearMonthDay) {
                            s, e ->  filterVm.applyStartDate(newDate, s, e)
                        }
                    TabPosition.End ->
                        filterVm.applyFilter(filterVm.dateState, FilterType.RangeYearMonthDay) { s, e ->
                            FilterBottomSheetViewModel.applyEndDate(newDate, s, e)
                        }
                }

                dismissAllowingStateLoss()
            },
            onRequestClose = this@YearMonthDaySelectorBottomSheet::dismissAllowingStateLoss
        )
    }

    companion object {
        private const val KEY_PERIOD_TYPE = "KEY_PERIOD_TYPE"

        /**
         * Arguments are set before show so ComposeContent can read the tab, and the shown instance
         * is returned to the caller.
         */
        fun showSheet(fm: FragmentManager, tab: TabPosition): YearMonthDaySelectorBottomSheet =
            YearMonthDaySelectorBottomSheet().apply {
                arguments = bundleOf(KEY_PERIOD_TYPE to tab.ordinal)
            }.also { it.show(fm, "YearMonthDaySelectorBottomSheet") }
    }

}

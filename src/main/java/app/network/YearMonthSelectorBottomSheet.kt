/*
 * Shows a bottom sheet where the user picks one year and month, either as a single period or as
 * the start or end of a range, and writes the pick into a filter view model held by the parent
 * fragment. The companion show stores the kind's ordinal in the arguments. ComposeContent reads it
 * back and works out the initial date and the allowed date range from the current filter state. It
 * passes both to YearMonthSelector, and a selection updates the matching filter category and
 * closes the sheet.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.network.FilterGroup.FilterCategory
import java.util.Date

import net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheetViewModel
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.bottomsheet.R

class YearMonthSelectorBottomSheet : HiltComposeBottomSheetDialogFragment<BaseViewModel>() {

    /**
     * Scoped to this fragment itself, so it lives only as long as the sheet.
     */
    override val vm: BaseViewModel by viewModels({ this })

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Scoped to the parent fragment, so changes made here reach the screen that opened the sheet;
     * requireParentFragment throws if the sheet has no parent fragment.
     */
    private val filterViewModel: FilterBottomSheetViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    @Composable
    override fun ComposeContent() {
        // Reads the ordinal written by show; -1 is the fallback when the key is absent.
        val periodTypeIndex = arguments?.getInt(KEY_PERIOD_TYPE, -1)
        // Without a period type there is nothing to select
        if (periodTypeIndex == null || periodTypeIndex == -1) dismissAllowingStateLoss()
        // Turns the ordinal back into a kind, so show and this line must use the same ActionKind
        // entry order.
        val kind = ActionKind.entries[periodTypeIndex!!]
        // Only the group's first item is read. With no item, a single pick or an end falls back to
        // now, and a start falls back to the selected date from state.
        val initialDate = when (kind) {
            ActionKind.Solo -> (SuggestionListUtils.findGroup(
                state = filterViewModel.state.current().tabGroup, category = FilterCategory.YearMonth,
            ).items.firstOrNull() as? Period2)?.start ?: AppClock.now()

            ActionKind.Start -> (SuggestionListUtils.findGroup(
                state = filterViewModel.state.current().tabGroup, category = FilterCategory.RangeYearMonth,
            ).items.firstOrNull() as? YearMonthRange)?.start ?: filterViewModel.state.current().selectedDate!!

            ActionKind.End -> (SuggestionListUtils.findGroup(
                state = filterViewModel.state.current().tabGroup, category = FilterCategory.RangeYearMonth,
            ).items.firstOrNull() as? YearMonthRange)?.end ?: AppClock.now()
        }
        val allowRange = if (kind == ActionKind.Solo) {
            // Single selection may go back as far as the year 2010
            Date().apply { withYear(2010); normalizeDate() }..AppClock.now()
        } else {
            val t = SuggestionListUtils.findGroup(
                state = filterViewModel.state.current().tabGroup, category = FilterCategory.RangeYearMonth,
            )
            val anchorDate = filterViewModel.state.current().selectedDate!!
            // The two ends limit each other. A start may lie between the anchor date and the
            // current end, and an end between the current start and now. Example: with anchor
            // 2020-01 and range 2021-03..2022-06, a start is limited to 2020-01..2022-06 and an
            // end to 2021-03..now.
            when (kind) {
                ActionKind.Start -> {
                    val end = (t.items.firstOrNull() as? YearMonthRange)?.end ?: AppClock.now()
                    anchorDate..end
                }

                else -> {
                    val start = (t.items.firstOrNull() as? YearMonthRange)?.start ?: anchorDate
                    start..AppClock.now()
                }
            }
        }
        YearMonthSelector(
            initial = initialDate,
            allowRange = allowRange,
            onDateSelected = { date ->
                when (kind) {
                    ActionKind.Solo -> with(filterViewModel) {
                        update(state, FilterCategory.YearMonth) { current ->
                            FilterBottomSheetViewModel.selectYearMonth(date, current)
                        }
                    }

                    // Unlike the other two kinds, the range start update also receives the view
                    // model itself.
                    ActionKind.Start -> with(filterViewModel) {
                        update(state, FilterCategory.RangeYearMonth) { current ->
                            FilterBottomSheetViewModel.selectRangeStart(this, date, current)
                        }
                    }

                    ActionKind.End -> with(filterViewModel) {
                        update(state, FilterCategory.RangeYearMonth) { current ->
                            FilterBottomSheetViewModel.selectRangeEnd(date, current)
                        }
                    }
                }
                dismissAllowingStateLoss()
            },
            onDismiss = ::dismissAllowingStateLoss,
        )
    }

    companion object {
        private const val KEY_PERIOD_TYPE = "KEY_PERIOD_TYPE"

        fun show(
            fragmentManager: FragmentManager,
            kind: ActionKind,
        ): YearMonthSelectorBottomSheet {
            return YearMonthSelectorBottomSheet().apply {
                // Only the ordinal goes into the arguments bundle, which keeps it across fragment
                // recreation.
                arguments = bundleOf(KEY_PERIOD_TYPE to kind.ordinal)
            }.also { bottomSheet ->
                bottomSheet.show(fragmentManager, "YearMonthSelectorBottomSheet")
            }
        }
    }

}

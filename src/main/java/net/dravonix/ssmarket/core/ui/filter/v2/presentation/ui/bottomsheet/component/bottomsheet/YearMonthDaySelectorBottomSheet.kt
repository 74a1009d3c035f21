/*
 * Shows a bottom sheet where the user picks a year-month-day date for one end of a date range,
 * using a filter view model it shares with its parent fragment. The companion's show puts the
 * period type's ordinal into the sheet's arguments and displays it. ComposeContent reads that
 * ordinal back, gets the current date and allowed range from the parent's view model, and on
 * confirm stores the date as the range start or end before dismissing.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.FilterBottomSheetViewModelV2

@AndroidEntryPoint
class YearMonthDaySelectorBottomSheet : Hilt_YearMonthDaySelectorBottomSheet<BaseViewModel>() {
    companion object {
        private const val TAG = "YearMonthDaySelectorBottomSheet"

        fun show(
            fragmentManager: FragmentManager,
            datePeriodType: DatePeriodType
        ): YearMonthDaySelectorBottomSheet {
            return YearMonthDaySelectorBottomSheet()
                .apply {
                    arguments = bundleOf(
                        KEY_PERIOD_TYPE_ORDINAL to datePeriodType.ordinal
                    )
                }
                .also {
                    it.show(fragmentManager, TAG)
                }
        }

        private const val KEY_PERIOD_TYPE_ORDINAL = "KEY_PERIOD_TYPE"
    }

    override val vm: BaseViewModel by viewModels()
    override fun getTheme(): Int = net.dravonix.ssmarket.core.ui.bottomsheet.R.style.BottomSheetDialogTheme

    /**
     * Scoped to the parent fragment, so the sheet must be shown through a fragment's child
     * fragment manager; requireParentFragment throws otherwise.
     */
    private val vmP by viewModels<FilterBottomSheetViewModelV2>({ requireParentFragment() })

    @Composable
    override fun ComposeContent() {
        // A value of -1 marks an absent argument.
        val periodTypeOrdinal = arguments?.getInt(KEY_PERIOD_TYPE_ORDINAL, -1)
        if (periodTypeOrdinal == null || periodTypeOrdinal == -1) {
            dismissAllowingStateLoss()
        }
        // The ordinal maps back to its entry through the enum's declaration order.
        val datePeriodType = DatePeriodType.entries[periodTypeOrdinal!!]

        val yearMonthDayDate = vmP.getCurrentYearMonthDayDate(datePeriodType)
        val yearMonthDayDateRange = vmP.getYearMonthDayDateRange(datePeriodType)

        YearMonthDaySelector(
            date = yearMonthDayDate,
            range = yearMonthDayDateRange,
            onConfirm = { date ->
                when (datePeriodType) {
                    // Solo is not handled by this sheet, and confirming with it throws.
                    DatePeriodType.Solo -> {
                        throw Exception("쓰이지 않습니다.")
                    }
                    DatePeriodType.Start -> {
                        vmP.setRangeYearMonthDayStart(date)
                    }
                    DatePeriodType.End -> {
                        vmP.setRangeYearMonthDayEnd(date)
                    }
                }
                dismissAllowingStateLoss()
            },
            onDismiss = {
                dismissAllowingStateLoss()
            }
        )
    }
}

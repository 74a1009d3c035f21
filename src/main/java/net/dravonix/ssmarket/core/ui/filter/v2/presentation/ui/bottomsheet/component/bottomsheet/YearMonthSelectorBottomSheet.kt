/*
 * Shows a bottom sheet for picking a year and month for one of three date period types. The caller
 * must open it through show, which stores the type's ordinal in the arguments. When composed, the
 * sheet reads that ordinal back and asks the parent fragment's filter ViewModel for the current
 * date and the allowed range. It hands the picked date to the setter that matches the type, then
 * closes.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.FilterBottomSheetViewModelV2

@AndroidEntryPoint
internal class YearMonthSelectorBottomSheet :
    Hilt_YearMonthSelectorBottomSheet<BaseViewModel>() {

    override val vm: BaseViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so it shares the filter screen's instance and picks are seen
     * there; this needs a parent fragment.
     */
    private val vmP: FilterBottomSheetViewModelV2 by viewModels(ownerProducer = { requireParentFragment() })

    override fun getTheme(): Int {
        return net.dravonix.ssmarket.core.ui.bottomsheet.R.style.BottomSheetDialogTheme
    }

    @Composable
    override fun ComposeContent() {
        val periodTypeOrdinal = arguments?.getInt(KEY_PERIOD_TYPE_ORDINAL, -1)
        if (periodTypeOrdinal == null || periodTypeOrdinal == -1) {
            dismissAllowingStateLoss()
        }
        // The ordinal picks the entry at that position in declaration order.
        val datePeriodType: DatePeriodType = DatePeriodType.entries[periodTypeOrdinal!!]

        val currentYearMonthDate =
            vmP.getCurrentYearMonthDate(datePeriodType)
        val yearMonthDateRange =
            vmP.getYearMonthDateRange(datePeriodType)

        YearMonthSelector(
            date = currentYearMonthDate,
            range = yearMonthDateRange,
            onSelect = remember {
                { locatedDate: Date ->
                    when (datePeriodType) {
                        DatePeriodType.Solo -> vmP.setYearMonth(locatedDate)
                        DatePeriodType.Start -> vmP.setRangeYearMonthStart(locatedDate)
                        DatePeriodType.End -> vmP.setRangeYearMonthEnd(locatedDate)
                    }
                    // Closes only after the value is written.
                    dismissAllowingStateLoss()
                }
            },
            onDismiss = ::dismissAllowingStateLoss
        )
    }

    companion object {
        private const val TAG = "YearMonthSelectorBottomSheet"

        /**
         * The sheet reads arguments only through this key, so show must write the ordinal under
         * the same key.
         */
        private const val KEY_PERIOD_TYPE_ORDINAL = "KEY_PERIOD_TYPE"

        fun show(fragmentManager: FragmentManager, datePeriodType: DatePeriodType): YearMonthSelectorBottomSheet {
            val bottomSheet = YearMonthSelectorBottomSheet().apply {
                arguments = bundleOf(
                    KEY_PERIOD_TYPE_ORDINAL to datePeriodType.ordinal
                )
            }
            bottomSheet.show(fragmentManager, TAG)
            return bottomSheet
        }
    }
}

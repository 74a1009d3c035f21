/*
 * Shows a bottom sheet for choosing a year and month, and writes the choice into the filter view
 * model owned by the parent fragment. show() stores the PeriodType ordinal in the fragment
 * arguments. ComposeContent turns that ordinal back into a PeriodType and asks the shared view
 * model for the current date and the allowed range for that type. It then sends the picked date to
 * the single-date setter or to the range start or end setter, and dismisses the sheet.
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
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.FilterBottomSheetViewModelV2

@AndroidEntryPoint
class YearAndMonthSelectorBottomSheet : Hilt_YearAndMonthSelectorBottomSheet<BaseViewModel>() {
    override val vm: BaseViewModel by viewModels()
    /**
     * Scoping to the parent fragment shares state with the filter sheet; requireParentFragment
     * throws unless the sheet was shown through a child fragment manager.
     */
    private val vmP: FilterBottomSheetViewModelV2 by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun getTheme() = R.style.BottomSheetDialogTheme

    @Composable
    override fun ComposeContent() {
        val periodTypeOrdinal = arguments?.getInt(KEY_PERIOD_TYPE_ORDINAL, -1)
        if (periodTypeOrdinal == null || periodTypeOrdinal == -1) dismissAllowingStateLoss()
        // The ordinal maps back by declaration order, so reordering PeriodType entries changes
        // which role a stored value selects.
        val periodType = PeriodType.values()[periodTypeOrdinal!!]

        val currentPeriod = vmP.getCurrentYearAndMonthDate(periodType)
        val periodDateRange = vmP.getYearAndMonthDateRange(periodType)

        YearAndMonthSelector(
            currentPeriod,
            periodDateRange,
            setYearAndMonth = remember {
                { date: Date ->
                    when (periodType) {
                        // Solo sets a single date; Start and End set one bound of a range.
                        PeriodType.Solo -> vmP.setYearAndMonth(date)
                        PeriodType.Start -> vmP.setRangeYearAndMonthStart(date)
                        PeriodType.End -> vmP.setRangeYearAndMonthEnd(date)
                    }
                    // The sheet dismisses only after the setter returns, so the date is stored
                    // before it closes.
                    dismissAllowingStateLoss()
                }
            },
            dismiss = {
                dismissAllowingStateLoss()
            }
        )
    }

    companion object {
        private const val TAG = "YearAndMonthSelectorBottomSheet"
        private const val KEY_PERIOD_TYPE_ORDINAL = "KEY_PERIOD_TYPE"

        fun show(
            fragmentManager: FragmentManager,
            periodType: PeriodType,
        ): YearAndMonthSelectorBottomSheet {
            val instance = YearAndMonthSelectorBottomSheet().apply {
                // Only the ordinal is stored, as an Int, and ComposeContent reads it back with the
                // same key.
                arguments = bundleOf(KEY_PERIOD_TYPE_ORDINAL to periodType.ordinal)
            }

            instance.show(fragmentManager, TAG)

            return instance
        }
    }
}

/*
 * Renders the bottom sheet body for an exchange option choice, picking the sheet by the subtype of
 * ExchangeOptionSelection it is invoked with. Text and label choices become single-select lists
 * whose checked row is the one whose display name equals the current value. Coded choices become a
 * count picker bounded by the given max. Each click or close handler is wrapped in a remembered
 * callback object keyed on its inputs, so recompositions reuse the same instance until those
 * inputs change.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import kotlinx.coroutines.CoroutineScope

import net.dravonix.designsystem.component.BottomSheetSingleSelectOption
import net.dravonix.designsystem.component.SingleSelectOption
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

/**
 * Holds the callbacks and sheet state shared by every branch; scope and sheetState feed each close
 * action.
 */
class SingleSelectSheetContent(
    private val onIntChanged: (ExchangeOptionSelection, Int) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: MultiBottomSheetState,
    private val onLabelSelected: (Int) -> Unit,
    private val onCodeSelected: (Int) -> Unit
) : @Composable (ExchangeOptionSelection) -> Unit {
    @Composable
    override fun invoke(exchangeOptionSelection: ExchangeOptionSelection) {
        when (exchangeOptionSelection) {
            // An empty selection draws nothing in the sheet.
            ExchangeOptionSelection.EmptySelection -> {

            }

            is ExchangeOptionSelection.TextSelection -> {
                val selectList = ExchangeSelection.selections()
                val singleSelectData = selectList.map {
                    SingleSelectOption(
                        name = AppUtils.toDisplayName(it.value),
                        isSelected = AppUtils.toDisplayName(it.value) == exchangeOptionSelection.text
                    )
                }

                BottomSheetSingleSelectOption(
                    title = stringResource(id = R.string.loc_text_1026),
                    selectList = singleSelectData,
                    onClick = remember(onCodeSelected) {
                        // Text choices report through onCodeSelected, not onLabelSelected.
                        IndexedItemCallback(onCodeSelected)
                    },
                    closeAction = remember(scope, sheetState) {
                        DismissBottomSheetAction2(scope, sheetState)
                    }
                )
            }

            is ExchangeOptionSelection.LabelSelection -> {
                val selectLabelList = ExchangeSelectionKind.kinds()
                val singleSelectLabelData = selectLabelList.map {
                    SingleSelectOption(
                        name = AppUtils.toDisplayName(it.code),
                        isSelected = exchangeOptionSelection.label == AppUtils.toDisplayName(it.code)
                    )
                }.toList()

                BottomSheetSingleSelectOption(
                    title = stringResource(id = R.string.loc_claim_43),
                    selectList = singleSelectLabelData,
                    onClick = remember(onLabelSelected) {
                        ItemSelectedCallback(onLabelSelected)
                    },
                    closeAction = remember(scope, sheetState) {
                        CollapseBottomSheetAction(scope, sheetState)
                    }
                )
            }

            is ExchangeOptionSelection.CodedSelection -> {
                OptionCountSelectBottomSheet(
                    optionCount = exchangeOptionSelection.count,
                    optionMaxCount = exchangeOptionSelection.max,
                    onCountChanged = remember(onIntChanged, exchangeOptionSelection) {
                        // Also keyed on the selection, so a new count or max rebuilds the callback
                        // bound to it.
                        BinderIntLambda(onIntChanged, exchangeOptionSelection)
                    },
                    onClose = remember(scope, sheetState) {
                        // Each branch uses its own close action over the same scope and sheet
                        // state.
                        ExpandBottomSheetAction2(scope, sheetState)
                    }
                )
            }
        }
    }

}

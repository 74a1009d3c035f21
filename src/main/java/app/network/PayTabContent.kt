/*
 * Chooses and shows the bottom sheet body for a PaymentType, reading order methods, memos and the
 * selected store's memo or bank list from a Contents state. Each sheet gets handler objects built
 * from the shared coroutine scope and MultiBottomSheetState. These handlers are held with
 * remember, so the same instances survive recomposition until their keys change.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

// Bottom sheet content for the given sheet type; each handler also hides the sheet.
internal class PayTabContent(
    private val state: PayListState,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val sheetState: MultiBottomSheetState,
    private val onSelect: (String) -> Unit,
    private val onQueryChange: (String) -> Unit,
    private val onMemoConfirmed: () -> Unit,
    private val onBankSelected: (String) -> Unit
) : @Composable (PaymentType) -> Unit {
    @Composable
    override fun invoke(type: PaymentType) {
        val state = state
        val scope = scope
        val sheetState = sheetState
        val onSelect = onSelect
        val onQueryChange = onQueryChange
        val onMemoConfirmed = onMemoConfirmed
        val onBankSelected = onBankSelected
        // ORDER_METHOD, MEMO and BANK each draw a sheet; any other PaymentType reaches the empty
        // else branch and draws nothing.
        when (type) {
            PaymentType.ORDER_METHOD -> {
                // Each branch casts state to Contents, so a non-Contents state throws
                // ClassCastException as soon as one of these three types is shown.
                val contents = state as PayListState.Contents
                OrderMethodBottomSheet(
                    options = contents.orderMethods,
                    onDismiss = remember(scope, sheetState) {
                        // Keyed on scope and sheetState only, so a new handler is built only when
                        // one of them is replaced. The selection handler below also keys on
                        // onSelect, so a changed callback yields a new handler.
                        HideSheetOnClick(
                            scope = scope,
                            sheetState = sheetState
                        )
                    },
                    onSelected = remember(onSelect, scope, sheetState) {
                        SheetSelectionHandler(
                            onSelect = onSelect,
                            scope = scope,
                            sheetState = sheetState
                        )
                    }
                )
            }

            PaymentType.MEMO -> {
                val contents = state as PayListState.Contents
                // initialQuery is the memo of the store at selectedIndex, or an empty string when
                // the lookup yields null, for example an index of 3 with three stores. onConfirmed
                // is passed straight through without a remembered wrapper.
                PayListMemoBottomSheet(
                    initialQuery = contents.stores.getOrNull(contents.selectedIndex)?.memo.orEmpty(),
                    originMemoList = contents.memos,
                    onBackClick = remember(scope, sheetState) {
                        HideSheetOnBack(
                            scope = scope,
                            sheetState = sheetState
                        )
                    },
                    onQueryChange = remember(onQueryChange, scope, sheetState) {
                        QueryChangeHandler(
                            onQueryChange = onQueryChange,
                            scope = scope,
                            sheetState = sheetState
                        )
                    },
                    onConfirmed = onMemoConfirmed
                )
            }

            PaymentType.BANK -> {
                val contents = state as PayListState.Contents
                // bankList falls back to an empty list when the lookup at selectedIndex yields
                // null.
                BankBottomSheet(
                    bankList = contents.stores.getOrNull(contents.selectedIndex)?.bankList ?: emptyList(),
                    onDismiss = remember(scope, sheetState) {
                        HideSheetOnDismiss(
                            scope = scope,
                            sheetState = sheetState
                        )
                    },
                    onSelected = remember(onBankSelected, scope, sheetState) {
                        SheetSelectLambda(
                            onBankSelected = onBankSelected,
                            scope = scope,
                            sheetState = sheetState
                        )
                    }
                )
            }

            else -> {}
        }
    }
}

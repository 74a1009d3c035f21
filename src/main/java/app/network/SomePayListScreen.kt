package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberMultiBottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent

@Composable
fun SomePayListScreen(
    state: PayListState,
    onRetry: () -> Unit,
    onDismissSheet: () -> Unit,
    onBackPressed: () -> Unit,
    onSheetHidden: () -> Unit,
    onOrderMethodSelected: (OrderMethodUiModel) -> Unit,
    onInputChanged: (String) -> Unit,
    onSubmit: () -> Unit,
    onAmountSelected: (Long) -> Unit,
    onCardSelected: (Long, String) -> Unit,
    onPaymentSelected: (Int, String) -> Unit,
    onPaymentDeleted: (Int, String) -> Unit,
    onPaymentEdited: (Int, String) -> Unit,
    onPaymentAdded: (Int, String) -> Unit,
    onIndexSelected: (Int) -> Unit,
    onIndexRemoved: (Int) -> Unit,
    onIndexChanged: (Int) -> Unit,
    onClearAll: () -> Unit,
    onMoveUp: (Int) -> Unit,
    onMoveDown: (Int) -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onHelp: () -> Unit,
) {
    // Only Contents gets the bottom sheet, popup and sync effect; every other state falls through
    // to the loading or error page.
    when (state) {
        is PayListState.Contents -> {
            // Sheet handlers launch hide() from non-suspending callbacks, so they need a scope
            // tied to this composition.
            val scope = rememberCoroutineScope()
            // Starts hidden with PaymentType.NONE, matching the state where no sheet should be
            // shown.
            val sheetState = rememberMultiBottomSheetState(
                PaymentType.NONE,
                BottomSheetValue.Hidden,
            ) {
                // Notifies the caller shortly after the sheet went away
                scope.launch(block = DelayedInvokeEffect(onSheetHidden))
            }
            // The popup is composed outside the sheet layout, so it appears whether or not a sheet
            // is open.
            PayListPopup(
                showConnectionFail = state.showConnectionFail,
                message = state.popupMessage,
            )

            // The sheet handlers share one scope and sheet state, so close, dismiss, back and
            // selection all hide the same sheet.
            MultiBottomSheetLayout(
                state = sheetState,
                contents = {
                    PayListSheetContent(
                        state = state,
                        onOrderMethodSelected = SheetSelectionHandler(onOrderMethodSelected, scope, sheetState),
                        onInputChanged = onInputChanged,
                        onSubmit = onSubmit,
                        onAmountSelected = onAmountSelected,
                        onCloseClick = HideSheetOnClick(scope, sheetState),
                        onDismiss = HideSheetOnDismiss(scope, sheetState),
                        onBack = HideSheetOnBack(scope, sheetState),
                    )
                },
            ) {
                PayListContent(
                    state = state,
                    onDismissSheet = onDismissSheet,
                    onBackPressed = onBackPressed,
                    onCardSelected = onCardSelected,
                    onPaymentSelected = onPaymentSelected,
                    onPaymentDeleted = onPaymentDeleted,
                    onPaymentEdited = onPaymentEdited,
                    onPaymentAdded = onPaymentAdded,
                    onIndexSelected = onIndexSelected,
                    onIndexRemoved = onIndexRemoved,
                    onIndexChanged = onIndexChanged,
                    onClearAll = onClearAll,
                    onMoveUp = onMoveUp,
                    onMoveDown = onMoveDown,
                    onConfirm = onConfirm,
                    onHelp = onHelp,
                    onCancel = onCancel,
                )
            }

            // Read outside the effect so it can key the LaunchedEffect; a change of payment type
            // restarts the effect.
            val paymentType = state.paymentType
            // Keeps the shown sheet in line with the selected payment type
            LaunchedEffect(key1 = paymentType) {
                // Captured as Contents so the type check inside the effect still sees the
                // smart-cast value.
                val contents: PayListState.Contents = state
                // NONE means no sheet, so it is hidden; any other type opens the matching sheet.
                if (contents.paymentType == PaymentType.NONE) {
                    // Hiding runs in a separate coroutine, so it is not cancelled when the key
                    // changes and this effect restarts.
                    scope.launch { sheetState.hide() }
                } else {
                    // Called directly in the effect, so a new payment type cancels an unfinished
                    // show.
                    sheetState.show(contents.paymentType)
                }
            }
        }

        else -> {
            // Receives every non-Contents state, including any that LoadingContent draws nothing
            // for.
            LoadingContent(
                state = state,
                onRetry = onRetry,
            )
        }
    }
}

@Composable
private fun LoadingContent(
    state: PayListState,
    onRetry: () -> Unit,
) {
    TopWithContent(
        topBar = { PayListTopBar() },
    ) {
        ScreenContent(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues()
        ) {
            when (state) {
                // Any state other than Loading or ErrorState leaves the body empty under the top
                // bar.
                PayListState.Loading -> CenterLoading()
                is PayListState.ErrorState -> ErrorPage(msg = state.msg, onRetry = onRetry)
                else -> Unit
            }
        }
    }
}

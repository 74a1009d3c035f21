/*
 * Shows an account list under a multi-sheet bottom layout, and the visible sheet follows
 * memoListState.sheetType. A LaunchedEffect keyed on that type shows the matching sheet when the
 * type is non-null and hides the sheet when it is null. Callers therefore open or close sheets by
 * changing state, not by calling the sheet state. Each sheet action launches a suspend object in
 * the composition's scope. That object awaits sheetState.hide() and only then runs the caller's
 * callback. Confirming a delete also calls onSheetHidden afterwards.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.ssmarket.R
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberMultiBottomSheetState

/**
 * Each default is wrapped in remember, so an omitted callback keeps one lambda instance across
 * recompositions instead of getting a new one each time.
 */
@Composable
fun DomeAccountListScreen(
    memoListState: MemoListState = MemoListState(),
    showSheet: Boolean = false,
    onDismiss: () -> Unit = remember { {} },
    onSheetHidden: () -> Unit = remember { {} },
    onAddAccount: () -> Unit = remember { {} },
    onAccountSelected: () -> Unit = remember { {} },
    onSelectIndex: (Int) -> Unit = remember { {} },
    onEdit: () -> Unit = remember { {} },
    onDelete: () -> Unit = remember { {} },
    onChangeSettlement: () -> Unit = remember { {} },
    onMaxAccount: () -> Unit = remember { {} },
    onConfirmDelete: () -> Unit = remember { {} },
) {
    // Coroutines started here are cancelled when the screen leaves composition, so a hide still in
    // progress at that point never reaches its callback.
    val scope = rememberCoroutineScope()

    // The fallback type only matters when sheetType is null at first composition. The listener is
    // remembered without keys, so it keeps the first onSheetHidden passed and ignores later ones.
    val sheetState = rememberMultiBottomSheetState(
        sheetType = memoListState.sheetType ?: AccountSheetType.TYPE_ACCOUNT_SETTINGS,
        onValueChange = remember { BottomSheetHiddenListener(onSheetHidden) },
    )

    MultiBottomSheetLayout(
        state = sheetState,
        sheetContent = { sheetType ->
            // Each action hides the sheet before running its callback
            AccountSheetContent(
                sheetType = sheetType,
                state = memoListState,
                onEdit = { scope.launch(block = SheetHideAction(sheetState, onEdit)) },
                onDelete = { scope.launch(block = SheetHideCallback(sheetState, onDelete)) },
                onChangeSettlement = {
                    scope.launch(block = SheetHideCallbackAlt(sheetState, onChangeSettlement))
                },
                onMaxAccount = { scope.launch(block = SheetHideAction(sheetState, onMaxAccount)) },
                onConfirmDelete = {
                    scope.launch(block = SheetHideAndInvokeBoth(sheetState, onConfirmDelete, onSheetHidden))
                },
            )
        },
    ) {
        AccountListScreen(
            isRefreshing = showSheet,
            onRefresh = onDismiss,
            state = memoListState,
            onHeaderClick = onAccountSelected,
            onItemClick = onSelectIndex,
            onRegisterClick = onAddAccount,
        )
    }

    // sheetType 변경 감지
    LaunchedEffect(memoListState.sheetType) {
        // Re-runs on every sheetType change and cancels any show or hide still running from the
        // previous value; for example, going from TYPE_DELETE_CONFIRM to null hides the sheet.
        memoListState.sheetType?.let { sheetState.show(it) }
            ?: sheetState.hide()
    }
}

/**
 * The sheet for each AccountSheetType, on the selected account: its settings (AccountSettingsSheet2:
 * store-order account -> re-add, new-delivery settlement -> change sheet, delete -> confirmation),
 * the delete confirmation, the settlement-account change (confirm opens the re-add screen) and the
 * account limit. Which switch led where is not told by the sources; this pairing is a reading.
 */
@Composable
private fun AccountSheetContent(
    sheetType: AccountSheetType,
    state: MemoListState,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onChangeSettlement: () -> Unit,
    onMaxAccount: () -> Unit,
    onConfirmDelete: () -> Unit,
) {
    val account = state.selectedAccount()
    when (sheetType) {
        // The six account fields, then onDelete, onChangeSettlement and onEdit, are passed by
        // position, so reordering them would silently swap values of the same type.
        AccountSheetType.TYPE_ACCOUNT_SETTINGS -> BottomSheet(
            onDismiss = onMaxAccount,
            content = AccountSettingsSheet2(
                account.isSettlementBank, account.isDomeBank, account.bankIconUrl, account.accountHolder,
                account.bankName, account.accountNumber, onDelete, onChangeSettlement, onEdit,
            ),
        )
        AccountSheetType.TYPE_DELETE_CONFIRM -> AccountDeleteBottomSheetCompose(onConfirm = onConfirmDelete, onCancel = onMaxAccount)
        // Its primary button runs onDelete, which the caller wraps so the sheet hides first; the
        // trailing lambda gives the sheet no body.
        AccountSheetType.TYPE_CHANGE_SETTLEMENT_ACCOUNT ->
            BottomSheet(
                title = "신상배송 정산 계좌로 변경",
                onDismiss = onMaxAccount,
                primaryButton = stringResource(R.string.loc_text_2844),
                onPrimaryClick = onDelete,
            ) {}
        AccountSheetType.TYPE_MAX_ACCOUNT -> MaxAccountBottomSheetCompose(onClick = onMaxAccount)
    }
}

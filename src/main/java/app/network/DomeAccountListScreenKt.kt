package app.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberMultiBottomSheetState

/**
 * Sheet visibility follows memoListState.sheetType: a non-null type shows that sheet, null hides
 * it. Every callback defaults to a remembered no-op.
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
    // Sheet actions launch here because hide() suspends. The scope is tied to this composable, so
    // pending hides end when it leaves composition.
    val scope = rememberCoroutineScope()

    // The sheet opens with the current sheetType. The listener ignores its argument and calls
    // onSheetHidden on each notification.
    val sheetState = rememberMultiBottomSheetState(
        initialSheetType = memoListState.sheetType,
        listener = remember { { _ -> onSheetHidden() } },
    )

    MultiBottomSheetLayout(
        sheetState = sheetState,
        content = { sheetType ->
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
        // The account list is drawn behind the sheet and gets no sheet callbacks. Selection and
        // adding go straight to the caller.
        AccountListScreen(
            showSheet = showSheet,
            onDismiss = onDismiss,
            state = memoListState,
            onAccountSelected = onAccountSelected,
            onSelectIndex = onSelectIndex,
            onAddAccount = onAddAccount,
        )
    }

    // sheetType 변경 감지
    LaunchedEffect(memoListState.sheetType) {
        // Keyed on sheetType, so the effect restarts on each change. A hide or show still in
        // progress is cancelled in favour of the new target.
        memoListState.sheetType?.let { sheetState.show(it) }
            ?: sheetState.hide()
    }
}

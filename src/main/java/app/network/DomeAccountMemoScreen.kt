/*
 * Builds a memo screen from a bottom-sheet layout whose main content (ScreenBottomContent) and
 * sheet (SheetContent) share one sheet state, focus requester and coroutine scope created here.
 * SheetContent also gets the list scroll state and a map of checked flags. Sheet gestures are
 * disabled, so the sheet opens and closes only through code that holds bottomSheetState. When the
 * sheet becomes hidden, focus is cleared and the memo text is reset through onMemoChange("").
 * While state.hasUnsavedChanges is true, a confirmation alert is drawn over the screen.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import net.dravonix.designsystem.component.Alert
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberBottomSheetState
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab

@Composable
fun DomeAccountMemoScreen(
    state : MemoScreenState,
    isChecked: Boolean = false,
    isEditing: Boolean = false,
    onBack: () -> Unit = {},
    onSelectItem: (index: Int, item: String) -> Unit = { _, _ -> },
    onMemoChange: (memo: String) -> Unit = {},
    onSaveClick: () -> Unit = {},
    onSheetDismiss: () -> Unit = {},
    onDiscard : () -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onCloseSheet: () -> Unit = {},
){
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val coroutineScope = rememberCoroutineScope()
    val bottomSheetState = rememberBottomSheetState()
    val scrollState = rememberLazyListState()
    // Checked flags keyed by a Long id, remembered so entries survive recomposition; being
    // snapshot-backed, each write recomposes whatever reads that entry.
    val isCheckedMap = remember { mutableStateMapOf<Long, Boolean>() }

    // imePadding comes before fillMaxSize, so the full-size layout is measured inside the space
    // left above the keyboard.
    BottomSheetLayout(
        modifier = Modifier
            .imePadding()
            .fillMaxSize()
            .background(DravonixColor.primary04)
            .focusCleanerOnTab(),
        state = bottomSheetState,
        gesturesEnabled = false,
        content = {
            ScreenBottomContent(
                state = state,
                focusRequester = focusRequester,
                onMemoChange = onMemoChange,
                coroutineScope = coroutineScope,
                onSaveClick = onSaveClick,
                bottomSheetState = bottomSheetState,
                onSheetDismiss = onSheetDismiss,
            )
        },
        sheetContent = {
           SheetContent(
                scrollState = scrollState,
                isChecked = isChecked,
                onBack = onBack,
                state = state,
                coroutineScope = coroutineScope,
                bottomSheetState = bottomSheetState,
                focusManager = focusManager,
                onSelectItem = onSelectItem,
                isEditing = isEditing,
                focusRequester = focusRequester,
                isCheckedMap = isCheckedMap,
                onDiscard = onDiscard,
            )
        }
    )

    // snapshotFlow emits the current value when collection starts and then each change, so a
    // hidden sheet at first composition also triggers the reset; e.g. starting with isVisible
    // false runs clearFocus and onMemoChange("") once.
    LaunchedEffect(bottomSheetState.isVisible) {
        snapshotFlow { bottomSheetState.isVisible }
            .collect { isVisible -> if (!isVisible) {
                    focusManager.clearFocus()
                    // Clearing the memo on hide means the sheet starts from empty text the next
                    // time it opens.
                    onMemoChange("")
                }

            }
    }
    if (state.hasUnsavedChanges) {
        // Keyed on both callbacks, so the same lambda is kept across recompositions until either
        // callback changes; it always calls onDeleteClick before onCloseSheet.
        val tmpHide: () -> Unit = remember(onDeleteClick, onCloseSheet) {
            {
                onDeleteClick()
                onCloseSheet()
            }
        }
        // Dismissing and the left button call only onDeleteClick; only the right button also
        // closes the sheet.
        Alert(
            message ="저장하지 않은 변경사항이 있습니다. 저장하지 않고 나가면 수정한 내용이 모두 사라집니다.",
            leftButtonText = "취소",
            rightButtonText = "확인",
            onDismissRequest = onDeleteClick,
            onRightClick = tmpHide,
            onLeftClick = onDeleteClick
        )
    }
}

/*
 * Draws the credit editor screen without owning its data. Scroll offset, sheet visibility, picked
 * date and guide flag start from op, and every user change goes out through the callbacks. The
 * body and content inside the scaffold share one coroutine scope and one bottom sheet state. After
 * the scaffold come two overlays: a guide alert held in local state and a leave alert driven by
 * op.showLeaveAlert.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import net.dravonix.designsystem.component.Alert
import net.dravonix.designsystem.component.rememberDatePickerState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.layout.CommonScaffoldCompose
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab

// 매입 정보 편집 화면
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CreditEditorScreen(
    op: CreditEditorState,
    isBusy: Boolean = false,
    onBack: () -> Unit = {},
    onIntChange: (Int) -> Unit = {},
    onLongChange: (Long) -> Unit = {},
    onTextChange: (String) -> Unit = {},
    onFieldChange: (CreditField, String) -> Unit = { _, _ -> },
    onTypeChange: (CreditField) -> Unit = {},
    onCheckedChange: (Boolean) -> Unit = {},
    onSubmit: () -> Unit = {},
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()

    // The initial offset is read only when the state is first created or restored, so later
    // changes to op.scrollOffset do not move the scroll.
    val scrollState = rememberScrollState(op.scrollOffset)

    // skipHalfExpanded moves the sheet straight between hidden and expanded. As with scrolling,
    // op.sheetInitialValue only counts on first composition.
    val sheetState = rememberModalBottomSheetState(
        initialValue = op.sheetInitialValue,
        skipHalfExpanded = true,
    )

    val datePickerState = rememberDatePickerState(op.initialDate)

    // A keyless remember reads op.resetFlagInitial once; afterwards only the alert's close
    // callback, or the top bar holding this same MutableState, changes the flag, so a new op does
    // not reopen the guide.
    val isGuideOpen = remember { mutableStateOf(op.resetFlagInitial) }

    // isBusy only drives the refresh indicator, and pull-to-refresh is off, so the user cannot
    // start a refresh here. Body and content receive the same sheetState and coroutineScope, so
    // both act on one sheet.
    CommonScaffoldCompose(
        modifier = Modifier
            .fillMaxSize()
            .background(color = DravonixColor.primary04)
            .focusCleanerOnTab(scrollState),
        topBar = { CreditEditorTopBar(op, isGuideOpen) },
        isRefreshing = isBusy,
        isPullRefreshEnabled = false,
        content = {
            CreditEditorBody(
                pickerState = datePickerState,
                op = op,
                coroutineScope = coroutineScope,
                sheetState = sheetState,
                onDateSelected = onLongChange,
            )
            CreditEditorContent(
                scrollState = scrollState,
                op = op,
                focusManager = focusManager,
                onBack = onBack,
                onIntChange = onIntChange,
                coroutineScope = coroutineScope,
                sheetState = sheetState,
                onTextChange = onTextChange,
                onFieldChange = onFieldChange,
                onTypeChange = onTypeChange,
                onCheckedChange = onCheckedChange
            )
            CreditEditorSubmitButton(op, onSubmit)
        }
    )

    // The guide alert closes itself by clearing the local flag; no callback to the caller is made.
    if (isGuideOpen.value) {
        SomeCreditGuideAlertCompose { isGuideOpen.value = false }
    }

    if (op.showLeaveAlert) {
        // The when has no else branch, so every EditMode value needs its own message; ADD and EDIT
        // differ only in whether entered or edited content is lost.
        val leaveAlertContent = when (op.mode) {
            CreditEditorState.EditMode.ADD -> "입력한 내용이 저장되지 않습니다. 뒤로가시겠습니까?"
            CreditEditorState.EditMode.EDIT -> "수정한 내용이 저장되지 않습니다. 뒤로가시겠습니까?"
        }
        // Dismissing and the left button both call onCancel; only the right button calls
        // onConfirm. The alert stays while op.showLeaveAlert is true, so it closes only once a
        // callback leads to a new op with the flag off.
        Alert(
            message = leaveAlertContent,
            leftButtonText = "취소",
            rightButtonText = "확인",
            onDismissRequest = onCancel,
            onLeftClick = onCancel,
            onRightClick = onConfirm,
        )
    }
}

package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import net.dravonix.designsystem.component.DatePickerState
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.textArea01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarWithGuide
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString

/*
 * The parts CreditEditorScreen (the buyer's credit editor) calls, in source form. The first commit has
 * the top bar, the date part and the submit button only in compiled form (CreditEditorTopBar.kt,
 * CreditEditorBody.kt, CreditEditorSubmitButton.kt: what each shows is taken from there) and the form
 * part as another version (CreditEditorContent.kt's UpdatedContent); the amount labels are the credit
 * statement's (CreditDetailScreen).
 */

/** The title by mode; the guide button sets [exitFlag] (the screen passes its guide flag). */
@Composable
fun CreditEditorTopBar(state: CreditEditorState, exitFlag: MutableState<Boolean>) {
    val title = when (state.mode) {
        CreditEditorState.EditMode.ADD -> "매입 상세 등록"
        CreditEditorState.EditMode.EDIT -> "매입 상세 수정"
    }
    DravonixTopBarWithGuide(title = title, onGuideClick = { exitFlag.value = true })
}

/** The record's date; a tap opens the date choice, whose confirm hands the chosen day on. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CreditEditorBody(
    pickerState: DatePickerState,
    op: CreditEditorState,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onDateSelected: (Long) -> Unit,
) {
    var choosing by remember { mutableStateOf(false) }
    DravonixText(
        text = op.creditDate.toTimeString("yyyy.MM.dd(E)"),
        style = DravonixFont.sh2sb18,
        modifier = Modifier.clickable { choosing = true }.padding(16.dp),
    )
    if (choosing) {
        TimeSelectBottomSheet(
            state = pickerState,
            startMillis = op.endDate,
            endMillis = 0L,
            onClose = { choosing = false },
            onConfirm = {
                choosing = false
                onDateSelected(pickerState.currentAsTimeStamp)
            },
        )
    }
}

/**
 * The form: the eight amounts (each normalised when it loses focus, [onTypeChange]), whether the
 * created credit counts in the balance ([onCheckedChange]), the memo, and the receipts (a tap on the
 * title adds photos, [onBack]; X removes one, [onIntChange]).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ColumnScope.CreditEditorContent(
    scrollState: ScrollState,
    op: CreditEditorState,
    focusManager: FocusManager,
    onBack: () -> Unit,
    onIntChange: (Int) -> Unit,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onTextChange: (String) -> Unit,
    onFieldChange: (CreditField, String) -> Unit,
    onTypeChange: (CreditField) -> Unit,
    onCheckedChange: (Boolean) -> Unit,
) {
    Column(modifier = Modifier.weight(1f).verticalScroll(scrollState).padding(horizontal = 16.dp)) {
        AmountField("매입 전잔", CreditField.PREV_CREDIT, op.previousCredit, onFieldChange, onTypeChange)
        AmountField("매입 잔액", CreditField.TOTAL_CREDIT, op.totalCredit, onFieldChange, onTypeChange)
        AmountField("매입 생성액", CreditField.CREATED_CREDIT, op.createdCredit, onFieldChange, onTypeChange)
        AmountField("매입 차감액", CreditField.REDEEMED_CREDIT, op.redeemedCredit, onFieldChange, onTypeChange)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = op.isExcludedFromBalance, onCheckedChange = onCheckedChange)
            DravonixText("isExcludedFromBalance", DravonixFont.b3r13, color = DravonixColor.g80)
        }
        AmountField("전잔", CreditField.PREV_DEBT, op.previousDebt, onFieldChange, onTypeChange)
        AmountField("당일 합계", CreditField.ORDER_AMOUNT, op.orderAmount, onFieldChange, onTypeChange)
        AmountField("결제 금액", CreditField.PAID_AMOUNT, op.paidAmount, onFieldChange, onTypeChange)
        AmountField("당잔", CreditField.TOTAL_DEBT, op.totalDebt, onFieldChange, onTypeChange)
        textArea01(
            value = op.description,
            onValueChange = onTextChange,
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            maxLength = 200,
        )
        DravonixText("장끼", DravonixFont.sh3sb16, Modifier.clickable(onClick = onBack))
        op.images.forEachIndexed { index, image ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                DravonixText(image.url.substringAfterLast('/'), DravonixFont.b3r13, color = DravonixColor.g80)
                DravonixText("X", DravonixFont.b3sb13, Modifier.clickable { onIntChange(index) })
            }
        }
    }
}

/** A divider, then the submit button labelled by mode. */
@Composable
fun CreditEditorSubmitButton(state: CreditEditorState, onSubmit: () -> Unit) {
    HorizontalDivider(color = DravonixColor.G30)
    DravonixText(
        text = when (state.mode) {
            CreditEditorState.EditMode.ADD -> "등록하기"
            CreditEditorState.EditMode.EDIT -> "수정하기"
        },
        style = DravonixFont.sh3sb16,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onSubmit).padding(horizontal = 16.dp, vertical = 12.dp),
    )
}

@Composable
private fun AmountField(
    label: String,
    field: CreditField,
    value: String,
    onFieldChange: (CreditField, String) -> Unit,
    onFieldDone: (CreditField) -> Unit,
) {
    OutlinedTextField(
        value = value,
        onValueChange = { onFieldChange(field, it) },
        label = { Text(label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp).testTag(field.name)
            .onFocusChanged { if (!it.isFocused) onFieldDone(field) },
    )
}

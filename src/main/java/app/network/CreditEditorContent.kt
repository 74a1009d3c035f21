/*
 * Renders a scrolling credit editor form from a CreditEditorState snapshot. The form has an image
 * section, the trade date and memo, purchase amounts, detailed payment amounts and an expiry
 * switch. The function holds no state of its own: every edit goes up through the callbacks, so the
 * displayed values change only when the caller passes a new state. Most interactions that leave
 * text entry clear focus through focusManager first, which closes the keyboard before a sheet,
 * image action or switch takes over. Each amount field reports edits and clicks keyed by its own
 * title string, so the caller must match those exact strings.
 */
package app.network

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.textArea01
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The opt-in is required because ModalBottomSheetState is an experimental Material API. The
 * ColumnScope receiver means this can only be called from inside a Column's content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ColumnScope.UpdatedContent(scrollState: ScrollState,
                           creditEditorState: CreditEditorState,
                           focusManager : FocusManager,
                           onFocusCleared: () -> Unit,
                           onItemChanged: (Int) -> Unit,
                           coroutineScope : CoroutineScope,
                           sheetState : ModalBottomSheetState,
                           onMemoChange : (String) -> Unit,
                           onFieldChanged: (String, String) -> Unit,
                           onFieldClick: (String) -> Unit,
                           onExpiredChange: (Boolean) -> Unit,
                           ){
    // The caller owns scrollState, so the scroll position is kept across recompositions and the
    // caller can read or drive it.
    Column(
        modifier = Modifier.verticalScroll(scrollState)
    ) {
        // The header counter shows items.size against a fixed 5, for example "(3/5)" with three
        // items. It must stay in step with maxImage below, or the label and the real limit will
        // disagree.
        VerticalSpacer(16.dp)
        // 장끼 섹션

        DravonixText(
            text = "장끼 (${creditEditorState.items.size}/5)",
            style = DravonixFont.sh3sb16,
            color = DravonixColor.G100,
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        VerticalSpacer(16.dp)

        // Both image callbacks clear focus before notifying the caller. onItemChanged forwards the
        // index it receives unchanged.
        CreditImageRegister(
            imageList = creditEditorState.items,
            maxImage = 5,
            onClearFocus = { focusManager.clearFocus(); onFocusCleared() },
            onItemChanged = {
                focusManager.clearFocus()
                onItemChanged(it)
            }
        )

        Column(modifier = Modifier.padding(16.dp)) {
            CreditEditorHeader()
            VerticalSpacer(24.dp)
            DravonixText(
                text = "거래 정보",
                style = DravonixFont.sh3sb16,
                color = DravonixColor.G100
            )
            VerticalSpacer(16.dp)
            // sheetState.show() is a suspend function, so it is launched in the caller's
            // coroutineScope. Clearing focus first keeps the keyboard from staying open under the
            // bottom sheet.
            TradeDateField(
                date = creditEditorState.tradeDate,
                onClick = {
                    focusManager.clearFocus()
                    coroutineScope.launch { sheetState.show() }
                }
            )
            VerticalSpacer(16.dp)
            // Memo edits go straight to onMemoChange without local filtering. maxLength caps the
            // input at 200 characters, and showCount displays the running count.
            textArea01(
                creditEditorState.memo,
                onMemoChange,
                Modifier.fillMaxWidth(),
                DravonixTextFieldState.ENABLED,
                4,
                maxLength = 200,
                placeholder = "매입 내역 공유 시 메모 내용도 도매 사장님께 노출됩니다.",
                showCount = true
            )
        }

        // Each 8dp divider separates one form section from the next, and every section after it
        // uses the same 16dp padded Column layout.
        HorizontalDivider(color = DravonixColor.G05, thickness = 8.dp)

        Column(modifier = Modifier.padding(16.dp)) {
            DravonixText(
                text = "매입 정보",
                style = DravonixFont.sh3sb16,
                color = DravonixColor.G100
            )
            VerticalSpacer(16.dp)
            // The same title string serves as the label, the onFieldChanged key and the
            // onFieldClick key. Changing one occurrence without the others sends edits under a
            // different key than the caller expects. ImeAction.Next moves the keyboard to the
            // following field.
            CreditAmountField(
                title = "매입 전잔",
                value = creditEditorState.purchasePreviousBalance,
                onValueChange = { onFieldChanged("매입 전잔", it) },
                onClick = { onFieldClick("매입 전잔") },
                imeAction = ImeAction.Next
            )
            VerticalSpacer(8.dp)
            CreditAmountField(
                title = "매입 잔액",
                value = creditEditorState.purchaseBalance,
                onValueChange = { onFieldChanged("매입 잔액", it) },
                onClick = { onFieldClick("매입 잔액") },
                imeAction = ImeAction.Next
            )
            VerticalSpacer(8.dp)
            CreditAmountField(
                title = "매입 생성액",
                value = creditEditorState.purchaseCreatedAmount,
                onValueChange = { onFieldChanged("매입 생성액", it) },
                onClick = { onFieldClick("매입 생성액") },
                imeAction = ImeAction.Next
            )
            VerticalSpacer(8.dp)
            CreditAmountField(
                title = "매입 차감액",
                value = creditEditorState.purchaseDeductedAmount,
                onValueChange = { onFieldChanged("매입 차감액", it) },
                onClick = { onFieldClick("매입 차감액") },
                imeAction = ImeAction.Next
            )
        }

        HorizontalDivider(color = DravonixColor.G05, thickness = 8.dp)

        Column(modifier = Modifier.padding(16.dp)) {
            DravonixText(
                text = "상세 결제 정보",
                style = DravonixFont.sh3sb16,
                color = DravonixColor.G100
            )
            VerticalSpacer(16.dp)
            // The detailed payment section repeats the title-as-key pattern with its own four
            // strings. None of these may collide with the purchase section's keys, or the caller
            // could not tell the fields apart.
            CreditAmountField(
                title = "전잔",
                value = creditEditorState.previousBalance,
                onValueChange = { onFieldChanged("전잔", it) },
                onClick = { onFieldClick("전잔") },
                imeAction = ImeAction.Next
            )
            VerticalSpacer(8.dp)
            CreditAmountField(
                title = "당일 합계",
                value = creditEditorState.dailyTotal,
                onValueChange = { onFieldChanged("당일 합계", it) },
                onClick = { onFieldClick("당일 합계") },
                imeAction = ImeAction.Next
            )
            VerticalSpacer(8.dp)
            CreditAmountField(
                title = "결제 금액",
                value = creditEditorState.paymentAmount,
                onValueChange = { onFieldChanged("결제 금액", it) },
                onClick = { onFieldClick("결제 금액") },
                imeAction = ImeAction.Next
            )
            VerticalSpacer(8.dp)
            // 마지막 입력 필드이므로 키보드 완료 액션 사용
            CreditAmountField(
                title = "당잔",
                value = creditEditorState.currentBalance,
                onValueChange = { onFieldChanged("당잔", it) },
                onClick = { onFieldClick("당잔") },
                imeAction = ImeAction.Done
            )
        }

        HorizontalDivider(color = DravonixColor.G05, thickness = 8.dp)

        // The larger bottom padding gives the last row extra space at the end of the scrolled
        // content.
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 20.dp)
        ) {
            // Toggling the switch clears focus first, so an amount field that is still being
            // edited loses focus before onExpiredChange receives the new checked value.
            CreditSwitchRow(
                title = "기간 내 미사용으로 인한 매입 생성액 소멸",
                checked = creditEditorState.isExpired,
                onCheckedChange = {
                    focusManager.clearFocus()
                    onExpiredChange(it)
                }
            )
        }
    }
}

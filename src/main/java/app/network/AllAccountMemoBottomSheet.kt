/*
 * Draws a bottom sheet where one memo is typed and then applied to every registered account,
 * replacing any memo they already have. The function holds no state of its own: the caller owns
 * the text through value and onValueChange, and gets the close and confirm taps through callbacks.
 * The confirm button turns on only once some text has been entered.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.textArea02
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Every parameter has a default, so a preview can call it with no arguments. If no focusRequester
 * is passed, a new one is remembered for the life of this composition.
 */
@Composable
fun AllAccountMemoBottomSheetCompose(
    value: String = "",
    focusRequester: FocusRequester = remember { FocusRequester() },
    onValueChange: (String) -> Unit = {},
    onCloseClick: () -> Unit = {},
    onConfirmClick: () -> Unit = {}
) {
    // Clip and background use the same shape, so only the top corners are rounded and the bottom
    // stays flush with the screen edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(
                color = DravonixColor.primary04,
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
            )
            .padding(start = 16.dp, end = 16.dp, top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 상단 타이틀 + 닫기
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DravonixText(
                text = "계좌 메모 일괄 설정",
                style = DravonixFont.sh2sb18,
                color = DravonixColor.g100
            )
            // The tap is only passed to onCloseClick; hiding the sheet is up to the caller.
            Icon(
                id = R.drawable.ic_x,
                size = 24.dp,
                onClick = onCloseClick
            )
        }

        VerticalSpacer(height = 10.dp)
        // This notice warns that confirming overwrites existing memos on all accounts.
        DravonixText(
            text = "입력된 메모가 등록된 모든 계좌에 동일하게 적용됩니다. 기존 메모가 있는 경우, 새 내용으로 덮어쓰기 됩니다.",
            style = DravonixFont.b2r14,
            color = DravonixColor.g80
        )

        VerticalSpacer(height = 12.dp)
        // The text is limited to 200 characters, and a counter is shown. The focusRequester is
        // attached here, so the caller can move focus into this field.
        textArea02(
            value = value,
            onValueChange = onValueChange,
            placeholder = "예) 부가세 포함 금액으로 입금해주세요.\n※ 소매가 매장주문 시 계좌이체 결제를 선택하면 해당 메모가 노출됩니다.",
            lineCount = 4,
            maxLength = 200,
            showCounter = true,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
        )

        VerticalSpacer(height = 12.dp)
        // The check is value.isNotEmpty(), so a memo of only spaces still turns the button on.
        btnFilledLarge01(
            text = "확인",
            onClick = onConfirmClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            enabled = value.isNotEmpty()
        )
    }
}

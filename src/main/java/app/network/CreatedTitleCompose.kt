/*
 * Draws a header bar that switches layout on isSelecting. The normal layout shows the title, a
 * divider, the remaining count and a delete-select button. The selection layout shows the selected
 * count, a select-all button and a done button. The delete-select and done buttons both call
 * onActionClick, so the caller has to read its own isSelecting to know which action fired and to
 * flip the mode.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.btnTextSmall04
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalDivider
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

// --- 상단 핵심 로직 컴포넌트 ---

@Composable
fun  CreatedTitleCompose(
    title: String,
    remainingCount : Int,
    selectedCount : Int,
    isSelecting: Boolean,
    modifier: Modifier = Modifier,
    onActionClick : () -> Unit,
    onSelectAllClick : () -> Unit
){
    // The caller's modifier comes first in the chain, so any padding it adds sits outside the
    // primary04 background.
    Column(
        modifier = modifier.background(DravonixColor.primary04).clickable(enabled = false) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This 16.dp lead-in comes before the branch, so both layouts start at the same inset.
            HorizontalSpacer(width = 16.dp)

            if (!isSelecting) {
                DravonixText(
                    text = title,
                    style = DravonixFont.sh2sb18,
                    color = DravonixColor.primary05
                )
                HorizontalSpacer(width = 12.dp)

                VerticalDivider(
                    color = DravonixColor.g30,
                    modifier = Modifier.height(16.dp),
                    thickness = 1.dp
                )

                HorizontalSpacer(width = 12.dp)

                // Only the number and its unit get primary01, while the "잔여 " prefix keeps the
                // text's g70. For example, remainingCount 3 shows as "잔여 3개" with "3개"
                // highlighted.
                val countText = buildAnnotatedString {
                    append("잔여 ")
                    withStyle(style = SpanStyle(color = DravonixColor.primary01)) {
                        append("${remainingCount}개")
                    }
                }
                // weight(1f) gives this text all the leftover row width, which pushes the button
                // to the end edge.
                DravonixText(
                    text = countText,
                    style = DravonixFont.b2sb14,
                    color = DravonixColor.g70,
                    modifier = Modifier.weight(1f)
                )

                // This button asks the caller to enter selection mode, through the same callback
                // the done button uses.
                btnTextSmall04("선택삭제", onActionClick)
            } else {

                // The colour roles are reversed here: the count takes the text colour primary01,
                // and only " 선택됨" is overridden to g70. For example, selectedCount 2 reads "2개
                // 선택됨" with "2개" highlighted.
                val selectedCountText = buildAnnotatedString {
                    append("${selectedCount}개")
                    withStyle(style = SpanStyle(color = DravonixColor.g70)) {
                        append(" 선택됨")
                    }
                }

                DravonixText(
                    text = selectedCountText,
                    style = DravonixFont.b2sb14,
                    color = DravonixColor.primary01,  // 첫 번째 span (ex: 주색상)
                    modifier = Modifier.weight(1f)
                )

                // Select-all is the only button in this layout with a callback of its own.
                btnTextSmall04("전체선택", onSelectAllClick)

                VerticalDivider(
                    color = DravonixColor.g30,
                    modifier = Modifier.height(16.dp),
                    thickness = 1.dp
                )

                // This reuses onActionClick, the callback that opened selection mode.
                btnTextSmall04("완료", onActionClick)
            }
        }

    }
}

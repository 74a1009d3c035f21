/*
 * Shows a chat panel of frequently used messages, with a title and then one of three states picked
 * from the nullability and size of `items`. A non-empty list becomes numbered, scrollable rows
 * followed by a manage button. Taps are not handled here: each row click, the add button and the
 * manage button only call the matching callback. Row clicks pass the zero-based position, so the
 * caller must resolve the message against the same list it passed in.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledSemiMedium01
import net.dravonix.designsystem.component.btnFilledTonalSemiMedium06
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/** 
 *  채팅 자주 쓰는 문구 영역
 */ 
@Composable
fun ChatFrequentlyUsedMessagePanelCompose(
    items: List<String>? = null,
    onItemClick: (Int) -> Unit = {},
    onAddClick: () -> Unit = {},
    onManageClick: () -> Unit = {}
) {
    // 컨테이너
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 150.dp, max = 260.dp)
            .background(DravonixColor.G10)
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 제목
        DravonixText(
            text = "자주 쓰는 문구",
            style = DravonixFont.Sh3sb16,
            color = DravonixColor.G100,
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        // A null list leaves only the title inside the panel, which still keeps its 150dp minimum
        // height. An empty list instead shows the guide text and the add button, so callers must
        // pick null or empty on purpose.
        if (items == null) {
            // 아무것도 렌더하지 않음
        } else if (items.isEmpty()) {
            // 빈 상태
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 12dp gap here matches the LazyColumn's 12dp top content padding in the list
                // state, so the first content sits at the same offset below the title in both
                // states.
                VerticalSpacer(height = 12.dp)
                DravonixText(
                    text = "자주 쓰는 문구를 등록해서 사용하세요.\n20개까지 등록하실 수 있습니다.",
                    style = DravonixFont.B2r14,
                    color = DravonixColor.G80,
                )
                VerticalSpacer(height = 16.dp)
                // The add button spans the padded column's width, so it is inset 20dp on each side
                // like the title.
                btnFilledSemiMedium01(
                    text = "문구 추가",
                    onClick = onAddClick,
                    modifier = Modifier.fillMaxWidth(),
                    leadingIcon = R.drawable.ic_plus
                )
            }
        } else {
            // 리스트
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentPadding = PaddingValues(top = 12.dp)
            ) {
                // Rows are keyed by position because no key is given. The badge shows index + 1,
                // but the callback receives index, so the third message displays "3" and reports
                // 2.
                itemsIndexed(items) { index, message ->
                    FrequentlyUsedMessageItemCompose(
                        number = index + 1,
                        text = message,
                        onClick = { onItemClick(index) }
                    )
                }
            }
            // The spacer and manage button sit outside the LazyColumn, so they never scroll.
            // Because the list uses weight(1f), it is measured after these fixed children and only
            // gets the height left under the 260dp cap, which keeps the button visible.
            VerticalSpacer(height = 16.dp)
            btnFilledTonalSemiMedium06(
                text = "문구 관리",
                onClick = onManageClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                leadingIcon = R.drawable.ic_setting
            )
        }
    }
}

/**
 * Draws one tappable row of a numbered circular badge followed by the message text. The panel
 * always supplies all three arguments, so the defaults are unused there.
 */
@Composable
private fun FrequentlyUsedMessageItemCompose(
    number: Int = 0,
    text: String = "",
    onClick: () -> Unit = {}
) {
    // clickable comes before padding, so the touch target covers the full row width including the
    // 20dp side insets. The fixed 32dp height gives every row the same spacing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // 순번 배지
        Box(
            modifier = Modifier
                .size(20.dp)
                .clip(CircleShape)
                .background(DravonixColor.Primary05),
            contentAlignment = Alignment.Center
        ) {
            // The number string is centered inside the 20dp circle, and long messages are cut to
            // one line with an ellipsis.
            DravonixText(
                text = number.toString(),
                style = DravonixFont.B2sb14,
                color = DravonixColor.Primary04
            )
        }
        // 문구 텍스트
        DravonixText(
            text = text,
            style = DravonixFont.B2r14,
            color = DravonixColor.G100,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

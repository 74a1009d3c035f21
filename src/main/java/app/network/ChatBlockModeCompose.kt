/*
 * Shows a full-width gray block in place of the chat input, telling the user how to resume the
 * conversation and offering action buttons in one row. The caller owns all state: the three
 * boolean flags pick the prompt and which buttons appear, and the click lambdas go straight to the
 * buttons. The order-selection button is a private RowScope extension so it can use weight(1f) and
 * share the row width equally with whichever optional outline buttons are present. Nothing is
 * remembered inside these composables, so each recomposition reflects only the current flags.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.btnOutlineBgRoundSmall05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * 채팅 입력 영역 대신 노출되는 CTA 블록.
 *
 * 안내 문구 아래에 '재고 문의'(선택), 주문 선택, '매입 관리'(선택) 버튼을 한 줄로 배치한다.
 *   - `showInquiry=true`: 안내문구 = "재고 문의나 주문 선택하기를 실행하여 다시 대화를 시작하세요."
 *     + 재고 문의 버튼 표시.
 *   - `showInquiry=false` (default): 안내문구 = "다시 대화를 시작하려면 먼저 대화할 주문을
 *     선택하세요." + 재고 문의 버튼 숨김.
 */
@Composable
fun ChatBlockModeCompose(
    showInquiry: Boolean = false,
    onInquiryClick: () -> Unit = {},
    orderSelected: Boolean = false,
    onOrderSelectClick: () -> Unit = {},
    /**
     * true 일 때만 "매입 관리" 버튼이 노출되며, 클릭 시 [onOrderManageClick] 호출.
     */
    showOrderManage: Boolean = false,
    onOrderManageClick: () -> Unit = {},
) {
    // Background comes before padding in the modifier chain, so the gray also fills the 16dp/12dp
    // padded area, and spacedBy puts the 12dp gap between the prompt and the button row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.G10)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        DravonixText(
            text = if (showInquiry) {
                "재고 문의나 주문 선택하기를 실행하여 다시 대화를 시작하세요."
            } else {
                "다시 대화를 시작하려면 먼저 대화할 주문을 선택하세요."
            },
            style = DravonixFont.B3r13,
            modifier = Modifier.fillMaxWidth(),
            color = DravonixColor.G80,
            textAlign = TextAlign.Center,
        )

        // 재고문의/주문선택/(매입관리) 버튼을 같은 비율로 나누고 사이 8dp gap.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each visible button gets weight(1f), so N buttons split the row width minus the 8dp
            // gaps evenly; for example, all three on a 328dp row get (328 - 16) / 3 = 104dp each.
            if (showInquiry) {
                btnOutlineBgRoundSmall05(
                    text = "재고 문의",
                    onClick = onInquiryClick,
                    modifier = Modifier.weight(1f),
                    leadingIcon = net.dravonix.designsystem.R.drawable.ic_alarm_request_filled,
                )
            }
            // This button is shown whatever the flags are, so the row is never empty;
            // orderSelected only adds the dot and does not change what a click does.
            SelectOrderButton(
                selected = orderSelected,
                onClick = onOrderSelectClick,
            )
            if (showOrderManage) {
                btnOutlineBgRoundSmall05(
                    text = "매입 관리",
                    onClick = onOrderManageClick,
                    modifier = Modifier.weight(1f),
                    leadingIcon = net.dravonix.designsystem.R.drawable.ic_orderlist_filled,
                )
            }
        }
    }
}

/**
 * 주문 선택 pill 버튼. ic_alarm_order 아이콘 + 문구, [selected] 일 때 상단 정렬된 4dp 점을 덧붙인다.
 */
@Composable
private fun RowScope.SelectOrderButton(
    selected: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Clip comes before clickable so the press ripple stays inside the pill, and the 100 percent
    // corners give fully rounded ends at the 32dp height.
    Box(
        modifier = Modifier
            .weight(1f)
            .height(32.dp)
            .clip(RoundedCornerShape(100))
            .background(DravonixColor.Primary04, RoundedCornerShape(100))
            .border(1.dp, DravonixColor.G30, RoundedCornerShape(100))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // This inner Row wraps its content, and the Box's Center alignment keeps the icon and
        // label centered in the pill.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            net.dravonix.designsystem.component.Icon(
                id = net.dravonix.designsystem.R.drawable.ic_alarm_order_filled,
                size = 16.dp,
                tint = DravonixColor.G100,
            )
            HorizontalSpacer(4.dp)
            DravonixText(
                text = stringResource(R.string.loc_text_2562),
                style = DravonixFont.B3sb13,
                color = DravonixColor.G100,
            )
            // The spacer and dot are added only when selected, so the centered group grows by 8dp
            // and shifts slightly; align(Alignment.Top) overrides the row's vertical centering for
            // the dot alone.
            if (selected) {
                HorizontalSpacer(4.dp)
                Box(
                    modifier = Modifier
                        .align(Alignment.Top)
                        .size(4.dp)
                        .background(DravonixColor.Primary01, CircleShape),
                )
            }
        }
    }
}

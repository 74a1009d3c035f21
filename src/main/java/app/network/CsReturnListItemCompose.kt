/*
 * Draws one claim row as a Compose card with a text line, a colored status tag, a 72dp image
 * beside three text lines, and at most one full-width action button. Everything shown comes from
 * the single item parameter, and the composable keeps no state of its own. The outer Column sends
 * taps anywhere on the card to onRowClick. Each button sends its taps to its own callback instead.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.TagFilledMedium01
import net.dravonix.designsystem.component.TagFilledMedium02
import net.dravonix.designsystem.component.TagFilledMedium03
import net.dravonix.designsystem.component.TagFilledMedium04
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineMedium01
import net.dravonix.designsystem.component.btnOutlineMedium06
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

// 반품/교환 리스트 아이템 전체 컴포저블
@Composable
fun CsReturnListItemCompose(
    item: PlaybackState = PlaybackState(),
    onRowClick: () -> Unit = {},
    onExchangeClick: () -> Unit = {},
    onReturnClick: () -> Unit = {},
    onCancelClick: () -> Unit = {}
) {
    // Background and clickable sit on the outer Column, so the tap target and fill reach the card
    // edges. In Compose, a tap on a child button is taken by that button and does not also fire
    // onRowClick.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
            .clickable(onClick = onRowClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The 16dp padding sits inside the clickable Column, so taps on the padded margin still
        // count as row clicks.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 날짜
            DravonixText(
                text = item.title,
                style = DravonixFont.b3r13,
                color = DravonixColor.g70,
            )

            VerticalSpacer(8.dp)

            // 상태
            when (item.status) {
                // The statuses fall into four groups, and each group gets one tag style.
                // RETURN_COMPLETED is not in this group. It falls in the TagFilledMedium02 group
                // below, together with the in-progress statuses.
                ReturnStatus.EXCHANGE_COMPLETED, ReturnStatus.EXCHANGE_REFUND_COMPLETED, ReturnStatus.RETURN_REFUND_COMPLETED -> {
                    TagFilledMedium04(text = item.statusText)
                }

                ReturnStatus.CANCELED, ReturnStatus.EXCHANGE_REJECTED, ReturnStatus.RETURN_REJECTED-> {
                    TagFilledMedium01(text = item.statusText)
                }

                // RETURN_SCHEDULED shares this tag with the pending statuses. It also changes the
                // return button label further down.
                ReturnStatus.FEE_PENDING, ReturnStatus.EXCHANGE_REFUND_PENDING, ReturnStatus.RETURN_REFUND_PENDING, ReturnStatus.RETURN_SCHEDULED -> {
                    TagFilledMedium03(text = item.statusText)
                }

                ReturnStatus.RECEIVED, ReturnStatus.EXCHANGE_SHIPPING, ReturnStatus.EXCHANGE_IN_PROGRESS, ReturnStatus.RETURN_IN_PROGRESS, ReturnStatus.RETURN_COMPLETED-> {
                    TagFilledMedium02(text = item.statusText)
                }

                // NONE draws no tag, but the 8dp spacer above and the 12dp spacer below still
                // render. That leaves a 20dp gap between the top text and the content row.
                ReturnStatus.NONE -> {

                }
            }

            VerticalSpacer(12.dp)

            // 내용
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // 이미지
                DravonixPlaceholderImage(
                    imageUrl = toImageUrl(item.imageKey),
                    modifier = Modifier.size(72.dp),
                    shape = RoundedCornerShape(4.dp),
                    placeholderState = PlaceholderState.GOODS,
                    placeholderColorState = PlaceholderColorState.GRAY
                )

                // Together with the 72dp image, this spacer takes a fixed 84dp. The weighted
                // Column then gets the rest of the row width.
                HorizontalSpacer(12.dp)

                // weight(1f) limits the text column to the leftover width. Without it, long text
                // could push past the row, and the ellipsis cut-offs below would not apply.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // 상품명
                    DravonixText(
                        text = item.optionName,
                        style = DravonixFont.b1sb15,
                        color = DravonixColor.g100,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )

                    // Both text lines below cut off with an ellipsis: the first after 2 lines and
                    // the second after 1 line.
                    VerticalSpacer(2.dp)

                    // 옵션
                    DravonixText(
                        text = item.detail,
                        style = DravonixFont.b2r14,
                        color = DravonixColor.g80,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    VerticalSpacer(8.dp)

                    // 가격
                    DravonixText(
                        text = item.price.symbolFormattedText(),
                        style = DravonixFont.b2sb14,
                        color = DravonixColor.g100,
                    )
                }

            }

            // 버튼 (조건에 따라)
            if (item.showExchangeButton || item.showReturnButton || item.showCancelButton) {
                // This spacer appears only when a button will be drawn, so rows with no button get
                // no extra gap at the bottom.
                VerticalSpacer(12.dp)

                // The branches are checked in order and only the first true flag draws a button.
                // For example, if showExchangeButton and showCancelButton are both true, only the
                // exchange button appears.
                when {
                    item.showExchangeButton -> {
                        // The label depends on claimType: ClaimType.EXCHANGE uses loc_claim_60,
                        // and every other claim type uses loc_claim_22. The click always goes to
                        // onExchangeClick, whatever the label says.
                        btnOutlineMedium06(
                            text = if (item.claimType == ClaimType.EXCHANGE) stringResource(R.string.loc_claim_60)
                            else stringResource(R.string.loc_claim_22),
                            onClick = onExchangeClick,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    item.showReturnButton -> {
                        // The label switches to loc_claim_62 only for RETURN_COMPLETED or
                        // RETURN_SCHEDULED. Every other status uses loc_text_1047.
                        btnOutlineMedium06(
                            text = if (item.status == ReturnStatus.RETURN_COMPLETED || item.status == ReturnStatus.RETURN_SCHEDULED) stringResource(R.string.loc_claim_62)
                            else stringResource(R.string.loc_text_1047),
                            onClick = onReturnClick,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    item.showCancelButton -> {
                        // The cancel action uses btnOutlineMedium01, while the exchange and return
                        // actions use btnOutlineMedium06. This button is reached only when both
                        // other flags are false.
                        btnOutlineMedium01(
                            text = stringResource(R.string.loc_claim_61),
                            onClick = onCancelClick,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }

        }

    }
}

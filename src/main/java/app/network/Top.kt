/*
 * Renders a settlement summary card as a stateless composable: every value arrives as a parameter,
 * and the only user actions leave through the two click lambdas, so the caller owns all state. The
 * layout is one column of label/value rows separated by 16dp spacers, then a dashed divider, an
 * optional notice box and the total row. Three flags change the shape. isRegistrationNeeded swaps
 * the account text for a register button, showPrePurchaseConfirm adds a confirm button, and a
 * non-empty notice adds a shaded text box.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import java.util.Locale
import java.util.TimeZone
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DashedDividerIntervals
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDashedDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledTonalMedium03
import net.dravonix.designsystem.component.btnTextSmall01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

/**
 * Every parameter has a default, so the card can be called with no arguments. registerEnabled only
 * has an effect when isRegistrationNeeded is true, because the register button is the only place
 * it is read. totalSettlementAmount is shown as given and is never computed here from the three
 * amounts above it.
 */
@Composable
fun Top(
    registerEnabled: Boolean = false,
    date: Long = 0L, // 날짜
    bankName: String = "", // 은행명
    accountNumber: String = "", // 계좌번호
    accountHolder: String = "", // 예금주
    todaySettlementAmount: Long = 0L, // 오늘 정산 금액
    additionalSettlementAmount: Long = 0L, // 추가 정산 금액
    prePurchaseAmount: Long = 0L, // 매입전잔
    notice: String = "",
    totalSettlementAmount: Long = 0L, // 총 정산 합계
    isRegistrationNeeded: Boolean = false, // 계좌 등록 필요 여부
    showPrePurchaseConfirm: Boolean = false, // 매입전잔 확인 버튼의 visible상태
    onRegisterClick: () -> Unit = {}, // 계좌 등록하기 클릭 이벤트 람다
    onPrePurchaseConfirmClick: () -> Unit = {} // 매입전잔 확인 버튼 클릭 이벤트 람다
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(16.dp)
        // With a single child, SpaceBetween simply places the date at the start of the row.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The pattern, locale and time zone are all fixed, so the formatted day is not taken
            // from the device's locale or zone settings.
            DravonixText(
                text = TimeFormatUtil.toTimeString(date, "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul")),
                style = DravonixFont.b2r14,
                color = DravonixColor.g70,
            )
        }

        VerticalSpacer(16.dp)

        // Only start padding is set here. The account text in the else branch adds its own 16dp
        // end padding, while the register button sits at the row's end without that extra inset.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DravonixText(
                text = "지급계좌",
                style = DravonixFont.b1r15,
                color = DravonixColor.g80,
            )

            // The two branches are exclusive. When registration is needed, bankName and
            // accountNumber are ignored entirely.
            if (isRegistrationNeeded) {
                btnTextSmall01(
                    text = "계좌 등록하기",
                    enabled = registerEnabled,
                    trailingIcon = R.drawable.ic_arrow_right,
                    onClick = onRegisterClick
                )
            } else {
                // Bank name and number are joined with one space and have no fallback. If both are
                // empty, the text is a single space, unlike the holder row, which falls back to a
                // dash.
                DravonixText(
                    text = "$bankName $accountNumber",
                    style = DravonixFont.b1sb15,
                    color = DravonixColor.g100,
                    modifier = Modifier.padding(end = 16.dp),
                )
            }
        }

        VerticalSpacer(16.dp)

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DravonixText(
                text = "예금주",
                style = DravonixFont.b1r15,
                color = DravonixColor.g80,
            )
            // ifEmpty replaces only an empty string. A holder name made of spaces passes through
            // unchanged.
            DravonixText(
                text = accountHolder.ifEmpty { "-" },
                style = DravonixFont.b1sb15,
                color = DravonixColor.g100,
            )
        }

        VerticalSpacer(16.dp)

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DravonixText(
                text = "오늘 정산 금액",
                style = DravonixFont.b1r15,
                color = DravonixColor.g80,
            )
            // The amount goes straight to symbolFormattedText; no sign, zero or rounding handling
            // happens in this composable.
            DravonixText(
                text = todaySettlementAmount.symbolFormattedText(),
                style = DravonixFont.b1sb15,
                color = DravonixColor.g100,
            )
        }

        VerticalSpacer(16.dp)

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DravonixText(
                text = "추가 정산 금액",
                style = DravonixFont.b1r15,
                color = DravonixColor.g80,
            )
            DravonixText(
                text = additionalSettlementAmount.symbolFormattedText(),
                style = DravonixFont.b1sb15,
                color = DravonixColor.g100,
            )
        }

        VerticalSpacer(16.dp)

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Label and value share primary01, which sets this row apart from the g80/g100 rows
            // above it.
            DravonixText(
                text = "매입전잔",
                style = DravonixFont.b1r15,
                color = DravonixColor.primary01,
            )
            DravonixText(
                text = prePurchaseAmount.symbolFormattedText(),
                style = DravonixFont.b1sb15,
                color = DravonixColor.primary01,
            )
        }

        VerticalSpacer(16.dp)

        // The confirm button and its trailing spacer live in the same branch. When the button is
        // hidden, no extra 16dp gap is left before the divider.
        if (showPrePurchaseConfirm) {
            btnFilledTonalMedium03(
                text = "매입전잔 확인",
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                onClick = onPrePurchaseConfirmClick
            )

            VerticalSpacer(16.dp)
        }

        // Dashes are 3dp long with 3dp gaps and 1dp thick, inset 16dp on both sides to line up
        // with the rows.
        HorizontalDashedDivider(
            color = DravonixColor.g30,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            thickness = 1.dp,
            intervals = DashedDividerIntervals(
                onDash = 3.dp,
                off = 3.dp,
            ),
        )

        VerticalSpacer(16.dp)

        // Modifier order matters here. The first padding makes an outer 16dp margin, and the clip
        // and background then paint a rounded grey box inside that margin. The last padding gives
        // the text 12dp of space inside the box. Moving the background before the first padding
        // would paint the margin too.
        if (notice.isNotEmpty()) {
            DravonixText(
                text = notice,
                style = DravonixFont.b3r13,
                color = DravonixColor.g80,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(shape = RoundedCornerShape(10.dp))
                    .background(color = DravonixColor.g05)
                    .padding(12.dp)
            )

            // Like the confirm button, the spacer sits inside the branch, so an empty notice
            // leaves no blank gap above the total.
            VerticalSpacer(16.dp)
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DravonixText(
                text = "총 정산 합계",
                style = DravonixFont.b1sb15,
                color = DravonixColor.primary05,
            )
            // The total uses the larger sh2sb18 style and primary05 colour, which makes it the
            // most prominent value in the card.
            DravonixText(
                text = totalSettlementAmount.symbolFormattedText(),
                style = DravonixFont.sh2sb18,
                color = DravonixColor.primary05,
            )
        }

        // The trailing spacer keeps 16dp below the total, matching the spacing between the rows
        // above.
        VerticalSpacer(16.dp)
    }
}

/*
 * Renders a membership payment summary card from a PaymentData value. It shows a header row with a
 * history action, then a bordered box of label/value rows built by PaymentInfoField. Each row's
 * right-hand content comes from a separate composable that receives the whole paymentData. Two
 * fields decide what else appears: a positive amount adds one extra row, and whether plan is null,
 * and its type, chooses between the upsell banner and the change/cancel buttons. The three click
 * callbacks are only handed to buttons and never invoked here, so the caller owns every resulting
 * action.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineMedium01
import net.dravonix.designsystem.component.btnTextMedium05
import net.dravonix.designsystem.component.btnTextSmall05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Holds no remembered state; every branch reads paymentData directly, so a new PaymentData value
 * is what changes which rows and blocks are shown.
 */
@Composable
fun DomeMyMbsPaymentInfoCompose(
    paymentData: MyMbsUiState.Success.PaymentData,
    onHistoryClick: () -> Unit,
    onChangeClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // The outer column pads only start and top, so the header row reaches the right edge while the
    // inner card supplies its own 16.dp end margin.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
            .padding(start = 16.dp, top = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DravonixText(text = "멤버십 결제 정보", style = DravonixFont.sh2sb18, color = DravonixColor.g100)
            btnTextSmall05(
                text = "결제 내역",
                onClick = onHistoryClick,

                leadingIcon = R.drawable.ic_arrow_right
            )
        }

        VerticalSpacer(16.dp)

        // Modifier order matters here. The end padding sits outside the border, so it acts as a
        // margin. The clip after the border rounds the background, and the last padding is inside
        // the card. Bottom padding drops to 8.dp when a plan exists because the buttons then end
        // the card; with no plan the banner is last and gets 20.dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp)
                .border(1.dp, DravonixColor.g30, RoundedCornerShape(10.dp))
                .clip(RoundedCornerShape(10.dp))
                .background(DravonixColor.primary04)
                .padding(
                    start = 20.dp,
                    top = 8.dp,
                    end = 20.dp,
                    bottom = if (paymentData.plan != null) 8.dp else 20.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PaymentInfoField(
                leftText = "이용 예정 멤버십",
                divider = true,
                rightContent = {
                    BadgeInfoComposable(paymentData)
                }
            )
            PaymentInfoField(
                leftText = "다음 결제 예정일",
                divider = true,
                rightContent = {
                    PaymentDateContent(paymentData)
                }
            )
            PaymentInfoField(
                leftText = "결제 수단",
                divider = true,
                rightContent = { PaymentMemoLambda(paymentData) }
            )
            // This row appears only for a strictly positive amount; zero or a negative value hides
            // it. Its label is a string resource, while the other labels are literals.
            if (paymentData.amount > 0) {
                PaymentInfoField(
                    leftText = stringResource(R.string.loc_order_22),
                    divider = true,
                    rightContent = { PaymentAmountLambda(paymentData) },
                )
            }

            // The last row passes divider=false so no line is drawn directly above the banner, the
            // buttons or the card's bottom edge.
            PaymentInfoField(
                leftText = "결제 예정 금액",
                divider = false,
                rightContent = {
                    ScreenWidthItemLambda(paymentData)
                }
            )

            // Because of the safe call, a null plan compares as null != PREMIUM. The banner
            // therefore shows both with no plan and with any non-premium plan; only PREMIUM hides
            // it.
            if (paymentData.plan?.type != MyMbsUiState.Success.Plan.PlanType.PREMIUM) {
                VerticalSpacer(12.dp)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 46.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(DravonixColor.primary03)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    DravonixText(
                        text = buildAnnotatedString {
                            // Only the lead-in text depends on whether a plan exists; the
                            // highlighted middle span and the closing text are shared by both
                            // cases.
                            append(if (paymentData.plan == null) "멤버십 가입으로" else "플랜 변경으로")
                            // The semibold font is turned into a SpanStyle with the primary01
                            // color, overriding the b3r13 base style for this fragment only.
                            withStyle(
                                style = DravonixFont.b3sb13.toSpanStyle()
                                    .copy(color = DravonixColor.primary01)
                            ) {
                                append(" 더 많은 혜택을")
                            }
                            append(" 받을 수 있어요!")
                        },
                        style = DravonixFont.b3r13,
                        color = DravonixColor.g100,
                    )
                }
            }

            // The change and cancel actions need only a non-null plan, whatever its type, so a
            // PREMIUM plan shows these buttons without the banner.
            if (paymentData.plan != null) {
                VerticalSpacer(12.dp)
                btnOutlineMedium01(
                    text = "결제 수단 변경하기",
                    onClick = onChangeClick,
                    modifier = Modifier.fillMaxWidth(),
                    leadingIcon = R.drawable.ic_arrow_right
                )


                VerticalSpacer(4.dp)

                btnTextMedium05(
                    text = "멤버십 해지하기",
                    onClick = onCancelClick,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Each row is a fixed 52.dp box. The divider is aligned bottom-center, so it overlays the row's
 * lower edge instead of adding height.
 */
@Composable
private fun PaymentInfoField(
    leftText: String,
    rightContent: @Composable () -> Unit,

    divider: Boolean,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // With weight(1f), the label is measured after rightContent and takes only the
            // remaining width, so wide right content narrows the label rather than being pushed
            // out.
            DravonixText(
                modifier = Modifier.weight(1f),
                text = leftText,
                style = DravonixFont.b2r14,
                color = DravonixColor.g70,
            )
            // This fixed gap keeps label and value apart even when the label fills all the space
            // it is given.
            HorizontalSpacer(20.dp)
            rightContent()
        }
        // The divider is declared after the Row, so the Box draws it on top of the row content.
        if(divider) {
            HorizontalDivider(
                color = DravonixColor.g20,
                thickness = 1.dp,
            )
        }
    }
}

/*
 * Draws the screen shown once the staff subscription is complete. Every value comes from a
 * SubscribeCompleteState or from fixed strings and resources, and the only state it keeps itself
 * is the scroll position. A top bar, a scrolling middle and a bottom button are stacked in one
 * column. The middle shows a headline with the usage period, a bordered card listing state.items
 * with a five-line cap, and one of two payment cards chosen by state.isRenewal. The three
 * callbacks are only passed on to child components, so any change the user asks for has to return
 * as a new state.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import app.network.ResourceIds2 as SharedModuleRes
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnTextSmall06
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarWithGuide

/**
 * 직원 구독 완료 화면
 */
@Composable
fun SubscribeCompleteScreen(
    state: SubscribeCompleteState = SubscribeCompleteState(),
    onNavigateClick: () -> Unit = {},
    onGuideClick: () -> Unit = {},
    onDetailClick: () -> Unit = {},
) {
    // The outer column fills the screen, and the inner column takes weight(1f) of what is left.
    // Only the middle scrolls, so the top bar above it and the divider and button below it stay in
    // place.
    Column(
        modifier = Modifier
            .background(DravonixColor.primary04)
            .fillMaxSize(),
    ) {
        // TopBar
        DravonixTopBarWithGuide(
            title = stringResource(SharedModuleRes.strings.loc_zaijian_43),
            guideText = "혜택안내",
            onBackClick = onNavigateClick,
            onGuideClick = onGuideClick,
        )

        // Scrollable content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            // Section 1: 구독 완료 헤더
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A 32dp gap separates the top bar from the headline.
                VerticalSpacer(height = 32.dp)

                // 헤드라인
                DravonixText(
                    text = buildAnnotatedString {
                        // Only the middle segment gets the mbs01 colour. Its trailing newline
                        // splits the centred headline into two lines: "지금부터 직원 구독 서비스" and "이용이
                        // 가능합니다.".
                        append("지금부터 ")
                        withStyle(style = SpanStyle(color = DravonixColor.mbs01)) {
                            append("직원 구독 서비스\n")
                        }
                        append("이용이 가능합니다.")
                    },
                    style = DravonixFont.h2sb24,
                    color = DravonixColor.g100,
                    textAlign = TextAlign.Center,
                )

                // A 12dp gap sits between the headline and the usage-period row.
                VerticalSpacer(height = 12.dp)

                // Usage period
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The label and the period value share the b2r14 style and the g80 colour, so
                    // they read as one centred line.
                    DravonixText(
                        text = "이용기간",
                        style = DravonixFont.b2r14,
                        color = DravonixColor.g80,
                    )
                    HorizontalSpacer(width = 8.dp)
                    // The period text comes straight from state.period and sits 8dp to the
                    // right of its label.
                    DravonixText(
                        text = state.period,
                        style = DravonixFont.b2r14,
                        color = DravonixColor.g80,
                    )
                }
            }

            // A 32dp gap separates the header section from the plan card.
            VerticalSpacer(height = 32.dp)

            // Modifier order decides the box. The first horizontal padding insets the border 16dp
            // from the screen edges. The padding after the border gives 20dp vertical and 16dp
            // horizontal space inside it. Moving the border before the first padding would draw it
            // at the screen edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .border(1.dp, color = DravonixColor.g30, RoundedCornerShape(10.dp))
                    .padding(vertical = 20.dp, horizontal = 16.dp),
            ) {
                // The card header pairs a round icon badge with a title and a subtitle.
                Row {
                    Box(
                        modifier = Modifier
                            .size(50.dp)
                            .background(DravonixColor.g10, CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The 28dp icon sits centred in a 50dp g10 circle, which leaves 11dp on
                        // each side. A null contentDescription means accessibility services skip
                        // the icon.
                        Image(
                            painter = painterResource(MembershipResources.ImageIds.ic_membership_member),
                            contentDescription = null,
                            modifier = Modifier.size(28.dp),
                        )
                    }

                    // A 12dp gap separates the badge from the text column.
                    HorizontalSpacer(width = 12.dp)

                    Column {
                        DravonixText(
                            text = "직원 구독",
                            style = DravonixFont.sh3sb16,
                        )

                        // A 2dp gap sits between the title and the subtitle.
                        VerticalSpacer(height = 2.dp)

                        DravonixText(
                            text = "매장의 직원 등록 가능 (계정당)",
                            style = DravonixFont.b4r12,
                            color = DravonixColor.g70,
                        )
                    }
                }
                // A 16dp gap above the divider and another below it separate the header from the
                // policy lines.
                VerticalSpacer(height = 16.dp)

                HorizontalDivider(
                    color = DravonixColor.g30,
                )

                VerticalSpacer(height = 16.dp)

                // Policy lines
                Column {
                    // state.isLoading decides how many lines are drawn. When it is true, every
                    // item is rendered. When it is false, only indices 0 to 4 are rendered. For
                    // example, with 7 items and isLoading false, items 5 and 6 are skipped. An
                    // empty list draws no rows, and no label either.
                    state.items.forEachIndexed { i, line ->
                        // 펼치지 않은 경우 처음 5줄만 표시
                        if (state.isLoading || i <= 4) {
                            Column {
                                Row {
                                    // Only the first row carries the left-hand label. The rows
                                    // after it have just the value.
                                    if (i == 0) {
                                        DravonixText(
                                            text = stringResource(SharedModuleRes.strings.loc_retailmembership_85),
                                            style = DravonixFont.b2r14,
                                            color = DravonixColor.g80,
                                        )
                                    }
                                    // The weighted spacer takes all free width, which pushes each
                                    // line to the right edge. Later rows therefore line up under
                                    // the first row's value.
                                    Spacer(modifier = Modifier.weight(1f))

                                    DravonixText(
                                        text = line,
                                        style = DravonixFont.b2r14,
                                    )
                                }

                                // A 1dp gap sits below each policy line.
                                VerticalSpacer(height = 1.dp)
                            }
                        }
                    }

                    // This must use the same five-line cutoff as the filter above, so the detail
                    // button appears exactly when lines are being hidden. Five or fewer lines, or
                    // isLoading being true, means nothing is hidden and no button is shown.
                    if (state.items.size > 5 && !state.isLoading) {
                        Row {
                            Spacer(modifier = Modifier.weight(1f))
                            // The spacer right-aligns the button, and the arrow icon comes from
                            // the design system's drawables. The click only calls onDetailClick.
                            // This composable changes nothing itself, so showing more lines
                            // depends on the caller supplying a new state.
                            btnTextSmall06(stringResource(SharedModuleRes.strings.loc_retailmembership_97), onDetailClick, leadingIcon = R.drawable.ic_arrow_open)
                        }
                    }
                }

                // This 16dp gap adds to the card's 20dp bottom padding, leaving 36dp under the
                // last line or the button.
                VerticalSpacer(height = 16.dp)

            }

            // A 16dp gap separates the plan card from the payment card.
            VerticalSpacer(height = 16.dp)

            // Section 3: 결제 정보 카드
            if (state.isRenewal) {
                // In the renewal case the card has three rows: the next payment date, the
                // scheduled amount and this month's charge. The card uses the same inset and
                // rounded g10 background as the card in the else branch.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .background(DravonixColor.g10, RoundedCornerShape(12.dp))
                        .padding(16.dp),
                ) {
                    // The title "결제 정보" heads the card, with 16dp below it.
                    DravonixText(text = "결제 정보", style = DravonixFont.sh3sb16, color = DravonixColor.g100)
                    VerticalSpacer(height = 16.dp)
                    // spacedBy(8dp) puts an 8dp gap between each pair of rows, so no explicit
                    // spacers are needed.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // paymentDate is shown unchanged. If it is empty, the row keeps only
                            // its label.
                            DravonixText(text = "다음 결제일", style = DravonixFont.b2r14, color = DravonixColor.g80)
                            DravonixText(text = state.paymentDate, style = DravonixFont.b2sb14, color = DravonixColor.g100)
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            DravonixText(text = "결제 예정 금액", style = DravonixFont.b2r14, color = DravonixColor.g80)
                            // The amount is inserted after the won sign exactly as
                            // paymentText holds it. No number formatting is done here.
                            DravonixText(text = "₩${state.paymentText}", style = DravonixFont.b2sb14, color = DravonixColor.g100)
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            DravonixText(text = "이번 달 결제 금액", style = DravonixFont.b2r14, color = DravonixColor.g80)
                            // The column right-aligns its lines with a 2dp gap between them. The
                            // row uses Alignment.Top, so the label stays level with the first
                            // amount line when the second note line appears.
                            Column(
                                horizontalAlignment = Alignment.End,
                                verticalArrangement = Arrangement.spacedBy(2.dp),
                            ) {
                                // discountText is prefixed with ₩ and shown unformatted in
                                // primary01, the same way paymentText is shown above.
                                DravonixText(
                                    text = "₩${state.discountText}",
                                    style = DravonixFont.b2sb14,
                                    color = DravonixColor.primary01,
                                )
                                // The prorated note appears only when totalAmount is positive, and
                                // the value is used as a day count. For example, 12 gives "(12일 이용
                                // 일할계산)". Zero or a negative value hides the line, and the
                                // discount line then stands alone.
                                if (state.totalAmount > 0) {
                                    DravonixText(
                                        text = "(${state.totalAmount}일 이용 일할계산)",
                                        style = DravonixFont.b4r12,
                                        color = DravonixColor.g70,
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                // The non-renewal card reuses the same container and title. It has only two rows
                // and no prorated line.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .background(DravonixColor.g10, RoundedCornerShape(12.dp))
                        .padding(16.dp),
                ) {
                    DravonixText(text = "결제 정보", style = DravonixFont.sh3sb16, color = DravonixColor.g100)
                    VerticalSpacer(height = 16.dp)
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The date row is identical to the renewal card's date row.
                            DravonixText(text = "다음 결제일", style = DravonixFont.b2r14, color = DravonixColor.g80)
                            DravonixText(text = state.paymentDate, style = DravonixFont.b2sb14, color = DravonixColor.g100)
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            DravonixText(text = "다음 결제 예정 금액", style = DravonixFont.b2r14, color = DravonixColor.g80)
                            // Here the amount row uses the label "다음 결제 예정 금액" and the primary01
                            // colour. The renewal card's matching row uses "결제 예정 금액" and g100.
                            DravonixText(text = "₩${state.paymentText}", style = DravonixFont.b2sb14, color = DravonixColor.primary01)
                        }
                    }
                }
            }

            // A 32dp bottom margin keeps the last card clear of the fixed divider when the content
            // is scrolled to the end.
            VerticalSpacer(height = 32.dp)
        }

        // The divider and the button come after the scrolling column, so they stay visible at
        // every scroll position. The button reuses onNavigateClick, so it and the top bar's back
        // action trigger the same caller action.
        HorizontalDivider(
            color = DravonixColor.g30,
        )

        // Bottom CTA
        btnFilledLarge01(
            text = "직원 관리 및 구독 바로가기",
            onClick = onNavigateClick,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        )
    }
}

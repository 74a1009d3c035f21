/*
 * Renders the screen shown after a membership subscription completes, as stateless Compose UI
 * driven entirely by a SubscribeCompleteUiState and a set of click callbacks.
 * SomeMbsSubscribeCompleteScreen owns the top bar, the pull-to-refresh wrapper and the remembered
 * scroll state, and passes the state and callbacks down to the private ScrollContent, which lays
 * out the body. ScrollContent reads usableDate, currentBenefitType, monthlyPrice, nextPaymentDate,
 * paidAmount and days from the state, and reaches outside code only through the passed lambdas.
 * The payment card takes one of two layouts depending on whether monthlyPrice is empty.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarWithGuide

/**
 * 신상플러스 멤버십 가입완료 화면
 *
 * @param uiState UI 상태
 * @param isRefreshing 새로고침 상태
 * @param onBackClick 뒤로가기 클릭
 * @param onGuideClick 혜택안내 클릭
 * @param onMyMembershipClick 마이멤버십 바로가기 클릭
 * @param onBenefitSelect 혜택 선택하기 클릭
 * @param onBenefitChange 혜택 변경하기 클릭
 * @param onBenefitDetailClick 혜택 안내 클릭
 */
@Composable
fun SomeMbsSubscribeCompleteScreen(
    uiState: SubscribeCompleteUiState = SubscribeCompleteUiState(),
    isRefreshing: Boolean = false,
    onBackClick: () -> Unit = {},
    onGuideClick: () -> Unit = {},
    onMyMembershipClick: () -> Unit = {},
    onBenefitSelect: () -> Unit = {},
    onBenefitChange: () -> Unit = {},
    onBenefitDetailClick: () -> Unit = {}
) {
    // The scroll state is created here rather than inside ScrollContent, so the scroll position is
    // remembered at screen level and handed down; only the verticalScroll modifier in
    // ScrollContent reads it.
    val scrollState = rememberScrollState()

    // This column fills the whole screen with the primary04 background. The top bar comes first,
    // and the refresh area below it takes the remaining height because it also uses fillMaxSize.
    Column(
        modifier = Modifier
            .background(DravonixColor.primary04)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title comes from the loc_zaijian_43 string resource, while the guide label is a
        // literal. Back and guide taps are forwarded unchanged to the screen's own callbacks.
        DravonixTopBarWithGuide(
            title = stringResource(R.string.loc_zaijian_43),
            guideText = "혜택안내",
            onBackClick = onBackClick,
            onGuideClick = onGuideClick,
        )
        // The refresh indicator follows isRefreshing exactly as the caller passes it in.
        SwipeRefresh(
            refreshing = isRefreshing,
            modifier = Modifier.fillMaxSize(),
            onRefresh = { },
        ) {
            // Every callback except back and guide is passed straight through to the body, and the
            // state is handed over without any transformation.
            ScrollContent(
                scrollState = scrollState,
                onMyMembershipClick = onMyMembershipClick,
                uiState = uiState,
                onBenefitSelect = onBenefitSelect,
                onBenefitChange = onBenefitChange,
                onBenefitDetailClick = onBenefitDetailClick,
            )
        }
    }
}

/**
 * Lays out the body below the top bar: a scrolling column holds the title, usage period, benefit
 * section and payment card, and a fixed footer holds the membership button. All values come from
 * uiState, and all taps go out through the given lambdas.
 */
@Composable
private fun ScrollContent(
    scrollState: ScrollState,
    onMyMembershipClick: () -> Unit,
    uiState: SubscribeCompleteUiState,
    onBenefitSelect: () -> Unit,
    onBenefitChange: () -> Unit,
    onBenefitDetailClick: () -> Unit
) {
    // The inner scroll column gets weight(1f), so it takes whatever height is left after the
    // divider and button are measured. This keeps the button visible at the bottom while the
    // content above it scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // 스크롤 콘텐츠
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(32.dp)

            // 제목 영역
            DravonixText(
                text = buildAnnotatedString {
                    // Only the middle span is recolored to mbs01; the rest keeps the g100 color
                    // passed to DravonixText. The newline sits inside the styled span, so the text
                    // always breaks after the membership name and renders as two centered lines.
                    append("지금부터 ")
                    withStyle(
                        style = SpanStyle(color = DravonixColor.mbs01)
                    ) {
                        append("신상플러스 멤버십\n")
                    }
                    append("이용이 가능합니다.")
                },
                style = DravonixFont.h2sb24,
                color = DravonixColor.g100,
                textAlign = TextAlign.Center
            )

            VerticalSpacer(12.dp)

            // 이용기간
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DravonixText(
                    text = "이용기간",
                    style = DravonixFont.b2r14,
                    color = DravonixColor.g80
                )
                HorizontalSpacer(8.dp)
                // usableDate is shown verbatim. The row is centered, so the label and value stay
                // grouped in the middle with an 8dp gap between them.
                DravonixText(
                    text = uiState.usableDate,
                    style = DravonixFont.b2r14,
                    color = DravonixColor.g80
                )
            }

            // The benefit section below receives currentBenefitType and three callbacks.
            // onBenefitChange feeds its onChangeClick, onBenefitSelect feeds its onStaffClick, and
            // onBenefitDetailClick feeds its onDeliveryClick, so which screen callback fires
            // depends on which slot of that section is tapped.
            VerticalSpacer(32.dp)

            // 혜택 선택 영역
            SelectiveBenefitSelectionSectionCompose(
                benefitType = uiState.currentBenefitType,
                onChangeClick = onBenefitChange,
                onStaffClick = onBenefitSelect,
                onDeliveryClick = onBenefitDetailClick,
            )

            VerticalSpacer(12.dp)

            // This note fills the width with 16dp side padding, so unlike the centered title it
            // wraps within the screen margins. Its text alignment is left to DravonixText's
            // default.
            DravonixText(
                text = "선택하신 혜택은 \"신상플러스 멤버십 > 혜택 변경하기\"에서 확인 및 변경이 가능합니다.",
                style = DravonixFont.b3r13,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = DravonixColor.g80
            )

            VerticalSpacer(32.dp)

            // 결제 정보
            if (uiState.monthlyPrice.isNotEmpty()) {
                // This card is built only when monthlyPrice is not empty. Modifier order matters
                // here: the first padding insets the card 16dp from the screen edges, background
                // then paints the rounded g10 card inside that inset, and the second padding adds
                // 16dp of space inside the card around its text.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .background(
                            color = DravonixColor.g10,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(16.dp)
                ) {
                    DravonixText(
                        text = "결제 정보",
                        style = DravonixFont.sh3sb16,
                        color = DravonixColor.g100
                    )
                    VerticalSpacer(16.dp)
                    // spacedBy(8.dp) places 8dp between the payment rows, so no spacers are needed
                    // between them.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // 다음 결제일
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            DravonixText(
                                text = "다음 결제일",
                                style = DravonixFont.b2r14,
                                color = DravonixColor.g80
                            )
                            // nextPaymentDate is shown as given, pushed to the right edge against
                            // its label by SpaceBetween.
                            DravonixText(
                                text = uiState.nextPaymentDate,
                                style = DravonixFont.b2sb14,
                                color = DravonixColor.g100
                            )
                        }

                        // 결제 예정 금액
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            DravonixText(
                                text = "결제 예정 금액",
                                style = DravonixFont.b2r14,
                                color = DravonixColor.g80
                            )
                            // The won sign is prefixed to paidAmount with no number formatting
                            // here. For example, a value of 9900 renders as ₩9900, so any grouping
                            // separators would have to come from the value itself.
                            DravonixText(
                                text = "₩${uiState.paidAmount}",
                                style = DravonixFont.b2sb14,
                                color = DravonixColor.g100
                            )
                        }

                        // 이번 달 결제 금액
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            DravonixText(
                                text = "이번 달 결제 금액",
                                style = DravonixFont.b2r14,
                                color = DravonixColor.g80
                            )
                            // The label row uses top alignment, which keeps the label level with
                            // the first line of this column when the prorated note adds a second
                            // line. End alignment right-aligns the price and the note with each
                            // other.
                            Column(
                                verticalArrangement = Arrangement.spacedBy(2.dp),
                                horizontalAlignment = Alignment.End
                            ) {
                                // monthlyPrice is highlighted in primary01, unlike the other
                                // values, which use g100. It is the same value tested by the
                                // enclosing if, so it is never empty here.
                                DravonixText(
                                    text = "₩${uiState.monthlyPrice}",
                                    style = DravonixFont.b2sb14,
                                    color = DravonixColor.primary01
                                )
                                // The prorated note appears only for a positive day count. For
                                // example, days = 12 renders (12일 이용 일할계산) under the price, while
                                // 0 or a negative value hides it and leaves just the price.
                                if (uiState.days > 0) {
                                    DravonixText(
                                        text = "(${uiState.days}일 이용 일할계산)",
                                        style = DravonixFont.b4r12,
                                        color = DravonixColor.g70
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                // This fallback is used when monthlyPrice is empty. It keeps the same card styling
                // but has only two rows: the next payment date, and paidAmount under the label for
                // the next scheduled amount. No this-month row or day-count note is shown, and
                // uiState.days is not read on this path.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .background(
                            color = DravonixColor.g10,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(16.dp)
                ) {
                    DravonixText(
                        text = "결제 정보",
                        style = DravonixFont.sh3sb16,
                        color = DravonixColor.g100
                    )
                    VerticalSpacer(16.dp)
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // 다음 결제일
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            DravonixText(
                                text = "다음 결제일",
                                style = DravonixFont.b2r14,
                                color = DravonixColor.g80
                            )
                            DravonixText(
                                text = uiState.nextPaymentDate,
                                style = DravonixFont.b2sb14,
                                color = DravonixColor.g100
                            )
                        }

                        // 다음 결제 예정 금액
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            DravonixText(
                                text = "다음 결제 예정 금액",
                                style = DravonixFont.b2r14,
                                color = DravonixColor.g80
                            )
                            Column(
                                verticalArrangement = Arrangement.spacedBy(2.dp),
                                horizontalAlignment = Alignment.End
                            ) {
                                // In this branch paidAmount takes the primary01 highlight that
                                // monthlyPrice gets in the other branch. It is still prefixed with
                                // the won sign without any formatting.
                                DravonixText(
                                    text = "₩${uiState.paidAmount}",
                                    style = DravonixFont.b2sb14,
                                    color = DravonixColor.primary01
                                )
                            }
                        }
                    }
                }
            }
            // This spacer sits inside the scroll column, so it scrolls with the content and keeps
            // the last card clear of the divider when the view is scrolled to the end.
            VerticalSpacer(32.dp)
        }

        // 하단 버튼
        HorizontalDivider(color = DravonixColor.g30)
        // The button sits outside the scroll column, so the divider and button stay fixed below
        // the scrolling content. Its only action is onMyMembershipClick.
        btnFilledLarge01(
            text = "마이멤버십 바로가기",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            onClick = onMyMembershipClick
        )
    }
}

/*
 * Builds the plan selection screen in Compose from a PlanSelectUiState, passing down callbacks for
 * refresh, plan selection, the bottom button and the FAQ "more" link. DomeMbsPlanSelectScreen puts
 * a top bar and refreshable main content into TopWithContent. PlanSelectContent lays out a
 * scrolling body above a bottom button. Nearly every text and the button's enabled flag come from
 * the plan returned by state.selectedPlan() and from state.isMbsChangePlan, so one layout serves
 * both starting and changing a plan. Guidance draws the text block and drops any line whose string
 * is empty.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.core.ui.expandablefaq.FaqListScreen

@Suppress("FunctionName")
@Composable
fun DomeMbsPlanSelectScreen(
    state: PlanSelectUiState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit = {},
    onPlanSelect: (MbsPlanUiModel) -> Unit = {},
    onStartClick: () -> Unit = {},
    onFaqMoreClick: () -> Unit = {},
) {
    // Both slots are filled by objects built from the state and then invoked in place. The start
    // and FAQ callbacks are handed on as the primary and secondary actions.
    TopWithContent(
        topBar = { PlanSelectTopBarComposable(state).invoke(currentComposer, 0) },
        mainContent = {
            PlanSelectRefreshContent(
                uiState = state,
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
                onPlanSelect = onPlanSelect,
                onPrimaryAction = onStartClick,
                onSecondaryAction = onFaqMoreClick,
            )()
        },
    )
}

@Composable
internal fun PlanSelectContent(
    state: PlanSelectUiState,
    modifier: Modifier = Modifier,
    onPlanSelect: (MbsPlanUiModel) -> Unit,
    onStartClick: () -> Unit,
    onFaqMoreClick: () -> Unit,
) {
    // Read once per composition. When it is null, neither trial branch below matches and the FAQ
    // list falls back to an empty list.
    val selectedPlan = state.selectedPlan()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 스크롤 대상 본문 (CTA 제외, weight(1f)로 남은 공간 전부 차지)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 안내 + 플랜 카드 컨테이너 (세로 스택 배치)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DravonixColor.g10)
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 16.dp,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // 안내 텍스트
                val subtitle = when {
                    // A trial plan takes precedence over change mode. The empty subtitle makes
                    // Guidance skip that line entirely.
                    selectedPlan?.isTrial == true -> ""
                    state.isMbsChangePlan -> "지금 플랜을 변경하면"
                    else -> "지금 플랜을 선택하면"
                }
                val message = when {
                    selectedPlan?.isTrial == true -> "체험판 플랜으로\n먼저 경험해 보시고 결정하세요!"
                    state.isMbsChangePlan -> "다음 이용 기간부터 적용됩니다!"
                    else -> "결제 당일부터 적용됩니다!"
                }
                // nextPaymentExpected is passed as the note, so an empty value shows no note line.
                Guidance(
                    subtitle = subtitle,
                    message = message,
                    note = state.nextPaymentExpected,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 40.dp),
                )
                // 플랜 선택 컨테이너
                PlansContainerCompose(
                    plans = state.plans,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentSize()
                        .padding(horizontal = 16.dp, vertical = 0.dp),
                    onClick = onPlanSelect,
                )
            }
            // FAQ 컨테이너
            val faqs = selectedPlan?.faqs ?: persistentListOf()
            // The FAQs follow the selected plan, so choosing another plan swaps the list shown
            // here.
            FaqListScreen(
                title = "멤버십 이건 꼭 확인해주세요.",
                faqList = faqs,
                moreTabText = "더 보기",
                onClickMore = onFaqMoreClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DravonixColor.Primary04)
                    .padding(
                        start = 0.dp,
                        top = 32.dp,
                        end = 0.dp,
                        bottom = 16.dp,
                    ),
            )
        }
        // 버튼 컨테이너 (Column 내 하단 고정)
        val buttonText = if (state.isMbsChangePlan) "플랜 변경하기" else "멤버십 시작하기"
        val buttonEnabled =
            if (state.isMbsChangePlan) {
                // 변경: 현재 플랜이거나, 현재 플랜이 없을 때 이미 적용된 플랜이면 비활성화
                val isCurrentSelected = selectedPlan?.isUsing == true
                // True if any plan in the list, not just the selected one, is marked as in use.
                val hasCurrentPlan = state.plans.any { it.isUsing }
                val isApplied = selectedPlan?.isBooking == true
                // In change mode the button is off when the selected plan is in use. Otherwise it
                // is on if some plan is in use, or if the selected plan is not booked. Example:
                // with no plan in use and the selected plan booked, this gives !false && (false ||
                // false) = false, so the button is disabled. The same booked plan while another
                // plan is in use gives !false && (true || false) = true. Outside change mode the
                // button is always enabled.
                !isCurrentSelected && ((hasCurrentPlan) || !isApplied)
            } else {
                true
            }
        // Sits outside the scrolling column, whose weight(1f) leaves this box its own measured
        // height, so the button stays at the bottom while the body scrolls.
        Box(
            modifier = Modifier.background(DravonixColor.Primary04),
            contentAlignment = Alignment.TopStart,
        ) {
            // onStartClick serves both the start and change actions. Which one applies is known
            // only from state.isMbsChangePlan.
            btnFilledLarge01(
                text = buttonText,
                onClick = onStartClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                enabled = buttonEnabled,
            )
        }
    }
}

/** The guidance above the plans: a subtitle, the message under it and, where given, a note. */
@Composable
private fun Guidance(
    subtitle: String,
    message: String,
    note: String,
    modifier: Modifier = Modifier,
) {
    // Lines are centred and 4dp apart. Only the message is always drawn.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (subtitle.isNotEmpty()) {
            DravonixText(text = subtitle, style = DravonixFont.b2r14, color = DravonixColor.g60)
        }
        DravonixText(text = message, style = DravonixFont.sh1sb20, color = DravonixColor.g100)
        if (note.isNotEmpty()) {
            DravonixText(text = note, style = DravonixFont.b4r12, color = DravonixColor.primary01)
        }
    }
}

/*
 * Builds one scrolling screen from a single UiState: plan selection at the top, then a tinted
 * notice block, a thick divider and an FAQ list. Apart from the scroll position, the screen keeps
 * no state of its own. Every tap goes to a caller-supplied lambda, so the caller changes UiState
 * and recomposition redraws the screen.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Notice
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.expandablefaq.FaqListScreen

/**
 * onPlanClick reaches TopStep2 as its check-click handler, and onFaqClick is the FAQ list's "more"
 * action.
 */
@Composable
public fun UnsubscribeStep2Screen(
    state: UiState,
    onPlanClick: () -> Unit,
    onPlanChange: () -> Unit,
    onFaqClick: () -> Unit,
) {
    // The scroll state is remembered so the offset survives recomposition.
    val scrollState = rememberScrollState()
    // fillMaxSize comes before verticalScroll, so the viewport fills the available space and
    // taller content scrolls as one block.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(state = scrollState),
        content = {
            TopStep2(
                plans = state.plans,
                selectedPlan = state.selectedPlan,
                onCheckClick = onPlanClick,
                onPlanChange = onPlanChange,
            )
            Column(
                modifier = Modifier.background(color = DravonixColor.Primary04).padding(horizontal = 16.dp),
                content = {
                    VerticalSpacer(height = 48.dp)
                    Notice(notices = state.notices, title = "멤버십 해지하기 유의사항")
                    VerticalSpacer(height = 32.dp)
                },
            )
            HorizontalDivider(color = DravonixColor.G10, thickness = 8.dp)
            FaqListScreen(
                title = "멤버십 이건 꼭 확인해주세요",
                faqs = state.faqs,
                moreTitle = "더 보기",
                onMoreClick = onFaqClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DravonixColor.Primary04)
                    .padding(start = 0.dp, top = 32.dp, end = 0.dp, bottom = 16.dp),
            )
        },
    )
}

/*
 * Renders a collapsible order-method section, with a header showing a localized title and the item
 * count, and an animated body holding the order method pager. Visibility is local saveable state
 * that starts open and flips on each header toggle. Selection, check, header-click and action
 * events pass straight through to the caller's callbacks. Only the open or closed state is owned
 * here.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor

/**
 * 결제 목록 주문 방식 영역 (헤더로 접고 펼칠 수 있음)
 */
@Composable
fun PayListOrderMethodContainer(
        selectedMethodIndex: Int,
        methodItems: ImmutableList<OrderMethodUiModel>,
        isActionEnabled: Boolean,
        modifier: Modifier = Modifier,
        onHeaderClick: () -> Unit,
        onOrderMethodSelected: (Int) -> Unit,
        onToggleCheck: (Int) -> Unit,
        onAction: () -> Unit
) {
    // rememberSaveable keeps the open state across recreation; it is separate from onHeaderClick,
    // which is only forwarded to the pager.
    var isContentVisible by rememberSaveable { mutableStateOf(true) }

    Column(
        modifier
            .background(DravonixColor.g10)
    ) {
        // accordion
        VerticalSpacer(height = 4.dp)
        // The count is appended in parentheses, so three items give the string resource followed
        // by " (3)", and an empty list gives " (0)".
        val accordionTitle = "${stringResource(id = R.string.loc_text_2587)} (${methodItems.size})"
        // The onToggle lambda below is the only place the local visibility flips.
        PayListAccordion(
            title = accordionTitle,
            isOpen = isContentVisible,
            modifier = Modifier
                .fillMaxWidth(),
            true,
            onToggle = { isContentVisible = !isContentVisible }
        )
        // content
        AnimatedVisibility(
            visible = isContentVisible,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top)
        ) {
            // Expansion and shrinking are anchored at the top, so the body unfolds downward from
            // the header, and the spacers inside animate with it.
            Column(modifier = Modifier.fillMaxWidth()) {
                VerticalSpacer(height = 12.dp)

                // order methods
                OrderMethodPager(
                    selectedMethodIndex = selectedMethodIndex,
                    methodItems = methodItems,
                    isActionEnabled = isActionEnabled,
                    false,
                    onHeaderClick = onHeaderClick,
                    onOrderMethodClick = onOrderMethodSelected,
                    onToggleCheck = onToggleCheck,
                    onAction = onAction,
                ) { }

                VerticalSpacer(height = 24.dp)
            }
        }
    }
}

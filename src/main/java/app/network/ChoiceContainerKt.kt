/*
 * Lays out a choice screen as a vertical stack: a filter bar on top, a pull-to-refresh grid in the
 * middle and a two-button bar at the bottom. It keeps no state of its own. What it shows comes
 * from state and usage, and each user action goes to the matching callback. The showConfirm flag
 * is handed to the grid and also switches the bottom bar's title and left button text.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor

@Composable
public fun ChoiceContainer(
    state: AnnotatedTextState,
    usage: UsageSummary,
    showConfirm: Boolean = false,
    onBack: () -> Unit = { },
    onSelect: (FilterGroup) -> Unit = { },
    onConfirm: () -> Unit = { },
    onReset: () -> Unit = { },
    onRetry: () -> Unit = { },
    onNext: () -> Unit = { },
    onRefresh: () -> Unit = { },
    onDone: () -> Unit = { },
    onItemClick: (Long) -> Unit = { },
    onSkip: () -> Unit = { },
    onHelp: () -> Unit = { },
    onClose: () -> Unit = { },
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The filter bar gets only usage and the five filter callbacks and never sees the grid
        // state, so filter changes reach the grid only through the caller.
        FilterCompose(
            usage,
            onBack = onBack,
            onSelect = onSelect,
            onConfirm = onConfirm,
            onReset = onReset,
            onRetry = onRetry
        )

        // weight(1f) gives the grid all height left over after the filter bar and bottom bar,
        // which keeps the bottom bar pinned; onRefresh is wired both to the pull gesture and into
        // the grid itself.
        SwipeRefresh(
            isRefresh = state.isRefreshing,
            modifier = Modifier
                .weight(1f)
                .background(DravonixColor.primary04),
            onRefresh = onRefresh,
            content = {
                InfiniteGridContent(
                    state = state,
                    onNext = onNext,
                    onRefresh = onRefresh,
                    showConfirm,
                    onHelp = onHelp,
                    onClose = onClose,
                    onItemClick = onItemClick
                )
            }
        )

        // Title shows the selected item count unless the confirm step is shown
        BottomButtonCompose(
            title = if (showConfirm) {
                "\uc120\ud0dd \uc0c1\ud488 \ud655\uc778"
            } else "\uc120\ud0dd\ud56d\ubaa9${state.selectedItems.size}",
            leftButtonText = if (showConfirm) "\ub2e4\uc74c" else "\uc120\ud0dd \uc644\ub8cc",
            isActive = state.isButtonEnabled(),
            isActiveLeft = state.isButtonEnabled(),
            onClickLeft = onSkip,
            onClickRight = onDone
        )
    }
}

/*
 * Builds pieces of an edit screen's UI: a row of three check lines and a scaffold that wraps
 * screen content. The check lines read their checked flags from a TimerState and pass taps back
 * through callbacks. The scaffold stacks a title bar and a pull-to-refresh area over an optional
 * bottom bar with a submit button. One flag, isAutoRefresh, both hides that bar and sets the
 * refresh area's scrollable setting.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ChecklineText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.TopBar
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor

/**
 * Checked flags come from state and each tap goes straight to its matching callback; this function
 * keeps no state of its own.
 */
@Composable
private fun FlowRowScope.OptionChecklines(
    state: TimerState,
    onFirstOptionChecked: () -> Unit,
    onSecondOptionChecked: () -> Unit,
    onAppPushChecked: () -> Unit,
) {
    ChecklineText(
        state.isFirstOptionChecked(),
        stringResource(R.string.loc_text_964),
        onFirstOptionChecked
    )
    ChecklineText(
        state.isSecondOptionChecked(),
        stringResource(R.string.loc_text_2199),
        onSecondOptionChecked
    )
    // This label is a fixed literal rather than a string resource, so it reads the same in every
    // locale.
    ChecklineText(
        state.isAppPushChecked(),
        "APP PUSH",
        onAppPushChecked
    )
}

@Composable
private fun EditContentScaffold(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean = false,
    isAutoRefresh: Boolean = false,
    onRefresh: () -> Unit = {},
    onNavigateBackPressed: () -> Unit = {},
    onSubmitPressed: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all the height left after the bottom bar, which keeps the
        // submit bar pinned at the bottom; when the bar is hidden, this column fills the whole
        // screen.
        Column(Modifier.weight(1f)) {
            TopBar(
                onNavigateBackPressed,
                Modifier.fillMaxWidth(),
                stringResource(R.string.loc_text_576)
            )
            // isAutoRefresh is also passed as scrollable, so the flag that hides the submit bar
            // also drives this container's scrollable setting.
            SwipeRefresh(
                isRefreshing = isRefreshing,
                scrollable = isAutoRefresh,
                onRefresh = onRefresh,
            ) {
                content()
            }
        }

        // The bottom submit bar is only shown when isAutoRefresh is off
        if (!isAutoRefresh) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                HorizontalDivider(DravonixColor.G30)
                // The scaffold calls onSubmitPressed only from this button, so it never fires
                // while isAutoRefresh is true.
                btnFilledLarge01(
                    stringResource(R.string.loc_text_2411),
                    onSubmitPressed,
                    Modifier.fillMaxWidth()
                )
            }
        }
    }
}

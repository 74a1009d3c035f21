/*
 * Renders a store tag screen inside a pull-to-refresh container. With items, it shows a scrollable
 * list of four item groups above a fixed footer; otherwise, it shows a full-screen error with a
 * retry action. All data and click handlers come from the caller, so the only state kept here is
 * the list's scroll position.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun StoreTagScreenContent(
    isRefreshing: Boolean,
    hasItems: Boolean,
    onRetry: () -> Unit,
    isFirstPage: Boolean,
    suspendedItems: List<Any?>,
    onSuspendedItemClick: (Any?) -> Unit,
    connectedItems: List<Any?>,
    onConnectedItemClick: (Any?) -> Unit,
    searchItems: List<Any?>,
    onSearchItemClick: (Any?) -> Unit,
    bottomItems: List<Any?>,
    onBottomItemClick: (Any?) -> Unit,
    onFooterAction: () -> Unit,
) {
    // The background is set on the refresh container, so it also shows behind the error state.
    SwipeRefresh(
        isRefreshing = isRefreshing,
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),
        false,
    ) {
        // Only hasItems picks the branch; the lists themselves are not checked, so true with empty
        // lists still shows the list layout.
        if (hasItems) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives the list the height left after the footer, and verticalScroll
                // scrolls it within that space, so the footer stays at the bottom.
                StoreTagList(
                    isFirstPage = isFirstPage,
                    suspendedItems = suspendedItems,
                    onSuspendedItemClick = onSuspendedItemClick,
                    connectedItems = connectedItems,
                    onConnectedItemClick = onConnectedItemClick,
                    searchItems = searchItems,
                    onSearchItemClick = onSearchItemClick,
                    bottomItems = bottomItems,
                    onBottomItemClick = onBottomItemClick,
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                )
                StoreTagFooter(onFooterAction)
            }
        } else {
            // onRetry is passed straight through, and the 72 dp top padding moves the error
            // content down from the top edge.
            ErrorCase(
                title = stringResource(StringIds.loc_text_712),
                description = stringResource(StringIds.loc_text_2407),
                type = ErrorCaseState.REFRESH,
                onRetry = onRetry,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 72.dp),
            )
        }
    }
}

/*
 * Hosts the coupon list body as a callable object: invoking it lays out a full-width LazyColumn
 * bound to the given scroll state and hands item building to CouponListLazyContent, which turns
 * the UI state and the submit, code change, count click and retry callbacks into list rows.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnFling
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab

internal class CouponListContent(
    private val listState: LazyListState,
    private val uiState: CouponListUiState,
    private val onSubmit: () -> Unit,
    private val onCodeChange: (String) -> Unit,
    private val onCouponCountClick: () -> Unit,
    private val onRetry: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The same listState drives both the scroll position and focusCleanerOnTab, so the caller
        // must pass the state it keeps for this list.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .focusCleanerOnFling()
                .focusCleanerOnTab(listState),
            state = listState,
            // The list content is rebuilt only when the state or one of the callbacks changes.
            content = remember(uiState, onSubmit, onCodeChange, onCouponCountClick, onRetry) {
                CouponListLazyContent(
                    uiState = uiState,
                    onSubmit = onSubmit,
                    onCodeChange = onCodeChange,
                    onCouponCountClick = onCouponCountClick,
                    onRetry = onRetry
                )
            }
        )
    }
}

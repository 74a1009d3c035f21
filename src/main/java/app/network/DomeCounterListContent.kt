/*
 * Hosts the settlement screen's scrolling list: invoke keeps a scroll state and hands LazyColumn a
 * content builder made from the counter values, the load status, the items and the callbacks.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class DomeCounterListContent(
    private val selectedAmount: Long,
    private val total: Long,
    private val hasPrevious: Boolean,
    private val hasNext: Boolean,
    private val onPrevious: () -> Unit,
    private val onNext: () -> Unit,
    private val onReset: () -> Unit,
    private val status: Status2<List<SettlementItemUiModel>>,
    private val items: List<SettlementItemUiModel>,
    private val onItemClick: (Int) -> Unit,
    private val onRetry: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Created through remember, so the scroll position persists across recompositions even
        // though a new DomeCounterListContent is constructed each time the screen recomposes.
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            content = remember(
                selectedAmount,
                total,
                hasPrevious,
                hasNext,
                onPrevious,
                onNext,
                onReset,
                status,
                items,
                onItemClick,
                onRetry
            ) {
                // The builder is cached under all eleven constructor values; any change, including
                // a caller passing a new lambda instance, creates a new CounterListBuilder and so
                // re-describes the list items.
                CounterListBuilder(
                    status = status,
                    items = items,
                    selectedAmount = selectedAmount,
                    total = total,
                    hasPrevious = hasPrevious,
                    hasNext = hasNext,
                    onPrevious = onPrevious,
                    onNext = onNext,
                    onReset = onReset,
                    onItemClick = onItemClick,
                    onRetry = onRetry
                )
            },
        )
    }
}

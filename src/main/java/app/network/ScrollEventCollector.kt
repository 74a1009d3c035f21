package app.network

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Scrolls the list back to its first item when a scroll-to-top event with a zero payload arrives. */
internal class ScrollEventCollector(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : FlowCollector<KeyedRequest> {
    override suspend fun emit(value: KeyedRequest) {
        if (value.key == "EVENT_SCROLL_TOP" && value.payload != null && value.payload == 0) {
            scope.launch { listState.scrollToItem(0) }
        }
    }
}

package app.network

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ScrollTopEventCollector(
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : FlowCollector<KeyedRequest> {
    // Jumps back to the first item when a scroll-to-top event with payload 1 arrives.
    override suspend fun emit(value: KeyedRequest) {
        // Both the kind string and payload 1 must match. Any other event is dropped without
        // effect.
        if (value.type == "EVENT_SCROLL_TOP" && value.data == 1) {
            // The scroll runs in its own coroutine so emit returns without waiting for it to
            // finish.
            scope.launch {
                listState.scrollToItem(0)
            }
        }
    }
}
